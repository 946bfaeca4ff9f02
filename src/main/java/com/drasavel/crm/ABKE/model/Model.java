/*
 * Response envelope: status code, message and one typed payload.
 */
package com.drasavel.crm.ABKE.model;

public class Model<T> {
    public Integer code;
    public String msg;
    public T data;
}
