package com.drasavel.crm.abker.activity.email.newemail.event;

import com.drasavel.crm.abker.eventbus.BaseEvent;

/**
 * Carries one Integer payload; the int argument is boxed on the way in.
 */
public class EmailDrawerEvent extends BaseEvent<Integer> {
    public EmailDrawerEvent(int data) {
        super(data);
    }
}
