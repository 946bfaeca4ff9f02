package com.drasavel.crm.abker.bean.eventbus;

/**
 * Something about a customer changed; the type says what. Some types carry the changed item as
 * data (e.g. UPDATE_GROUP the group).
 */
public class CustomerEvent extends BaseMessageEvent<Object> {

    public enum EventType {
        ADD_CUSTOMER,
        ADD_FOLLOW,
        ADD_GROUP,
        UPDATE_GROUP,
        ADD_TAG,
        UPDATE_TAG,
        ADD_ORDER,
        ADD_PRICE,
        ADD_SAMPLE
    }

    private final EventType type;

    public CustomerEvent(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }
}
