package com.drasavel.crm.abker.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

/**
 * UUID helpers.
 */
public class UUIDUtils {

    private static final String SP_NAME = "device_info";
    private static final String KEY_DEVICE_UUID = "device_uuid";

    /**
     * 32 lower-case hex characters, without dashes.
     */
    public static String createUUID32() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Device id made once per installation and kept in its own preference file, so it survives
     * SharedPreferencesUtils.clearAllInfo and stays the same for the life of the install.
     */
    public static synchronized String getDeviceUUID(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String uuid = sp.getString(KEY_DEVICE_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = createUUID32();
            sp.edit().putString(KEY_DEVICE_UUID, uuid).apply();
        }
        return uuid;
    }
}
