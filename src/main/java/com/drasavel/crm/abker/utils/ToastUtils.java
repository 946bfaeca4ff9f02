package com.drasavel.crm.abker.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.drasavel.crm.abker.application.MainApp;

/**
 * Toasts shown with the application context. Calls from any thread are posted to the main
 * thread. Empty messages show nothing. A new toast replaces the one still on screen.
 */
public class ToastUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private static Toast currentToast;

    public static void showShortToast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(int resId) {
        Context context = MainApp.getContext();
        if (context != null) {
            show(context.getString(resId), Toast.LENGTH_SHORT);
        }
    }

    public static void showLongToast(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    /**
     * App-wide message, shown as a short toast.
     */
    public static void showGlobalMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    /**
     * Shown only in debuggable builds; release builds drop the message.
     */
    public static void showLongToastWithDebug(String message) {
        Context context = MainApp.getContext();
        if (context == null || (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            return;
        }
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(final String message, final int duration) {
        final Context context = MainApp.getContext();
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showOnMain(context, message, duration);
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    showOnMain(context, message, duration);
                }
            });
        }
    }

    private static void showOnMain(Context context, String message, int duration) {
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = Toast.makeText(context.getApplicationContext(), message, duration);
        currentToast.show();
    }
}
