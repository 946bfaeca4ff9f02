package com.drasavel.crm.abker.activity.accountInfo.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.Map;

/**
 * What the server returns for paying an order: the pay type (a PayTypeEnum name), the Alipay pay
 * URL, or for WeChat the pay request as JSON text (wxReq), read into wxOrderInfo by parseWxReq.
 */
public class PayResponseInfo implements Serializable {
    private String orderId;
    private String payType;
    private String payUrl;
    private String wxReq;
    private transient Map<String, String> wxOrderInfo;

    public String getOrderId() {
        return orderId;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void parseWxReq() {
        if (wxReq == null || wxReq.isEmpty()) {
            wxOrderInfo = null;
            return;
        }
        wxOrderInfo = new Gson().fromJson(wxReq, new TypeToken<Map<String, String>>() {
        }.getType());
    }

    public Map<String, String> getWxOrderInfo() {
        return wxOrderInfo;
    }
}
