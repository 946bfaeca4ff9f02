package com.drasavel.crm.abker.im.model.receive;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasavel.crm.abker.im.whatsapp.bean.MsgSendType;
import com.drasavel.crm.abker.im.whatsapp.bean.MsgType;

/**
 * 一条聊天消息（历史记录、发送回执、收到的消息共用）。
 * msgType 见 MsgType，sendType 见 MsgSendType（1 自己发送，2 对方发来），isSend 见 MsgSendStatus。
 */
public class ChatMessageModel implements MultiItemEntity {
    private String chatRecordId;
    private String msgFrontEndId;
    private String localId;
    private String accountNum;
    private String contactNum;
    private String nickName;
    private String icon;
    private int msgType;
    private int sendType;
    private int isSend;
    private String record;
    private String time;
    private String fileId;
    private String fileName;
    private String filePath;
    private long fileSize;
    private int fileWidth;
    private int fileHeight;
    private int fileDuration;

    /**
     * 列表条目类型：发送为奇数、接收为偶数；1/2 文本，3/4 图片，5/6 语音，7/8 视频，9/10 文件。
     * 其他消息类型（链接、通话等）按文本显示。
     */
    @Override
    public int getItemType() {
        int base;
        switch (msgType) {
            case MsgType.IMAGE:
                base = 3;
                break;
            case MsgType.AUDIO:
                base = 5;
                break;
            case MsgType.VIDEO:
                base = 7;
                break;
            case MsgType.FILE:
                base = 9;
                break;
            default:
                base = 1;
                break;
        }
        return sendType == MsgSendType.SEND ? base : base + 1;
    }

    /**
     * 发送回执（按 msgFrontEndId 对上本地消息）带回的服务器字段。
     */
    public void setNewInfo(ChatMessageModel model) {
        if (model == null) {
            return;
        }
        chatRecordId = model.chatRecordId;
        isSend = model.isSend;
        if (model.time != null) {
            time = model.time;
        }
        if (model.fileId != null) {
            fileId = model.fileId;
        }
        if (model.filePath != null) {
            filePath = model.filePath;
        }
    }

    /**
     * 用同一条消息（同 fileId 或 chatRecordId）的新内容覆盖本条。
     */
    public void copyInfo(ChatMessageModel model) {
        if (model == null) {
            return;
        }
        chatRecordId = model.chatRecordId;
        msgType = model.msgType;
        sendType = model.sendType;
        isSend = model.isSend;
        record = model.record;
        time = model.time;
        fileId = model.fileId;
        fileName = model.fileName;
        filePath = model.filePath;
        fileSize = model.fileSize;
        fileWidth = model.fileWidth;
        fileHeight = model.fileHeight;
        fileDuration = model.fileDuration;
    }

    public String getChatRecordId() {
        return chatRecordId;
    }

    public void setChatRecordId(String chatRecordId) {
        this.chatRecordId = chatRecordId;
    }

    public String getMsgFrontEndId() {
        return msgFrontEndId;
    }

    public void setMsgFrontEndId(String msgFrontEndId) {
        this.msgFrontEndId = msgFrontEndId;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public String getContactNum() {
        return contactNum;
    }

    public void setContactNum(String contactNum) {
        this.contactNum = contactNum;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public int getIsSend() {
        return isSend;
    }

    public void setIsSend(int isSend) {
        this.isSend = isSend;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public int getFileWidth() {
        return fileWidth;
    }

    public void setFileWidth(int fileWidth) {
        this.fileWidth = fileWidth;
    }

    public int getFileHeight() {
        return fileHeight;
    }

    public void setFileHeight(int fileHeight) {
        this.fileHeight = fileHeight;
    }

    public int getFileDuration() {
        return fileDuration;
    }

    public void setFileDuration(int fileDuration) {
        this.fileDuration = fileDuration;
    }
}
