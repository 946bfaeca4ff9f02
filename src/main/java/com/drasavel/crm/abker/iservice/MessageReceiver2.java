/*
 * Broadcast receiver that hands each received Intent to one registered callback.
 */
package com.drasavel.crm.abker.iservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MessageReceiver2 extends BroadcastReceiver {

    private Message message;

    public void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public void onReceive(Context context, Intent intent) {


        // The callback gets the whole intent; setMessage must run before the first broadcast
        // arrives.
        message.getMsg(intent);
    }

    public interface Message {

        void getMsg(Intent intent);
    }
}
