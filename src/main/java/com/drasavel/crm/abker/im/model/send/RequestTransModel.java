package com.drasavel.crm.abker.im.model.send;

import com.drasavel.crm.abker.im.model.SendBaseModel;

/**
 * 翻译输入内容（type "translationText"）：from/to 为语言简称（如 cn、en）。
 */
public class RequestTransModel extends SendBaseModel {
    private int memId;
    private String text;
    private String from;
    private String to;

    public RequestTransModel() {
        setType("translationText");
    }

    public int getMemId() {
        return memId;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
