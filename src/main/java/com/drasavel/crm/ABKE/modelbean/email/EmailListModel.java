/*
 * Mutable row for a message list: ids, subject, sender and reply details, flags, times, counts and
 * the matched customer, plus two typed lists for recipients and tags whose element types are inner
 * classes declared at the end. Every accessor stores or returns its field as is, with no checks,
 * and setters are grouped before getters. Most fields are Strings, including many that hold flags,
 * counts or ids; only fromAddress starts non-null, ints start at zero and the selection flag at
 * false. Both inner classes are non-static, so each instance belongs to, and must be made through,
 * an enclosing EmailListModel.
 */
package com.drasavel.crm.ABKE.modelbean.email;

import java.util.List;

public class EmailListModel {

    /**
     * emailId is an int here, while EmailToDtosEntity.emailId below is a String, so matching
     * recipients to their message needs a conversion.
     */
    private int emailId;
    /**
     * Two kind fields exist: emailKind is an int and kind is a String, each with its own
     * accessors; setting one leaves the other unchanged.
     */
    private int emailKind;
    private String subject;
    private String isBodyDown;
    private String customName;
    private String sendTm;
    /**
     * The only initialized String field, so getFromAddress returns an empty string on a fresh
     * instance while every other String getter returns null.
     */
    private String fromAddress="";
    /**
     * Declared as a String, whereas EmailBodyModel holds files and recipient contacts as typed
     * lists; emailToContacts is a String here too, so any structured content in either stays as
     * unparsed text.
     */
    private String emailFileDtos;
    private String contactName;
    private String messageId;
    private String nickName;
    private String open;
    private String uidPop3;
    private String replyEmail;
    private String emailBatchId;
    /**
     * isReceCustom is an int while isSendCustom is a String, so the two are tested in different
     * ways.
     */
    private int isReceCustom;
    private String emailTm;
    private String kind;
    private String isEmgc;
    private String inReplyTo;
    private String displayName;
    /**
     * allotMemId and customId are Strings here but ints in EmailBodyModel, so copying between the
     * two classes needs parsing, with null and non-numeric text handled.
     */
    private String allotMemId;
    private String priority;
    /**
     * isMass, isDraft, isTmSend, isReceipt, isDelete, isEmgc and isBodyDown are all Strings, so
     * tests on them compare text and must allow for null, their value until set.
     */
    private String isMass;
    /**
     * Named foderTm, and getFoderTm and setFoderTm keep that spelling, so name-based mapping must
     * use it as it stands.
     */
    private String foderTm;
    /**
     * isOpen, isAnnex, isRead and isTrack are ints, unlike the String flags around them, and start
     * at zero.
     */
    private int isOpen;
    private String emailToContacts;
    private int isAnnex;
    private String isDraft;
    private String sendStatus;
    private String isTmSend;
    private String isReceipt;
    private String customId;
    private int senderType;
    private String bodyDownCnt;
    private String emailFolderId;
    private String uidImp;
    private int isRead;
    private int isTrack;
    private String isDelete;
    private String replyName;
    private String isSendCustom;
    /**
     * count and customs are Strings here, though the same names are ints in EmailBodyModel.
     */
    private String count;
    private String syncTm;
    private String openMany;
    private String body;
    private String allotName;
    private String accountId;
    private String customs;
    private String belongEmailId;
    private String emailSize;
    private String fromDisplay;
    /**
     * openCnt is an int while open and openMany are Strings; nothing in this class relates the
     * three.
     */
    private int openCnt;
    /**
     * Both typed lists have no initializer and stay null until their setters run; the setters keep
     * the caller's list and the getters return it, so edits through either reference are shared.
     */
    private List<EmailToDtosEntity> emailToDtos;
    private List<EmailCommonTagListItemModel> tagDtos;

    //选择标识
    private boolean isSelect=false;

    /**
     * The getter is getSelect, not isSelect, so under JavaBeans naming this boolean is the
     * property select, reached through getSelect and setSelect, while the field keeps the is
     * prefix.
     */
    public boolean getSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


    /**
     * Setters come first, then the getters in the same field order; none of them validates or
     * converts its value.
     */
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

    /**
     * Takes a list of the inner EmailToDtosEntity type, whose instances must be created through a
     * row, e.g. row.new EmailToDtosEntity().
     */
    public void setEmailToDtos(List<EmailToDtosEntity> emailToDtos) {
        this.emailToDtos = emailToDtos;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public void setEmailFolderId(String emailFolderId) {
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

    public void setEmailTm(String emailTm) {
        this.emailTm = emailTm;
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

    public List<EmailToDtosEntity> getEmailToDtos() {
        return emailToDtos;
    }

    public String getReplyName() {
        return replyName;
    }

    public String getEmailFolderId() {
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

    public String getEmailTm() {
        return emailTm;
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
     * The tag accessors sit after the getter block rather than with the other pairs; the list is
     * stored by reference like emailToDtos.
     */
    public List<EmailCommonTagListItemModel> getTagDtos() {
        return tagDtos;
    }

    public void setTagDtos(List<EmailCommonTagListItemModel> tagDtos) {
        this.tagDtos = tagDtos;
    }

    /**
     * Non-static inner class for one recipient of the message: each instance holds a hidden
     * reference to its EmailListModel and needs one to be constructed, so reflection finds no
     * no-argument constructor. All fields are Strings except emailToId, and all start null or
     * zero.
     */
    public class EmailToDtosEntity {

        private int emailToId;
        /**
         * A String, while the outer emailId is an int; matching them needs a conversion, e.g.
         * String.valueOf(row.getEmailId()).equals(to.getEmailId()).
         */
        private String emailId;
        private String customId;
        private String recvUser;
        /**
         * recvUserType and recvType are separate String codes with no check on their values.
         */
        private String recvUserType;
        private String recvEmail;
        private String recvType;
        private String tableNum;
        private String status;
        private String rmk;
        private String dbName;
        private String contactName;
        private String customName;
        private String nickName;

        public void setRecvEmail(String recvEmail) {
            this.recvEmail = recvEmail;
        }

        public void setRecvUser(String recvUser) {
            this.recvUser = recvUser;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setDbName(String dbName) {
            this.dbName = dbName;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public void setRecvUserType(String recvUserType) {
            this.recvUserType = recvUserType;
        }

        public void setCustomId(String customId) {
            this.customId = customId;
        }

        public void setEmailToId(int emailToId) {
            this.emailToId = emailToId;
        }

        public void setRecvType(String recvType) {
            this.recvType = recvType;
        }

        public void setRmk(String rmk) {
            this.rmk = rmk;
        }

        public void setTableNum(String tableNum) {
            this.tableNum = tableNum;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRecvEmail() {
            return recvEmail;
        }

        public String getRecvUser() {
            return recvUser;
        }

        public String getContactName() {
            return contactName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getDbName() {
            return dbName;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getCustomName() {
            return customName;
        }

        public String getRecvUserType() {
            return recvUserType;
        }

        public String getCustomId() {
            return customId;
        }

        public int getEmailToId() {
            return emailToId;
        }

        public String getRecvType() {
            return recvType;
        }

        public String getRmk() {
            return rmk;
        }

        public String getTableNum() {
            return tableNum;
        }

        public String getStatus() {
            return status;
        }
    }


    /**
     * Non-static inner class for one tag on the message; like EmailToDtosEntity it needs an
     * enclosing EmailListModel to be created, and its fields start at 0 and empty strings, so a
     * fresh tag never returns null.
     */
    public class EmailCommonTagListItemModel{

        //邮件和标签关联id
        private int emailTagId=0;
        /**
         * Distinct from emailTagId; both start at 0, and 0 is also a value a setter may store.
         */
        private int tagId=0;
        private String name="";
        /**
         * Kept as free text with no format check.
         */
        private String color="";

        public int getEmailTagId() {
            return emailTagId;
        }

        public void setEmailTagId(int emailTagId) {
            this.emailTagId = emailTagId;
        }

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
