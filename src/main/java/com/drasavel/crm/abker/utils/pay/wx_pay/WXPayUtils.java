package com.drasavel.crm.abker.utils.pay.wx_pay;

import android.app.Activity;

import com.drasavel.crm.abker.utils.ToastUtils;

/**
 * WeChat payment. The WeChat open SDK is not part of this build, so no payment can be started:
 * the user is told to choose another way and no PayEvent follows.
 */
public class WXPayUtils {

    private static volatile WXPayUtils instance;

    private WXPayUtils() {
    }

    public static WXPayUtils getInstance() {
        if (instance == null) {
            synchronized (WXPayUtils.class) {
                if (instance == null) {
                    instance = new WXPayUtils();
                }
            }
        }
        return instance;
    }

    /**
     * @param wxOrderInfo the parsed WeChat pay request from the server's pay response
     */
    public void pay(Activity activity, Object wxOrderInfo) {
        ToastUtils.showShortToast("暂不支持微信支付，请选择其他支付方式");
    }
}
