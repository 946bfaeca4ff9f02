/*
 * Carries one email record as a plain mutable bean. Private fields are exposed through getter and
 * setter pairs that do no validation, conversion or derivation, so every getter returns exactly
 * what the last setter stored, including null. A fresh instance reads null for every object field
 * except fromAddress, which starts as the empty string. Unset int fields read 0 and isSelect reads
 * false. Flag-like values are split between int fields holding 0 or 1 and String fields whose
 * sample value is N, so callers must compare the two kinds differently.
 */
package com.drasavel.crm.abker.modelbean.email;

import com.drasavel.crm.abker.activity.email.newemail.bean.EmailUserData;

import java.util.List;

/**
 * The sample block below shows the key names and value shapes one record carries. Several fields,
 * such as belgType, emailTm, customName and isShare, do not appear in it, so a sample-shaped
 * record leaves them at their defaults.
 */
public class EmailListModel  {

    /**
     * accountId : user@mail.example
     * delHtmlStr : <p><font color="#0000ff"><b>Ser的风</b></font>打发的</p>
     * body : <p><font color="#0000ff"><b>Ser的风</b></font>打发的</p>
     * allotName :
     * belongEmailId :
     * emailId : 18
     * foderTm :
     * emailFileDtos : {"1":{"Count":1,"itemarray":[{"fileId":"1","emailFileName":"喔.txt","etc":null}]}}
     * customs : []
     * isMass : N
     * sendTm : 20150422012200
     * openMany :
     * uidPop3 :
     * kind : N
     * priority : 3
     * count : 1
     * isTmSend : N
     * emailFolderId : 3
     * isAnnex : 1
     * isTrack : 0
     * displayName : Sender
     * isRead : 0
     * customId : -1
     * emailKind : 1
     * subject : Ser的风
     * fromAddress : user@mail.example
     * isReceipt : N
     * emailSize : 1116 B
     * isDelete : N
     * inReplyTo : 0
     * syncTm : 20150422020304
     * replyName : aa
     * sendStatus : T
     * isBodyDown : N
     * isEmgc : N
     * emailBatchId : 20150422012200396
     * isDraft : N
     * isOpen : 1
     * senderType : 0
     * open : 1
     * replyEmail : user@mail.example
     */

    private String accountId;
    /**
     * Held apart from body. In the sample both carry the same HTML text, but no code here strips
     * markup or copies one into the other, so each must be set on its own.
     */
    private String delHtmlStr;
    private String body;
    private String allotName;
    /**
     * An int, so an absent value reads 0 rather than null. The same name is also an int on
     * EmailRecModel.EmailTo.
     */
    private int belgType;
    private String belongEmailId;
    /**
     * Reads 0 until set, so this class alone cannot tell a missing id from an id of 0.
     */
    private int emailId;
    private String foderTm;
    /**
     * Kept as one String even though the sample shows a nested structure with a count and an item
     * array. Reading individual attachments therefore needs parsing outside this class.
     */
    private String emailFileDtos;
    /**
     * Also a String. The sample gives an empty array, which this class holds only as text, not as
     * a List.
     */
    private String customs;
    /**
     * isMass, kind, isTmSend, isReceipt, isDelete, isEmgc, isDraft and isBodyDown are Strings with
     * letter values in the sample, so test them with equals. isTrack, isRead, isOpen and isAnnex
     * are ints and are compared numerically.
     */
    private String isMass;
    private String sendTm;
    private String openMany;
    private String uidPop3;
    private String kind;
    /**
     * priority and count are Strings even though the sample values are digits. Numeric use needs
     * Integer.parseInt, which throws NumberFormatException on null-free empty or non-digit text.
     */
    private String priority;
    private String count;
    private String isTmSend;
    private int emailFolderId;
    /**
     * An int flag. The sample shows 1 next to an emailFileDtos sample holding one file, but
     * nothing here keeps the two in step.
     */
    private int isAnnex;
    private String emailTm;
    private int isTrack;
    private String displayName;
    private int isRead;
    /**
     * A String here with sample value -1, whereas EmailRecModel.EmailTo stores customId as an int.
     * Moving a value between them needs conversion.
     */
    private String customId;
    private int emailKind;
    private String subject;
    /**
     * Starts as the empty string, so getFromAddress returns "" rather than null on a fresh
     * instance. setFromAddress(null) still stores null, so non-null is only guaranteed before the
     * first set.
     */
    private String fromAddress = "";
    private String isReceipt;
    /**
     * Display text rather than a number. The sample value 1116 B carries a unit suffix, so parsing
     * it directly as an integer fails.
     */
    private String emailSize;
    private String isDelete;
    private String inReplyTo;
    private String syncTm;
    private String replyName;
    private String sendStatus;
    private String isBodyDown;
    private String isEmgc;
    private String emailBatchId;
    private String isDraft;
    private int isOpen;
    private int senderType;
    private String open;
    private String replyEmail;
    private String customName;
    private String contactName;
    private String nickName;
    private String allotMemId;
    private String fromDisplay;
    private String emailToContacts;
    /**
     * Has no initializer, so it stays null until setEmailToDtos runs. Callers iterating it must
     * check for null first.
     */
    private List<EmailUserData> emailToDtos;
    private String bodyDownCnt;
    private String messageId;
    private int openCnt;
    private int emailType;
    /**
     * Not among the sample keys and starts false. It is read through getSelect, so the property
     * name seen through the accessors is select, not isSelect.
     */
    private boolean isSelect = false;
    private int isShare;

    public int getBelgType() {
        return belgType;
    }

    public void setBelgType(int belgType) {
        this.belgType = belgType;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public String getDelHtmlStr() {
        return delHtmlStr;
    }

    public void setDelHtmlStr(String delHtmlStr) {
        this.delHtmlStr = delHtmlStr;
    }

    public boolean getSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setReplyEmail(String replyEmail) {
        this.replyEmail = replyEmail;
    }

    public void setIsBodyDown(String isBodyDown) {
        this.isBodyDown = isBodyDown;
    }

    public void setFromDisplay(String fromDisplay) {
        this.fromDisplay = fromDisplay;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setIsDraft(String isDraft) {
        this.isDraft = isDraft;
    }

    public void setEmailId(int emailId) {
        this.emailId = emailId;
    }

    public void setOpenCnt(int openCnt) {
        this.openCnt = openCnt;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setEmailKind(int emailKind) {
        this.emailKind = emailKind;
    }


    public void setAllotName(String allotName) {
        this.allotName = allotName;
    }

    public void setFoderTm(String foderTm) {
        this.foderTm = foderTm;
    }

    public void setCustoms(String customs) {
        this.customs = customs;
    }

    public void setIsMass(String isMass) {
        this.isMass = isMass;
    }

    public void setSendTm(String sendTm) {
        this.sendTm = sendTm;
    }

    public void setOpenMany(String openMany) {
        this.openMany = openMany;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setIsTmSend(String isTmSend) {
        this.isTmSend = isTmSend;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBelongEmailId(String belongEmailId) {
        this.belongEmailId = belongEmailId;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public void setEmailFolderId(int emailFolderId) {
        this.emailFolderId = emailFolderId;
    }

    public void setIsAnnex(int isAnnex) {
        this.isAnnex = isAnnex;
    }

    public void setBodyDownCnt(String bodyDownCnt) {
        this.bodyDownCnt = bodyDownCnt;
    }

    public void setEmailFileDtos(String emailFileDtos) {
        this.emailFileDtos = emailFileDtos;
    }

    /**
     * Writes a field declared near the end of the class. Java lets a method use a field declared
     * after it, so the declaration's position has no effect.
     */
    public void setUidImp(String uidImp) {
        this.uidImp = uidImp;
    }

    public void setIsTrack(int isTrack) {
        this.isTrack = isTrack;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setAllotMemId(String allotMemId) {
        this.allotMemId = allotMemId;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public void setIsReceipt(String isReceipt) {
        this.isReceipt = isReceipt;
    }

    public void setEmailSize(String emailSize) {
        this.emailSize = emailSize;
    }

    public void setEmailToContacts(String emailToContacts) {
        this.emailToContacts = emailToContacts;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setInReplyTo(String inReplyTo) {
        this.inReplyTo = inReplyTo;
    }

    public void setIsEmgc(String isEmgc) {
        this.isEmgc = isEmgc;
    }

    public void setSyncTm(String syncTm) {
        this.syncTm = syncTm;
    }

    public void setEmailBatchId(String emailBatchId) {
        this.emailBatchId = emailBatchId;
    }

    public void setIsReceCustom(int isReceCustom) {
        this.isReceCustom = isReceCustom;
    }

    public void setIsSendCustom(String isSendCustom) {
        this.isSendCustom = isSendCustom;
    }

    public void setSendStatus(String sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setSenderType(int senderType) {
        this.senderType = senderType;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setUidPop3(String uidPop3) {
        this.uidPop3 = uidPop3;
    }

    public String getReplyEmail() {
        return replyEmail;
    }

    public String getIsBodyDown() {
        return isBodyDown;
    }

    public String getFromDisplay() {
        return fromDisplay;
    }

    public String getSubject() {
        return subject;
    }

    public String getIsDraft() {
        return isDraft;
    }

    public int getEmailId() {
        return emailId;
    }

    public int getOpenCnt() {
        return openCnt;
    }

    public String getBody() {
        return body;
    }

    public int getEmailKind() {
        return emailKind;
    }


    public String getAllotName() {
        return allotName;
    }

    public String getFoderTm() {
        return foderTm;
    }

    public String getCustoms() {
        return customs;
    }

    public String getIsMass() {
        return isMass;
    }

    public String getSendTm() {
        return sendTm;
    }

    public String getOpenMany() {
        return openMany;
    }

    public String getContactName() {
        return contactName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getKind() {
        return kind;
    }

    public String getCount() {
        return count;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getCustomName() {
        return customName;
    }

    public String getPriority() {
        return priority;
    }

    public String getIsTmSend() {
        return isTmSend;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getBelongEmailId() {
        return belongEmailId;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public String getReplyName() {
        return replyName;
    }

    public int getEmailFolderId() {
        return emailFolderId;
    }

    public int getIsAnnex() {
        return isAnnex;
    }

    public String getBodyDownCnt() {
        return bodyDownCnt;
    }

    public String getEmailFileDtos() {
        return emailFileDtos;
    }

    public String getUidImp() {
        return uidImp;
    }

    public int getIsTrack() {
        return isTrack;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getCustomId() {
        return customId;
    }

    public String getAllotMemId() {
        return allotMemId;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    /**
     * Returns the stored list itself, not a copy. Edits a caller makes to it are seen by every
     * other holder of this model.
     */
    public List<EmailUserData> getEmailToDtos() {
        return emailToDtos;
    }

    /**
     * Keeps the caller's list reference as is, so later edits to that list show up here. Passing
     * null returns the field to its unset state.
     */
    public void setEmailToDtos(List<EmailUserData> emailToDtos) {
        this.emailToDtos = emailToDtos;
    }

    public String getIsReceipt() {
        return isReceipt;
    }

    public String getEmailSize() {
        return emailSize;
    }

    public String getEmailToContacts() {
        return emailToContacts;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getInReplyTo() {
        return inReplyTo;
    }

    public String getIsEmgc() {
        return isEmgc;
    }

    public String getSyncTm() {
        return syncTm;
    }

    public String getEmailBatchId() {
        return emailBatchId;
    }

    public int getIsReceCustom() {
        return isReceCustom;
    }

    public String getIsSendCustom() {
        return isSendCustom;
    }

    public String getSendStatus() {
        return sendStatus;
    }

    public int getSenderType() {
        return senderType;
    }

    public String getOpen() {
        return open;
    }

    public String getUidPop3() {
        return uidPop3;
    }

    /**
     * A separate String beside uidPop3. The sample lists only uidPop3, and the two are set
     * independently.
     */
    private String uidImp;                //POP3或IMAP邮件UID标识号。

    /**
     * The explicit 0 matches the int default. This field is an int while isSendCustom below is a
     * String; both are ints in EmailReplyDetailModel.
     */
    private int isReceCustom = 0;          // 是否为收件人类客户,0:否;1:是,表示该邮件收件人地址对应客户。

    /**
     * Has no initializer, so it reads null until set, unlike isReceCustom, which reads 0. Guard
     * against null before calling equals on it.
     */
    private String isSendCustom;            //是否为发件人类客户,N:否;Y:是,表示该邮件发件人地址对应客户。


    /**
     * Not in the sample. It is a free-form String with no format check, so the getter returns
     * whatever text the setter received.
     */
    public String getEmailTm() {
        return emailTm;
    }

    public void setEmailTm(String emailTm) {
        this.emailTm = emailTm;
    }

    /**
     * emailType and emailKind (both ints) and kind (a String) are separate fields, and setting one
     * leaves the others untouched.
     */
    public int getEmailType() {
        return emailType;
    }

    public void setEmailType(int emailType) {
        this.emailType = emailType;
    }
}
