/*
 * Handles the repeating keep-alive alarm set up by LinphoneService by asking LinphoneManager to
 * refresh registrations, which does nothing when no Core exists.
 */
package com.evneria.easyphone.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evneria.easyphone.LinPhoneLog;
import com.evneria.easyphone.manager.LinphoneManager;

public class KeepAliveHandler extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LinPhoneLog.e("KeepAliveHandler onReceive");
        LinphoneManager.refreshRegisters();
    }

}
