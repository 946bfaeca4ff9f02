package com.drasavel.crm.abker.widght.jsbridge;

/**
 * Holds one JS call; its callbackId pairs the reply with the call.
 */
class JSRequest {

    /**
     * JS 通知 JAVA 方法的名称
     * request
     * toast
     * photo
     */
    public String handlerName;

    /**
     * JS 请求数据，应该是符合JSON规范的字符串
     *{data:"hx"}
     */
    public String data;

    /**
     * JS 端生成的唯一的 callbackId
     */
    public String callbackId;

}
