package com.drasavel.crm.abker.viewmodel.email;

/**
 * 营销邮件的一个收件人：地址、发送状态（0 发送中，1 成功，2 失败）、打开和回复次数。
 */
public class MkEmailToListModel {
    private int mkEmailToId;
    private int mkEmailId;
    private String recvEmail;
    private int status;
    private int opens;
    private int replys;
    private String messageId;

    public int getMkEmailToId() {
        return mkEmailToId;
    }

    public void setMkEmailToId(int mkEmailToId) {
        this.mkEmailToId = mkEmailToId;
    }

    public int getMkEmailId() {
        return mkEmailId;
    }

    public void setMkEmailId(int mkEmailId) {
        this.mkEmailId = mkEmailId;
    }

    public String getRecvEmail() {
        return recvEmail;
    }

    public void setRecvEmail(String recvEmail) {
        this.recvEmail = recvEmail;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOpens() {
        return opens;
    }

    public void setOpens(int opens) {
        this.opens = opens;
    }

    public int getReplys() {
        return replys;
    }

    public void setReplys(int replys) {
        this.replys = replys;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
