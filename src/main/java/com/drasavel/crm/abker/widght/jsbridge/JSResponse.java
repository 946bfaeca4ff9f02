package com.drasavel.crm.abker.widght.jsbridge;

/**
 * WebView Java to JS Json 格式数据
 * 当调用 evaluateJavascript 方法时，会传入 {@link JSResponse#responseId} 和 {@link JSResponse#responseData}
 * 分别对应 JS 端生成的唯一的 callbackId ，和要执行的 JS 脚本
 */
class JSResponse {

    /**
     * Must equal the request's callbackId, or JS cannot match the reply.
     */
    public String responseId;
    public String responseData;

}
