package com.drasavel.crm.abker.im.model.receive.record;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasavel.crm.abker.im.model.receive.ChatMessageModel;

/**
 * 聊天记录（媒体/文档/链接）列表的一行：itemType 0 为消息，1 为日期标题；date 为日期，time 为时刻。
 */
public class ChatRecordMessageModel implements MultiItemEntity {
    private int itemType;
    private String date;
    private String time;
    private int msgType;
    private int sendType;
    private String record;
    private String filePath;
    private String fileName;
    private long fileSize;
    private long localId;

    /** 复制一条聊天消息的内容；本地发送的消息（有 localId）记下它的 localId。 */
    public void copyInfoByChatMessage(ChatMessageModel model) {
        msgType = model.getMsgType();
        sendType = model.getSendType();
        record = model.getRecord();
        filePath = model.getFilePath();
        fileName = model.getFileName();
        fileSize = model.getFileSize();
        try {
            localId = model.getLocalId() == null ? 0 : Long.parseLong(model.getLocalId());
        } catch (NumberFormatException e) {
            localId = 0;
        }
    }

    public void copyInfo(ChatRecordMessageModel model) {
        itemType = model.itemType;
        date = model.date;
        time = model.time;
        msgType = model.msgType;
        sendType = model.sendType;
        record = model.record;
        filePath = model.filePath;
        fileName = model.fileName;
        fileSize = model.fileSize;
        localId = model.localId;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getSendType() {
        return sendType;
    }

    public String getRecord() {
        return record;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getLocalId() {
        return localId;
    }
}
