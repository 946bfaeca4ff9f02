package com.drasavel.crm.abker.activity.web;

/**
 * 网页与原生之间的一条消息：动作名和数据（JSON 文本）
 */
public class WebActionInfo {
    private String action;
    private String data;

    public WebActionInfo(String action, String data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public String getData() {
        return data;
    }
}
