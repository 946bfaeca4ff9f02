package com.drasavel.crm.abker.activity.message.bean;

import java.io.Serializable;

/**
 * 消息分类：消息页的一个 tab（typeName 为 MessageTypeEnum 的别名），
 * getNoReadData 返回时带该分类（category）的未读数
 */
public class MessageTypeInfo implements Serializable {

    private String typeName;    //分类显示名，如 "通知"
    private String category;    //分类名，如 "NOTIFY"，全部为空
    private int noReadNum;      //未读数

    public MessageTypeInfo() {
    }

    public MessageTypeInfo(MessageTypeEnum typeEnum) {
        this.typeName = typeEnum.getAlias();
        this.category = typeEnum.getRequestType();
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getNoReadNum() {
        return noReadNum;
    }

    public void setNoReadNum(int noReadNum) {
        this.noReadNum = noReadNum;
    }
}
