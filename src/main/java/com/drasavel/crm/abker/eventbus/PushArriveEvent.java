/*
 * Wraps the received push data string in the inherited eventStr field.
 */
package com.drasavel.crm.abker.eventbus;

//推送回调的事件
public class PushArriveEvent extends BaseEvent {

    public PushArriveEvent(String data) {
        eventStr = data;
    }
}
