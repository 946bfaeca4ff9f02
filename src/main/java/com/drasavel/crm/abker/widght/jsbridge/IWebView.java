/*
 * Minimal web view contract the bridge relies on: registering JS interfaces, loading URLs and
 * evaluating scripts, plus a per-view registry of named native handlers and a way to call handlers
 * on the JS side. Wrapping any web view this way lets it carry the bridge.
 */
package com.drasavel.crm.abker.widght.jsbridge;

import android.content.Context;

import java.util.Map;

/**
 * 具备WebView所需的最小功能的接口
 * 使用时可以包装自己的 webview
 * 使用 addJavascriptInterface evaluateJavascript 进行 java js 交互
 */

public interface IWebView {

    void addJavascriptInterface(Object object, String localName);

    void removeJavascriptInterface(String localName);

    void loadUrl(String url);

    void evaluateJavascript(String js, Object callBack);

    Context getContext();

    Map<String, BridgeHandler> getLocalMessageHandlers();

    void addHandlerLocal(String handlerName, BridgeHandler handler);

    void callHandler(String handlerName, Object data, OnBridgeCallback callBack);

}
