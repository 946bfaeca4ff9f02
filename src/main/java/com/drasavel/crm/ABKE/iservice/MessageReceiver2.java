/*
 * Forwards each received broadcast's intent unchanged to the Message callback set through
 * setMessage.
 */
package com.drasavel.crm.ABKE.iservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MessageReceiver2 extends BroadcastReceiver {
    private Message message;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Requires setMessage to have been called first, because message is not null-checked.
        message.getMsg(intent);

    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public interface Message {
        void getMsg(Intent intent);
    }

}
