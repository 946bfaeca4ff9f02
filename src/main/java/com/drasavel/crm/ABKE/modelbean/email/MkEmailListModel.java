/*
 * Models one row of the marketing email list: subject, body, sender, send and registration times,
 * counters, flags, and the recipient entries held as inner EmailToDtosEntity objects. Apart from
 * getMkEmailToDtos, every accessor stores or returns its field unchanged. That getter creates and
 * keeps an empty ArrayList when the field is null, so it never returns null, while the other
 * String fields are null until set. The inner class is not static, so each EmailToDtosEntity needs
 * an enclosing MkEmailListModel instance to be created.
 */
package com.drasavel.crm.ABKE.modelbean.email;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销邮件列表
 */
public class MkEmailListModel {
    private int mkEmail;

    /**
     * 最新发送的一条邮件
     */
    private String subject;

    /**
     * isDelete, count and openCnt are Strings in this class though the same names are ints in
     * other models here, so values moved between them need converting.
     */
    private String isDelete;

    /**
     * rgstTm and sendTm are both kept as plain strings, so no date parsing or format check happens
     * in this class.
     */
    private String rgstTm;
    /**
     * 内部人员
     */
    private String rgstMemId;

    /**
     * count is a String separate from countTo, which is an int; no code here relates the two.
     */
    private String count;

    /**
     * 送达成功
     */
    private int delivered;
    /**
     * 打开
     */
    private String openCnt;
    /**
     * 正文
     */
    private String body;

    /**
     * 0不需要 1 需要
     */
    private int isTmSend;

    /**
     * 0未开 1已开
     */
    private int isOpen;
    /**
     * 是否带附件 0不带 ,1带
     */
    private int isAnnex;

    /**
     * 收件人数量
     */
    private int countTo;
    /**
     * 真是发件地址
     */
    private String fromAddress;
    /**
     * 打开次数
     */
    private int openMany = 0;
    /**
     * 敞开多次
     */
    private int opens;
    /**
     * 回复
     */
    private int replys ;
    /**
     * 显示名称
     */
    private String fromDisplay;

    /**
     * 发送邮件发件箱分组
     */
    private List<EmailToDtosEntity> mkEmailToDtos;

    /**
     * 发送时间
     */
    private String sendTm;


    public String getSendTm() {
        return sendTm;
    }

    public void setSendTm(String sendTm) {
        this.sendTm = sendTm;
    }

    /**
     * openMany is the only field given an explicit initial value; it reads 0 until set, the same
     * as an uninitialized int would.
     */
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

    /**
     * Unlike MarketEmailBodyModel, where mkEmailFileDtos is a list of EmailFileDtoModel, this
     * field is a single String and is null until set.
     */
    private String mkEmailFileDtos;

    public String getMkEmailFileDtos() {
        return mkEmailFileDtos;
    }

    public void setMkEmailFileDtos(String mkEmailFileDtos) {
        this.mkEmailFileDtos = mkEmailFileDtos;
    }

    /**
     * Lazily creates the list on first read and stores it, so repeated calls return the same list
     * and items a caller adds to it stay in this object.
     */
    public List<EmailToDtosEntity> getMkEmailToDtos() {
        if (mkEmailToDtos == null) {
            mkEmailToDtos = new ArrayList<>();
        }
        return mkEmailToDtos;
    }

    /**
     * Accepts null; the next getMkEmailToDtos call then replaces it with a new empty list, so the
     * previous list is no longer referenced here.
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
     * Recipient entry for one list row; code outside this class must create it from an existing
     * model, as in model.new EmailToDtosEntity(), and each entry keeps a reference to that model.
     */
    public class EmailToDtosEntity {

        /**
         * recvEmail :
         * recvUser :
         * contactName :
         * nickName :
         * dbName :
         * emailId : 41
         * customName :
         * recvUserType : -1
         * customId : 0
         * emailToId : 76
         * recvType : 5
         * rmk :
         * tableNum :
         * status : 0
         */

        /**
         * 邮箱地址
         */
        private String recvEmail;
        /**
         * 收件人
         */
        private String recvUser;
        /**
         * 联系人名称
         */
        private String contactName;
        /**
         * 昵称
         */
        private String nickName;
        /**
         * 客户名称
         */
        private String dbName;
        /**
         * emailId is a String here, though EmailReplyDetailModel holds its emailId as an int;
         * emailToId below is an int.
         */
        private String emailId;
        /**
         * 客户公司
         */
        private String customName;
        /**
         * recvUserType, customId and recvType are Strings, so numeric values arrive and leave as
         * text and no range is checked.
         */
        private String recvUserType;
        private String customId;
        /**
         * 邮件的id
         */
        private int emailToId;
        private String recvType;
        private String rmk;
        private String tableNum;
        /**
         * 0未发 1发送中 2已发送
         */
        private String status;

        /**
         * Setters come before getters in this class; each setter only stores its argument, with no
         * check on null or format.
         */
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

        /**
         * status is a String, so any text is accepted, not only the values named in the field's
         * comment.
         */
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

        /**
         * emailToId is the only int field in the entry, so it reads 0 until set while every other
         * field reads null.
         */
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
