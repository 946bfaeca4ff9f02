/*
 * Carries one email's sender, subject, time and status values plus its list of EmailToDtosModel
 * entries, through plain getters and setters with no logic between them. Text fields start as
 * empty strings and number fields as 0, so an unset value reads as "" or 0. Only emailToDtos has
 * no initial value.
 */
package com.drasavel.crm.ABKE.modelbean.email;

import java.util.List;

/*
 * 我的邮件-回复结果
 * */
public class EmailReplyDetailModel {
    /**
     * displayName :
     * emailId : 0
     * emailKind : 0
     * emailTm :
     * fromAddress :
     * fromDisplay :
     * isAnnex : 0
     * isOpen : 0
     * isRead : 0
     * isReceCustom : 0
     * isSendCustom : 0
     * isTrack : 0
     * openCnt : 0
     * senderType : 0
     * subject :
     */

    private String displayName = "";
    private int emailId = 0;//邮件id
    private int emailKind = 0;
    private String emailTm = "";
    private String fromAddress = "";
    private String fromDisplay = "";
    /**
     * The flag-like fields from here on are ints rather than booleans, so any integer can be
     * stored; nothing in this class limits them to 0 or 1.
     */
    private int isAnnex = 0;
    private int isOpen = 0;
    private int isRead = 0;
    private int isReceCustom = 0;
    private int isSendCustom = 0;
    private int isTrack = 0;
    private int openCnt = 0;
    private int senderType = 0;
    private String subject = "";
    /**
     * Left without an initializer, so getEmailToDtos returns null until setEmailToDtos is called;
     * callers that iterate must check for null first.
     */
    private List<EmailToDtosModel> emailToDtos;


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

    /**
     * openCnt is a separate number from isOpen; the two setters are independent and nothing keeps
     * them consistent.
     */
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
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<EmailToDtosModel> getEmailToDtos() {
        return emailToDtos;
    }

    /**
     * Stores the given reference as is, null included; a later getEmailToDtos hands back that same
     * object.
     */
    public void setEmailToDtos(List<EmailToDtosModel> emailToDtos) {
        this.emailToDtos = emailToDtos;
    }
}
