package com.drasavel.crm.abker.bean.eventbus;

/**
 * Smart recommendation keywords or list changed.
 */
public class RecommendEvent extends BaseMessageEvent<Object> {

    public enum EventType {
        ADD_KEYWORD,
        UPDATE_KEYWORD,
        UPDATE_RECOMMEND_LIST
    }

    private final EventType eventType;

    public RecommendEvent(EventType eventType) {
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }
}
