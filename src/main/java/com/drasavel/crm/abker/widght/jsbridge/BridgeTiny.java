package com.drasavel.crm.abker.widght.jsbridge;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于 prompt 的 JS 桥：页面加载完成后注入 window.WebViewJavascriptBridge；
 * JS 调原生：页面 prompt 一条 JSRequest（handlerName/data/callbackId），交给本地注册的 BridgeHandler，
 * 其回复以 JSResponse（responseId/responseData）交回页面；
 * 原生调 JS：callHandler 把 JSRequest 交给页面注册的 handler，页面以 responseId 回复，交给 OnBridgeCallback。
 */
public class BridgeTiny {

    private static final String TAG = "BridgeTiny";

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=0;"
            + "function send(m){prompt(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){var id='js_cb_'+(uid++);if(cb){callbacks[id]=cb;}"
            + "send({handlerName:n,data:(typeof d==='string'?d:JSON.stringify(d)),callbackId:id});},"
            + "_handleMessageFromNative:function(m){"
            + "if(m.responseId){var cb=callbacks[m.responseId];if(cb){delete callbacks[m.responseId];cb(m.responseData);}return;}"
            + "var h=handlers[m.handlerName];if(h){h(m.data,function(r){"
            + "send({responseId:m.callbackId,responseData:(typeof r==='string'?r:JSON.stringify(r))});});}}};"
            + "})();";

    private final Gson gson = new Gson();
    private final Map<String, OnBridgeCallback> callbacks = new HashMap<>();
    private long uniqueId = 0;

    public BridgeTiny(IWebView webView) {
    }

    /**
     * 注入桥脚本（每次页面加载完成都要重新注入）
     */
    public void webViewLoadJs(IWebView view) {
        view.evaluateJavascript(BRIDGE_JS, null);
    }

    /**
     * 页面 prompt 过来的消息：带 responseId 的是对原生 callHandler 的回复，否则是 JS 对原生的调用。
     */
    public void onJsPrompt(IWebView view, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        JsonObject json;
        try {
            json = JsonParser.parseString(message).getAsJsonObject();
        } catch (Exception e) {
            BridgeLog.e(TAG, "not a bridge message: " + message);
            return;
        }
        if (json.has("responseId")) {
            JSResponse response = gson.fromJson(json, JSResponse.class);
            OnBridgeCallback callback = callbacks.remove(response.responseId);
            if (callback != null) {
                callback.onCallBack(response.responseData);
            }
            return;
        }
        final JSRequest request = gson.fromJson(json, JSRequest.class);
        BridgeHandler handler = view.getLocalMessageHandlers().get(request.handlerName);
        if (handler == null) {
            BridgeLog.w(TAG, "no handler for " + request.handlerName);
            return;
        }
        handler.handler(view.getContext(), request.data, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (TextUtils.isEmpty(request.callbackId)) {
                    return;
                }
                JSResponse response = new JSResponse();
                response.responseId = request.callbackId;
                response.responseData = data;
                dispatch(view, gson.toJson(response));
            }
        });
    }

    /**
     * 调用页面注册的 handler，回复交给 callBack
     */
    public void callHandler(IWebView view, String handlerName, Object data, OnBridgeCallback callBack) {
        JSRequest request = new JSRequest();
        request.handlerName = handlerName;
        request.data = data == null ? null : (data instanceof String ? (String) data : gson.toJson(data));
        if (callBack != null) {
            request.callbackId = "native_cb_" + (++uniqueId);
            callbacks.put(request.callbackId, callBack);
        }
        dispatch(view, gson.toJson(request));
    }

    private void dispatch(IWebView view, String messageJson) {
        view.evaluateJavascript("javascript:window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessageFromNative("
                + messageJson + ");", null);
    }
}
