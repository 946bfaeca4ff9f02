/*
 * Page-load client for the Tencent X5 web view; after each page finishes loading, it has the
 * view's bridge helper inject the bridge script into that page.
 */
package com.drasavel.crm.abker.widght.jsbridge.view.x5;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebViewClient extends WebViewClient {

    private X5WebView x5WebView  ;
    public X5WebViewClient( X5WebView x5WebView) {
        this.x5WebView =x5WebView;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        x5WebView.getBridgeTiny().webViewLoadJs(x5WebView);
    }
}
