/*
 * Holds one sent message's counters and metadata: ids, sender, subject, times and the openCnt,
 * openMany, opens and replys numbers, each through a plain getter and setter. Strings start empty
 * and ints at 0, so fields that were never set do not read null. MarketEmailBodyModel keeps a list
 * of these.
 */
package com.drasavel.crm.ABKE.modelbean.email;

public class MkEmailToDtosModel {
    /**
     * messageId : 0
     * fromAddress :
     * openCnt : 0
     * openMany : 0
     * rgstMemId : 0
     * rgstTm :
     * sendTm :
     * subject :
     */

    /**
     * 邮件的条目
     */
    private int messageId;
    private String fromAddress = "";
    /**
     * 打开总邮件数
     */
    private int openCnt;
    /**
     * 打开多个邮件
     */
    private int openMany;
    /**
     * rgstMemId is an int here while MkEmailListModel keeps rgstMemId as a String.
     */
    private int rgstMemId;
    /**
     * 创建时间
     */
    private String rgstTm = "";
    /**
     * 发送时间
     */
    private String sendTm = "";
    /**
     * 标题
     */
    private String subject = "";
    /**
     * 发件人
     */
    private String fromDisplay = "";
    /**
     * 回复邮件数
     */
    private int replys;
    /**
     * 打开邮件数
     */
    private int opens;

    public String getFromDisplay() {
        return fromDisplay;
    }

    public void setFromDisplay(String fromDisplay) {
        this.fromDisplay = fromDisplay;
    }

    /**
     * replys, opens, openCnt and openMany are four separate counters; no method here derives one
     * from another or checks that they stay non-negative.
     */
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

    /**
     * messageId defaults to 0, which cannot be told apart from an explicit 0 set by a caller.
     */
    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    /**
     * Accepts null even though the field starts as an empty string, so the non-null default holds
     * only until a setter passes null.
     */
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
