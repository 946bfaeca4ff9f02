package com.drasavel.crm.abker.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Typed access to the app's main preference file. The type of the default value picks how a key
 * is read, so a key must always be read with a default of the type it was stored with.
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "share_data";

    /**
     * App-level flags that outlive a login session, so clearAllInfo keeps them: the privacy
     * agreement prompt and the first-start guide are shown once per install.
     */
    private static final String[] KEEP_KEYS = {"need_show_agreement", "2.9.4_first_start_app"};

    /**
     * Stores String, Integer, Boolean, Float and Long values as their own type; any other object
     * is stored as its toString(). A null value removes the key.
     */
    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    /**
     * Reads key with the type of defaultObject (String, Integer, Boolean, Float or Long) and
     * returns defaultObject when the key is missing. A null default reads a String. A value stored
     * with another type also gives the default.
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        return getParam(context, getSp(context), key, defaultObject);
    }

    /**
     * Like getParam(Context, String, Object), but reads from the given preference file (see
     * getSpByFileName); a null file reads the main one.
     */
    public static Object getParam(Context context, SharedPreferences sp, String key, Object defaultObject) {
        if (sp == null) {
            sp = getSp(context);
        }
        try {
            if (defaultObject == null) {
                return sp.getString(key, null);
            } else if (defaultObject instanceof String) {
                return sp.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            }
        } catch (ClassCastException e) {
            return defaultObject;
        }
        return sp.getString(key, defaultObject.toString());
    }

    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }

    /**
     * Clears the login session and everything cached with it (token, user info, member data and
     * other stored values), keeping only the install-wide flags in KEEP_KEYS.
     */
    public static void clearAllInfo(Context context) {
        SharedPreferences sp = getSp(context);
        Map<String, ?> all = sp.getAll();
        SharedPreferences.Editor editor = sp.edit();
        for (String key : all.keySet()) {
            if (!isKeptKey(key)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    /**
     * A separate preference file, for data kept apart from the main one (for example chat drafts).
     */
    public static SharedPreferences getSpByFileName(Context context, String fileName) {
        return context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Stores a string in the given preference file.
     */
    public static void saveSpData(SharedPreferences sp, String key, String value) {
        if (sp == null) {
            return;
        }
        sp.edit().putString(key, value).apply();
    }

    private static SharedPreferences getSp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static boolean isKeptKey(String key) {
        for (String keep : KEEP_KEYS) {
            if (keep.equals(key)) {
                return true;
            }
        }
        return false;
    }
}
