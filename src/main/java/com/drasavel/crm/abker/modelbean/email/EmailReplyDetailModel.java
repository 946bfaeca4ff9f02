/*
 * Holds header data for one email: sender name and addresses, subject, time text, int flags,
 * counters and a recipient list. Every scalar field starts at "" or 0, so a fresh instance never
 * returns null from them; only emailToDtos starts null. Getters return what setters stored, with
 * no checks or conversion.
 */
package com.drasavel.crm.abker.modelbean.email;

import com.drasavel.crm.abker.activity.email.newemail.bean.EmailUserData;

import java.util.List;

public class EmailReplyDetailModel {

    private String displayName = "";            //发件人名称。"fdsaf"
    private int emailId = 0;                //邮件Id。"7805"
    private int emailKind = 0;              //邮件类型: 1个人, 2电子杂志, 3广告邮件, 4通知, 5其他, 6点呼。"1"
    /**
     * A plain String with no parsing or format check, so the getter returns whatever text was set,
     * in whatever form.
     */
    private String emailTm = "";                //邮件TimeStamp(yyyyMMddHHmmss)。"5/8 10:28"
    private String fromAddress = "";            //发件人地址。"sender@mail.example"
    /**
     * Separate from fromAddress and not derived from it. Both start empty, so a caller choosing
     * between them must check which one was filled.
     */
    private String fromDisplay = "";            //发件人邮件显示地址.//仅当本人代答录进行回复才用到这个字段，其他的情景用fromAddress字段"sender@mail.example"
    private int isAnnex = 0;                //是否有附件:0:否;1:是。"0"
    private int isOpen = 0;                 //是否是已经点开的邮件:0:否;1:是。"1"
    private int isRead = 0;                 //是否已读标记,0:未读;1:已读。"0"
    private int isReceCustom = 0;           //是否为收件人类客户,0:否;1:是。
    /**
     * An int here, while EmailListModel keeps isSendCustom as a String. Values copied between the
     * two models need converting.
     */
    private int isSendCustom = 0;           //是否为发件人类客户.0:否;1:是。
    private int isTrack = 0;                //是否是追踪邮件,0:否;1:是。"0"
    private int openCnt = 0;                //邮件被打开的数量。"0"
    /**
     * The setter accepts any int, so values outside those listed pass through unchecked.
     */
    private int senderType = 0;             //发件人类型,0:陌生;1:联系人;2:客户。
    private String subject = "";                //邮件主题。"fsf"

    /**
     * The only field without an initializer, so getEmailToDtos returns null until setEmailToDtos
     * is called.
     */
    private List<EmailUserData> emailToDtos;


    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getEmailId() {
        return emailId;
    }

    public void setEmailId(int emailId) {
        this.emailId = emailId;
    }

    public int getEmailKind() {
        return emailKind;
    }

    public void setEmailKind(int emailKind) {
        this.emailKind = emailKind;
    }

    public String getEmailTm() {
        return emailTm;
    }

    public void setEmailTm(String emailTm) {
        this.emailTm = emailTm;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getFromDisplay() {
        return fromDisplay;
    }

    public void setFromDisplay(String fromDisplay) {
        this.fromDisplay = fromDisplay;
    }

    public int getIsAnnex() {
        return isAnnex;
    }

    public void setIsAnnex(int isAnnex) {
        this.isAnnex = isAnnex;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsReceCustom() {
        return isReceCustom;
    }

    public void setIsReceCustom(int isReceCustom) {
        this.isReceCustom = isReceCustom;
    }

    public int getIsSendCustom() {
        return isSendCustom;
    }

    public void setIsSendCustom(int isSendCustom) {
        this.isSendCustom = isSendCustom;
    }

    public int getIsTrack() {
        return isTrack;
    }

    public void setIsTrack(int isTrack) {
        this.isTrack = isTrack;
    }

    public int getOpenCnt() {
        return openCnt;
    }

    public void setOpenCnt(int openCnt) {
        this.openCnt = openCnt;
    }

    public int getSenderType() {
        return senderType;
    }

    public void setSenderType(int senderType) {
        this.senderType = senderType;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Returns the stored list reference, not a copy, so edits through it change this model's
     * recipients.
     */
    public List<EmailUserData> getEmailToDtos() {
        return emailToDtos;
    }

    /**
     * Keeps the caller's list as is. Passing null resets it to the unset state.
     */
    public void setEmailToDtos(List<EmailUserData> emailToDtos) {
        this.emailToDtos = emailToDtos;
    }
}
