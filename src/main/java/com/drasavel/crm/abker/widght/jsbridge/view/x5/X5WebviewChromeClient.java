/*
 * Uses JS prompt() as the channel from page script to native code: each prompt message is logged
 * and handed to the X5 web view's bridge helper.
 */
package com.drasavel.crm.abker.widght.jsbridge.view.x5;

import com.drasavel.crm.abker.widght.jsbridge.BridgeLog;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class X5WebviewChromeClient extends WebChromeClient {

    private String TAG = "X5WebviewChromeClient";
    private X5WebView x5WebView;

    public X5WebviewChromeClient(X5WebView x5WebView) {
        this.x5WebView = x5WebView;
    }


 @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        BridgeLog.d(TAG, "message->" + message);
        x5WebView.getBridgeTiny().onJsPrompt(x5WebView, message);
        // Confirming with a value and returning true marks the prompt as handled, so no dialog is
        // shown and the page's prompt call receives "do".
        result.confirm("do");
        return true;
    }

}
