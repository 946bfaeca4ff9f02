package com.drasavel.crm.abker.im.event;

/**
 * WhatsApp socket 消息事件：type 为消息的 requestType，data 为按类型取出的内容（JSON 文本或单个字段）。
 */
public class WhatsAppMessageEvent {
    private String type;
    private Object data;

    public WhatsAppMessageEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
