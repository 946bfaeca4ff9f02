package com.drasavel.crm.abker.im.model.send;

import com.drasavel.crm.abker.im.model.SendBaseModel;

/**
 * 发送一条消息（type "sendMsg"）：peerId 为对方账号，msgData 为内容（文本或已上传文件）。
 */
public class SendMsgData extends SendBaseModel {
    private int memId;
    private int msgType;
    private String localId;
    private String peerId;
    private MsgContentData msgData;

    public SendMsgData() {
        setType("sendMsg");
    }

    public int getMemId() {
        return memId;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getPeerId() {
        return peerId;
    }

    public void setPeerId(String peerId) {
        this.peerId = peerId;
    }

    public MsgContentData getMsgData() {
        return msgData;
    }

    public void setMsgData(MsgContentData msgData) {
        this.msgData = msgData;
    }

    /** 消息内容：文本，或文件的上传地址、名称、大小、宽高、时长。 */
    public static class MsgContentData {
        private String content;
        private String uploadPath;
        private String name;
        private long size;
        private int fileWidth;
        private int fileHeight;
        private int fileDuration;
        private String msgFrontEndId;
        private String chatRecordId;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUploadPath() {
            return uploadPath;
        }

        public void setUploadPath(String uploadPath) {
            this.uploadPath = uploadPath;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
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

        public String getMsgFrontEndId() {
            return msgFrontEndId;
        }

        public void setMsgFrontEndId(String msgFrontEndId) {
            this.msgFrontEndId = msgFrontEndId;
        }

        public String getChatRecordId() {
            return chatRecordId;
        }

        public void setChatRecordId(String chatRecordId) {
            this.chatRecordId = chatRecordId;
        }
    }
}
