/*
 * Generic reply carrying a code, message texts, a success flag and typed data.
 */
package com.drasavel.crm.abker.model;

public class Model<T> {

    public Integer code;
    public String msg;
    public String errMsg;
    public boolean success;
    public T data;

    /**
     * Prints only msg, code and data; errMsg and success are left out.
     */
    @Override
    public String toString() {
        return "Model{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", data=" + data +
                '}';
    }
}
