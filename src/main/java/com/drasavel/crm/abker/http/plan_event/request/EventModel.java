package com.drasavel.crm.abker.http.plan_event.request;

/**
 * 活动中心接口返回体
 */
public class EventModel<T> {
    public Integer code;
    public String msg;
    public T data;
}
