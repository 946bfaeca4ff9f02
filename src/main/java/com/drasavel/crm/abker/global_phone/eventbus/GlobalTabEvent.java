/*
 * Bus event for tabs that passes its integer code straight to the base event.
 */
package com.drasavel.crm.abker.global_phone.eventbus;

import com.drasavel.crm.abker.eventbus.BaseEvent;

/**
 *  全球通驱动
 */
public class GlobalTabEvent extends BaseEvent {

    public GlobalTabEvent(int eventInt) {
        super(eventInt);
    }

}
