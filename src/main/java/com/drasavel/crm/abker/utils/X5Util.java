package com.drasavel.crm.abker.utils;

import com.drasavel.crm.abker.application.MainApp;
import com.tencent.smtt.sdk.QbSdk;

/**
 * Starts the Tencent X5 web engine once per process.
 */
public class X5Util {

    /**
     * Set as soon as initialisation has been started, so later calls do not start it again.
     */
    public static boolean isInitialized = false;

    public static synchronized void initX5() {
        if (isInitialized || MainApp.getContext() == null) {
            return;
        }
        isInitialized = true;
        QbSdk.initX5Environment(MainApp.getContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                MyLog.d("X5Util", "X5 core init finished");
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                // false means the system WebView is used instead of the X5 core.
                MyLog.d("X5Util", "X5 view init finished, x5 = " + isX5);
            }
        });
    }
}
