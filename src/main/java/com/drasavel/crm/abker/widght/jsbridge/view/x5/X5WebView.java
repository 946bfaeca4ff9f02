package com.drasavel.crm.abker.widght.jsbridge.view.x5;

import android.content.Context;
import android.util.AttributeSet;

import com.drasavel.crm.abker.widght.jsbridge.BridgeHandler;
import com.drasavel.crm.abker.widght.jsbridge.BridgeTiny;
import com.drasavel.crm.abker.widght.jsbridge.IWebView;
import com.drasavel.crm.abker.widght.jsbridge.OnBridgeCallback;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * 腾讯 X5 WebView（内核不可用时 tbs 自动使用系统 WebView）加上 JS 桥：开启 JS，
 * 默认装上注入桥脚本的 X5WebViewClient 与转发 prompt 的 X5WebviewChromeClient。
 */
public class X5WebView extends WebView implements IWebView {

    private final Map<String, BridgeHandler> localMessageHandlers = new HashMap<>();
    private final BridgeTiny bridgeTiny;

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bridgeTiny = new BridgeTiny(this);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new X5WebViewClient(this));
        setWebChromeClient(new X5WebviewChromeClient(this));
    }

    public BridgeTiny getBridgeTiny() {
        return bridgeTiny;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void evaluateJavascript(String js, Object callBack) {
        super.evaluateJavascript(js, (ValueCallback<String>) callBack);
    }

    @Override
    public Map<String, BridgeHandler> getLocalMessageHandlers() {
        return localMessageHandlers;
    }

    @Override
    public void addHandlerLocal(String handlerName, BridgeHandler handler) {
        localMessageHandlers.put(handlerName, handler);
    }

    @Override
    public void callHandler(String handlerName, Object data, OnBridgeCallback callBack) {
        bridgeTiny.callHandler(this, handlerName, data, callBack);
    }
}
