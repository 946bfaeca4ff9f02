/*
 * Generic reply wrapper holding a status code, message texts, error and success flags, and a typed
 * result.
 */
package com.drasavel.crm.abker.model;

public class BaseResponse<T> {
    public int code;
    public String message;
    public T result;
    public String errMsg;
    public boolean error;
    public boolean success;
}
