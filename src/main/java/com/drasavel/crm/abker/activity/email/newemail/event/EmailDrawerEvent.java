package com.drasavel.crm.abker.activity.email.newemail.event;

import com.drasavel.crm.abker.eventbus.BaseEvent;

/**
 * Carries one int payload: the int constructor of BaseEvent stores it in eventInt.
 */
public class EmailDrawerEvent extends BaseEvent<Integer> {
    public EmailDrawerEvent(int data) {
        super(data);
    }
}
