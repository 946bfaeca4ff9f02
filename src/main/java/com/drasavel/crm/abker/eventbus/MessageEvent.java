package com.drasavel.crm.abker.eventbus;

/**
 * A plain text message, e.g. "ok" after the account info was edited.
 */
public class MessageEvent {

    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
