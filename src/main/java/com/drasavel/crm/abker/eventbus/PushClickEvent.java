/*
 * Wraps the opened push's data string in the inherited eventStr field.
 */
package com.drasavel.crm.abker.eventbus;

//推送打开的事件
public class PushClickEvent extends BaseEvent {

    public PushClickEvent(String data) {
        eventStr = data;
    }
}
