package com.drasavel.crm.abker.bean.eventbus;

/**
 * A change made in the admin member screens.
 */
public class ManageSetEvent extends BaseMessageEvent<Object> {

    public enum EventType {
        AUTH_UPDATE,
        DELETE_MEMBER
    }

    private final EventType eventType;

    public ManageSetEvent(EventType eventType) {
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }
}
