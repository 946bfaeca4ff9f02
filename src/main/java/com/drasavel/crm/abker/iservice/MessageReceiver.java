/*
 * Broadcast receiver that forwards every broadcast to one registered callback.
 */
package com.drasavel.crm.abker.iservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MessageReceiver extends BroadcastReceiver {

    private Message message;

    public void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public void onReceive(Context context, Intent intent) {


        // Passes fixed "001", ignoring the intent; setMessage must run before the first broadcast.
        message.getMsg("001");
    }

    public interface Message {

        void getMsg(String msg);
    }
}
