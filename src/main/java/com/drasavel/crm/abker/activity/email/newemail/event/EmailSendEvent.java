/*
 * Event message saying whether an email is being sent or saved, with an optional email id and send
 * type.
 */
package com.drasavel.crm.abker.activity.email.newemail.event;

import com.drasavel.crm.abker.bean.eventbus.BaseMessageEvent;

public class EmailSendEvent extends BaseMessageEvent {
    public enum EventType {
        SEND,
        SAVE
    }
    /**
     * These fields are package-private, so same-package code can read them without the getters.
     */
    int sendType;
    int emailId;
    EventType type;

    /**
     * This form leaves emailId and sendType at their int default 0.
     */
    public EmailSendEvent(EventType type) {
        this.type = type;
    }

    public EmailSendEvent(EventType type, int emailId, int sendType) {
        this.emailId = emailId;
        this.sendType = sendType;
        this.type = type;
    }

    public EventType getType() {
        return type;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public void setType(EventType type) {
        this.type = type;
    }

    public int getEmailId() {
        return emailId;
    }

    public void setEmailId(int emailId) {
        this.emailId = emailId;
    }
}
