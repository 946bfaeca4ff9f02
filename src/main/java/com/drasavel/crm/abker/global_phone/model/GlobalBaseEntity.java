package com.drasavel.crm.abker.global_phone.model;

/**
 * 全球电话接口的通用返回：code 为 100 表示成功，message 为提示，result 为数据。
 */
public class GlobalBaseEntity<T> {
    public int code;
    public String message;
    public T result;
}
