/*
 * Exposes callNative to page scripts through @JavascriptInterface and answers each call with a
 * JSON string. Each call parses jsonParam and passes the name and object to the static callback.
 * Only "submitCustomEvent" then gets a success reply; any other name, or any exception, yields
 * status "error" with a message. The constructor overwrites the static callback, so the latest
 * instance's callback receives calls made through every instance.
 */
package com.drasavel.crm.abker.activity.web;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;

public class NativeBridge {
    private Context context;
    public static NativeBridgeCallback callback;

    public NativeBridge(Context context, NativeBridgeCallback callback) {
        this.context = context;
        NativeBridge.callback = callback;
    }

    @JavascriptInterface
    public String callNative(String methodName, String jsonParam) {
        try {
            JSONObject jsonObject = JSONObject.parseObject(jsonParam);
            // The callback is notified before dispatch, including for unknown method names.
            callback.callNative(methodName, jsonObject);
            switch (methodName) {
                case "submitCustomEvent":
                    // If "data" is missing, the handler's logging throws, and that is turned into
                    // an error reply.
                    JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                    return handleSubmitCustomRequest(jsonObject2);
                default:
                    return createErrorResponse("未知方法调用: " + methodName);
            }
        } catch (Exception e) {
            return createErrorResponse(e.getMessage());
        }
    }

    /**
     * Only logs planType and always replies with status "success" unless reading data throws.
     */
    private String handleSubmitCustomRequest(JSONObject data) {
        try {
            Log.d("NativeBridge", "接收到方案类型:"+data.getString("planType"));
            // 处理提交自定义请求逻辑
            JSONObject response = new JSONObject();
            response.put("status", "success");
            return response.toJSONString();
        } catch (Exception e) {
            return createErrorResponse(e.getMessage());
        }
    }

    private String createErrorResponse(String message) {
        try {
            JSONObject jsonResponse = new JSONObject();
            jsonResponse.put("status", "error");
            jsonResponse.put("message", message);
            return jsonResponse.toString();
        } catch (Exception e) {
            // Fixed fallback reply if building the JSON response itself fails.
            return "{\"status\":\"error\",\"message\":\"创建响应失败\"}";
        }
    }
}
