package com.drasavel.crm.abker.im.model.receive.chat;

import com.drasavel.crm.abker.im.model.receive.ChatMessageListModel;

/**
 * 聊天记录回包：respCode 为 "200" 时 respData 是一个会话及其消息列表。
 */
public class ChatMesssagListBaseModel {
    private String respCode;
    private String respMsg;
    private String requestType;
    private ChatMessageListModel respData;

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public ChatMessageListModel getRespData() {
        return respData;
    }

    public void setRespData(ChatMessageListModel respData) {
        this.respData = respData;
    }
}
