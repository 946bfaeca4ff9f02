/*
 * Reply wrapper whose code, success and error are boxed and may be null, plus a typed result.
 */
package com.drasavel.crm.abker.model;

public class ResultModel<T> {
    public Integer code;
    public T result;
    public Boolean success;
    public Boolean error;
}
