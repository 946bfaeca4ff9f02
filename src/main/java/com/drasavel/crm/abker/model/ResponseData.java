/*
 * Generic reply wrapper with an int code, a message and typed data.
 */
package com.drasavel.crm.abker.model;

public class ResponseData<T> {
    public int code;
    public String message;
    public T data;
}
