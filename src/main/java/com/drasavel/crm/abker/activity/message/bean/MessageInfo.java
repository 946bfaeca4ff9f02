package com.drasavel.crm.abker.activity.message.bean;

import java.io.Serializable;

/**
 * 消息中心的一条消息（base/userMessage 的 list、detail 返回）
 */
public class MessageInfo implements Serializable {

    private String id;
    private String title;
    private String text;            //纯文本内容
    private String html;            //富文本内容，详情页优先显示
    private long sendTime;          //发送时间（毫秒）
    private String category;        //消息大类，MessageTypeEnum 的名称
    private String businessType;    //业务类型，MessageSubTypeEnum 的名称
    private String businessId;      //业务数据 id，点击时跳转用
    private boolean read;           //是否已读

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
