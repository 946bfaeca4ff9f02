/*
 * Receives the response string for a call made through IWebView.callHandler.
 */
package com.drasavel.crm.abker.widght.jsbridge;

public interface OnBridgeCallback {

    void onCallBack(String data);

}
