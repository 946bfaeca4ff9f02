package com.drasavel.crm.abker.im.model;

/**
 * 通过 socket 发出的请求的公共部分：type 为请求类型（如 "addressBookList"、"sendMsg"）。
 */
public class SendBaseModel {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
