/*
 * Bus event for tab clicks that passes its integer code straight to the base event.
 */
package com.drasavel.crm.abker.global_phone.eventbus;

import com.drasavel.crm.abker.eventbus.BaseEvent;

/**
 *  全球通驱动
 */
public class GlobalClickTabEvent extends BaseEvent {

    public GlobalClickTabEvent(int eventInt) {
        super(eventInt);
    }

}
