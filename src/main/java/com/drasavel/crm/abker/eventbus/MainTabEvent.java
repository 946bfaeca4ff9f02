/*
 * Event whose only payload is the int stored in BaseEvent's eventInt.
 */
package com.drasavel.crm.abker.eventbus;

public class MainTabEvent extends BaseEvent {

    public MainTabEvent(int eventInt) {
        super(eventInt);
    }
}
