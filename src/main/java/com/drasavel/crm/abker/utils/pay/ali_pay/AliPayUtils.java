package com.drasavel.crm.abker.utils.pay.ali_pay;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.drasavel.crm.abker.bean.eventbus.PayEvent;
import com.drasavel.crm.abker.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Alipay payment through the pay URL the server returns, opened in the Alipay app or the browser
 * (the Alipay SDK is not part of this build). When the paying screen comes back to the front,
 * ALI_PAY_SUCCESS is posted so the receivers ask the server for the real order state.
 */
public class AliPayUtils {

    private static volatile AliPayUtils instance;

    private AliPayUtils() {
    }

    public static AliPayUtils getInstance() {
        if (instance == null) {
            synchronized (AliPayUtils.class) {
                if (instance == null) {
                    instance = new AliPayUtils();
                }
            }
        }
        return instance;
    }

    public void pay(final Activity activity, String payUrl) {
        if (activity == null || TextUtils.isEmpty(payUrl)) {
            ToastUtils.showShortToast("支付信息有误");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(payUrl));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortToast("未找到可完成支付的应用");
            return;
        }
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity resumed) {
                if (resumed != activity) {
                    return;
                }
                application.unregisterActivityLifecycleCallbacks(this);
                EventBus.getDefault().post(new PayEvent(PayEvent.EventType.ALI_PAY_SUCCESS));
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }
}
