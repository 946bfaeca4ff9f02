/*
 * Forwards every received broadcast Intent to a Message callback, which setMessage must install
 * beforehand, since onReceive uses it without a null check.
 */
package com.drasavel.crm.abker.iservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MessageReceiver3 extends BroadcastReceiver {
    private Message message;

    @Override
    public void onReceive(Context context, Intent intent) {
        message.getMsg3(intent);
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public interface Message{
        void getMsg3(Intent intent);
    }
}
