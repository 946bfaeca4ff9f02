/*
 * Answers a photo request at once with a fixed JSON status of "0" and does not use the context or
 * the request data.
 */
package com.drasavel.crm.abker.widght.jsbridge.handlers;

import android.content.Context;

import com.drasavel.crm.abker.widght.jsbridge.BridgeHandler;
import com.drasavel.crm.abker.widght.jsbridge.CallBackFunction;

/**
 * 拍照
 */
public class PhotoBridgeHandler extends BridgeHandler {
    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        //test
        function.onCallBack("{\"status\":\"0\"}");
    }
}
