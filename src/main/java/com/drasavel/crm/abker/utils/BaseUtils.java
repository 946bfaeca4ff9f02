package com.drasavel.crm.abker.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.drasavel.crm.abker.application.MainApp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Assorted app helpers: text defaults, numbers, clipboard, dialing, links and the build channel.
 */
public class BaseUtils {

    /**
     * Host that serves the app's uploaded files; relative file keys are resolved against it.
     */
    private static final String FILE_HOST = "https://files.example/";

    /**
     * Manifest meta-data key holding the distribution channel.
     */
    private static final String CHANNEL_META_KEY = "CHANNEL";

    /**
     * Channel used when the manifest names none: the official website build.
     */
    private static final String DEFAULT_CHANNEL = "website";

    private static final Pattern EMAIL_PATTERN =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * null becomes "", other text is returned unchanged.
     */
    public static String dealStringEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * null or blank text becomes "无".
     */
    public static String dealStringEmpty2(String str) {
        return TextUtils.isEmpty(str) || str.trim().length() == 0 ? "无" : str;
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL_PATTERN.matcher(email.trim()).matches();
    }

    /**
     * Rounds half up to two decimals, e.g. 1.005 gives 1.01.
     */
    public static double getTwoDecimal(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * a - b without binary floating point error, e.g. 1.1 - 0.2 gives 0.9.
     */
    public static double subtract(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * Full URL of an uploaded file. Keys that are already URLs are returned as given, relative
     * keys are resolved against the file host. null gives "".
     */
    public static String getImageUrl(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        if (key.startsWith("http://") || key.startsWith("https://")) {
            return key;
        }
        return FILE_HOST + (key.startsWith("/") ? key.substring(1) : key);
    }

    /**
     * The distribution channel named by the manifest meta-data, or "website" when there is none.
     */
    public static String getChannel() {
        Context context = MainApp.getContext();
        if (context == null) {
            return DEFAULT_CHANNEL;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                Object channel = metaData.get(CHANNEL_META_KEY);
                if (channel != null && !TextUtils.isEmpty(channel.toString())) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            MyLog.e("BaseUtils", "getChannel " + e.getMessage());
        }
        return DEFAULT_CHANNEL;
    }

    /**
     * Puts the text on the clipboard and says so in a toast.
     */
    public static void copy(String text) {
        Context context = MainApp.getContext();
        if (context == null) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
            ToastUtils.showGlobalMessage("已复制到剪贴板");
        }
    }

    /**
     * Text of the first clipboard item, or "" when the clipboard is empty.
     */
    public static String getClip() {
        Context context = MainApp.getContext();
        if (context == null) {
            return "";
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip() == null
                || cm.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        CharSequence text = cm.getPrimaryClip().getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    /**
     * Places the call at once. Needs CALL_PHONE, which callers check first.
     */
    public static void callPhone(Context context, String phone) {
        startPhoneIntent(context, Intent.ACTION_CALL, phone);
    }

    /**
     * Opens the system dialer with the number filled in; the user starts the call there.
     */
    public static void callPhoneInCallView(Context context, String phone) {
        startPhoneIntent(context, Intent.ACTION_DIAL, phone);
    }

    /**
     * Asks for confirmation, then opens the dialer with the number.
     */
    public static void showCallDialog(final Activity activity, final String phone) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(phone)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("拨打电话")
                .setMessage(phone)
                .setNegativeButton("取消", null)
                .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callPhoneInCallView(activity, phone);
                    }
                })
                .show();
    }

    /**
     * Opens the address in a browser; "http://" is added when the scheme is missing.
     */
    public static void geWeb(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        String address = url.trim();
        if (!address.startsWith("http://") && !address.startsWith("https://")) {
            address = "http://" + address;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(address));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showGlobalMessage("未找到可打开链接的应用");
        }
    }

    /**
     * Today as "yyyy-M-d", the format the filter screens write from their date pickers.
     */
    public static String getToady() {
        return new SimpleDateFormat("yyyy-M-d", Locale.getDefault()).format(Calendar.getInstance().getTime());
    }

    /**
     * The default start of a date filter, one month before today, as "yyyy-M-d".
     */
    public static String getStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        return new SimpleDateFormat("yyyy-M-d", Locale.getDefault()).format(calendar.getTime());
    }

    private static void startPhoneIntent(Context context, String action, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(action, Uri.parse("tel:" + phone.replace(" ", "")));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            ToastUtils.showGlobalMessage("无法拨打电话");
        }
    }
}
