package com.drasavel.crm.abker.bean.eventbus;

/**
 * Base of EventBus messages that may carry a payload. Subscribers taking BaseMessageEvent receive
 * every subclass and tell them apart with instanceof.
 */
public class BaseMessageEvent<T> {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
