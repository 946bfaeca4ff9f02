package com.drasavel.crm.abker.im.model.receive;

/**
 * 最近会话列表的一行：联系人及最后一条消息（msgType 1 文本 2 图片 3 语音 4 视频 5 文件，isSend 为发送状态）。
 */
public class ContactInfoModel {
    private int contactId;
    private String contactNum;
    private String nickName;
    private String icon;
    private String record;
    private int msgType;
    private String isSend;
    private String time;

    public int getContactId() {
        return contactId;
    }

    public String getContactNum() {
        return contactNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getIcon() {
        return icon;
    }

    public String getRecord() {
        return record;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getIsSend() {
        return isSend;
    }

    public String getTime() {
        return time;
    }
}
