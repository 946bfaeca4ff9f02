/*
 * Forwards every received broadcast to the Message callback as the fixed string "001", discarding
 * the intent.
 */
package com.drasavel.crm.ABKE.iservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MessageReceiver extends BroadcastReceiver {
    private Message message;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Requires setMessage to have been called first, because message is not null-checked.
        message.getMsg("001");
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public interface Message {
        void getMsg(String str);
    }

}
