/*
 * Event object that carries the read MessageInfo in a public field.
 */
package com.drasavel.crm.abker.activity.message.bean;

public class MessageReadEvent {

    public MessageInfo messageInfo;

    public MessageReadEvent(MessageInfo messageInfo) {
        this.messageInfo = messageInfo;
    }
}
