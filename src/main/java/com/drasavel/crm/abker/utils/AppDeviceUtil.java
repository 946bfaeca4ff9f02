package com.drasavel.crm.abker.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.drasavel.crm.abker.application.MainApp;
import com.google.gson.JsonObject;

/**
 * Device details sent with login requests, and service control.
 */
public class AppDeviceUtil {

    /**
     * Where a login comes from, as JSON: platform, device id, maker, model, OS version, app
     * version and channel.
     */
    public static String getLoginSourceInfo() {
        JsonObject info = new JsonObject();
        info.addProperty("platform", "Android");
        info.addProperty("deviceId", GlobalVariable.DEVICEID);
        info.addProperty("manufacturer", Build.MANUFACTURER);
        info.addProperty("model", Build.MODEL);
        info.addProperty("osVersion", Build.VERSION.RELEASE);
        info.addProperty("appVersion", getVersionName(MainApp.getContext()));
        info.addProperty("channel", BaseUtils.getChannel());
        return info.toString();
    }

    /**
     * Stops the app's service of the given class; nothing happens when it is not running.
     */
    public static void stopService(Context context, Class<?> serviceClass) {
        if (context == null || serviceClass == null) {
            return;
        }
        context.stopService(new Intent(context, serviceClass));
    }

    private static String getVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
