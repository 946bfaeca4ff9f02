/*
 * Generic event payload: a typed data object plus boolean, int, long and string slots that
 * subclasses fill as needed.
 */
package com.drasavel.crm.abker.eventbus;

public class BaseEvent<T> {

    public T eventData;

    public T getEventData() {
        return eventData;
    }

    public boolean eventFlag;
    public int eventInt;
    public long eventLong;
    public String eventStr;

    public BaseEvent() {

    }

    public BaseEvent(int eventInt) {
        this.eventInt = eventInt;
    }
}
