/*
 * Holds one row of an email listing as a plain bean: sender, subject, body, registration and send
 * times, and counters such as opens, replies and deliveries. Each field is reached through a
 * getter and setter pair that does no checks or conversion. Recipients are held as a list of the
 * inner EmailToDtosEntity type, which the getter creates on first use, while mkEmailFileDtos is
 * kept as one String. An unfilled model reads zero for every int field and null for every String
 * field.
 */
package com.drasavel.crm.abker.modelbean.email;

import java.util.ArrayList;
import java.util.List;

/**
 * 邮件列表数据模型
 */
public class MkEmailListModel {
    /**
     * openMany, replys, delivered, isOpen and opens are set to 0 explicitly, while isTmSend,
     * countTo and isAnnex reach 0 through the int default, so all int fields read the same when
     * never set.
     */
    private int openMany = 0;
    private int mkEmail;
    private String fromAddress;
    private String fromDisplay;
    private int replys = 0;
    private String subject;
    private String isDelete;
    private String rgstTm;
    private String rgstMemId;
    /**
     * count and openCnt are Strings, unlike the int counters around them, so they read null rather
     * than 0 when unset, and any numeric use needs a parse by the caller.
     */
    private String count;
    private int delivered = 0;
    private int isOpen = 0;
    private String openCnt;
    private String body;
    private int isTmSend;
    private int countTo;
    private int isAnnex;
    private int opens = 0;
    /**
     * Held as a single String, not a list, unlike mkEmailToDtos; the setter and getter pass it
     * through unchanged.
     */
    private String mkEmailFileDtos;
    private String sendTm;

    public String getSendTm() {
        return sendTm;
    }

    public void setSendTm(String sendTm) {
        this.sendTm = sendTm;
    }

    public int getOpenMany() {
        return openMany;
    }

    public void setOpenMany(int openMany) {
        this.openMany = openMany;
    }

    public int getMkEmail() {
        return mkEmail;
    }

    public void setMkEmail(int mkEmail) {
        this.mkEmail = mkEmail;
    }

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

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getRgstTm() {
        return rgstTm;
    }

    public void setRgstTm(String rgstTm) {
        this.rgstTm = rgstTm;
    }

    public String getRgstMemId() {
        return rgstMemId;
    }

    public void setRgstMemId(String rgstMemId) {
        this.rgstMemId = rgstMemId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getDelivered() {
        return delivered;
    }

    public void setDelivered(int delivered) {
        this.delivered = delivered;
    }

    public String getOpenCnt() {
        return openCnt;
    }

    public void setOpenCnt(String openCnt) {
        this.openCnt = openCnt;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getIsTmSend() {
        return isTmSend;
    }

    public void setIsTmSend(int isTmSend) {
        this.isTmSend = isTmSend;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getIsAnnex() {
        return isAnnex;
    }

    public void setIsAnnex(int isAnnex) {
        this.isAnnex = isAnnex;
    }

    public int getOpens() {
        return opens;
    }

    public void setOpens(int opens) {
        this.opens = opens;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getMkEmailFileDtos() {
        return mkEmailFileDtos;
    }

    public void setMkEmailFileDtos(String mkEmailFileDtos) {
        this.mkEmailFileDtos = mkEmailFileDtos;
    }

    /**
     * Never returns null: when the field is null, an empty ArrayList is created and stored before
     * returning, so items added to the returned list stay in the model. Example: on a new model
     * the first call makes an empty list and add(x) puts x in it; a second call returns that same
     * list with size 1.
     */
    public List<EmailToDtosEntity> getMkEmailToDtos() {
        if (mkEmailToDtos == null) {
            mkEmailToDtos = new ArrayList<EmailToDtosEntity>();
        }
        return mkEmailToDtos;
    }

    /**
     * Stores the given list itself with no copy, so later changes the caller makes to that list
     * show through this model. Null is accepted, and the next getMkEmailToDtos call then replaces
     * it with a fresh empty list.
     */
    public void setMkEmailToDtos(List<EmailToDtosEntity> mkEmailToDtos) {
        this.mkEmailToDtos = mkEmailToDtos;
    }

    public int getCountTo() {
        return countTo;
    }

    public void setCountTo(int countTo) {
        this.countTo = countTo;
    }

    /**
     * Declared after the accessors that use it; it starts null and is filled lazily by
     * getMkEmailToDtos or directly by setMkEmailToDtos.
     */
    private List<EmailToDtosEntity> mkEmailToDtos;

    /**
     * A non-static inner class, so each instance is tied to an enclosing MkEmailListModel and must
     * be created through one, as in model.new EmailToDtosEntity(); it holds the fields of one
     * mkEmailToDtos entry.
     */
    public class EmailToDtosEntity {
        private String recvEmail;
        private String recvUser;
        private String contactName;
        private String nickName;
        private String dbName;
        private String emailId;
        private String customName;
        private String recvUserType;
        private String customId;
        /**
         * emailToId is the entity's only int field, so it reads 0 when unset while every other
         * field reads null.
         */
        private int emailToId;
        private String recvType;
        private String rmk;
        private String tableNum;
        private String status;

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
}
