/*
 * Hook whose empty callNative subclasses override to observe calls passed on by NativeBridge.
 */
package com.drasavel.crm.abker.activity.web;

import com.alibaba.fastjson.JSONObject;

public abstract class NativeBridgeCallback {
    public void callNative(String methodName, JSONObject jsonObject) {
    }
}
