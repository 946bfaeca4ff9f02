/*
 * Carries the detail of one email as a plain bean of counters, ids, sender fields, times and
 * subject, each reached through a getter and setter pair with no checks. Every field starts with a
 * non-null default, 0 for ints and an empty String for text, so getters return null only after a
 * setter has been given null.
 */
package com.drasavel.crm.abker.modelbean.email;

/**
 * 详情
 */
public class MkEmailToDtosModel {
    private int replys = 0;
    private int opens = 0;
    private int messageId = 0;
    private String fromAddress = "";
    private String fromDisplay = "";
    /**
     * openCnt and rgstMemId are ints here, while the fields with the same names in
     * MkEmailListModel are Strings, so values moved between the two models need converting.
     */
    private int openCnt = 0;
    private int openMany = 0;
    private int rgstMemId = 0;
    private String rgstTm = "";
    private String sendTm = "";
    private String subject = "";

    public String getFromDisplay() {
        return fromDisplay;
    }

    public void setFromDisplay(String fromDisplay) {
        this.fromDisplay = fromDisplay;
    }

    public int getReplys() {
        return replys;
    }

    public void setReplys(int replys) {
        this.replys = replys;
    }

    public int getOpens() {
        return opens;
    }

    public void setOpens(int opens) {
        this.opens = opens;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public int getOpenCnt() {
        return openCnt;
    }

    public void setOpenCnt(int openCnt) {
        this.openCnt = openCnt;
    }

    public int getOpenMany() {
        return openMany;
    }

    public void setOpenMany(int openMany) {
        this.openMany = openMany;
    }

    public int getRgstMemId() {
        return rgstMemId;
    }

    public void setRgstMemId(int rgstMemId) {
        this.rgstMemId = rgstMemId;
    }

    public String getRgstTm() {
        return rgstTm;
    }

    public void setRgstTm(String rgstTm) {
        this.rgstTm = rgstTm;
    }

    public String getSendTm() {
        return sendTm;
    }

    public void setSendTm(String sendTm) {
        this.sendTm = sendTm;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
