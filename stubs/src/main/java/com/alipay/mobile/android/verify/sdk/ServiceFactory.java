// Stand-in for the Alipay verify SDK (com.alipay.mobile.android.verify.sdk): only the members this app calls.
package com.alipay.mobile.android.verify.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry point of the verification SDK. There is no Alipay app or face check here: every run
 * ends as cancelled by the user, so nothing is ever verified on the device.
 */
public class ServiceFactory {

    /** The result status of a run the user left without finishing. */
    private static final String STATUS_CANCELLED = "6001";

    private ServiceFactory() {
    }

    public static ServiceFactory build() {
        return new ServiceFactory();
    }

    /** The code of the verification kind the device offers: the face check in a web page. */
    public String getBizCode(Context context) {
        return "FACE";
    }

    /** Answers on the main thread, after the call returns, as the SDK's own screen would. */
    public void startService(Activity activity, JSONObject options, ICallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, String> response = new HashMap<>();
            response.put("resultStatus", STATUS_CANCELLED);
            callback.onResponse(response);
        });
    }
}
