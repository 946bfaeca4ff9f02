package com.drasavel.crm.abker.bean.eventbus;

/**
 * A WeChat or Alipay payment came back to the app; receivers confirm the order state with the
 * server.
 */
public class PayEvent extends BaseMessageEvent<Object> {

    public enum EventType {
        WX_PAY_SUCCESS,
        ALI_PAY_SUCCESS
    }

    private final EventType eventType;

    public PayEvent(EventType eventType) {
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }
}
