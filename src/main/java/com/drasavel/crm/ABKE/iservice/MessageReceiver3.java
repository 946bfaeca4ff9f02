/*
 * Forwards each received broadcast's intent unchanged to the getMsg3 callback set through
 * setMessage.
 */
package com.drasavel.crm.ABKE.iservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MessageReceiver3 extends BroadcastReceiver {
    private Message message;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Requires setMessage to have been called first, because message is not null-checked.
        message.getMsg3(intent);

    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public interface Message {
        void getMsg3(Intent intent);
    }

}
