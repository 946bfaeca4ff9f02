package com.drasavel.crm.abker.bean.eventbus;

/**
 * A customer left the public pool: picked up by the user or assigned to the pool's owner.
 */
public class HighSeaEvent extends BaseMessageEvent<Object> {

    public enum EventType {
        PICK_UP_POOL,
        ASSIGN_CUSTOMER_POOL
    }

    private final EventType type;

    public HighSeaEvent(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }
}
