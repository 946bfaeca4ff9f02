/*
 * Describes one email: sender display and reply address, subject, body, time, folder, read, track,
 * open and attachment flags, and the owning mailbox id. Values that may be absent are Integer and
 * stay null until set, while isAnnex, isTrack, isOpen and openCnt are ints that read 0, and
 * emailTm is a long that reads 0. The class holds no logic; accessors read and overwrite single
 * fields.
 */
package com.drasavel.crm.abker.modelbean.email;

import java.util.List;

/**
 * @description: 邮件信息
 */



public class EmailBean {


    /**
     * 嵌入的客户名称 所属邮箱 用于移动邮件
     */
    private String displayName;

    /**
     * emailId is an Integer, so getEmailId gives null until an id is set.
     */
    private Integer emailId;
    /**
     * 邮件来自哪个邮箱账号id
     */
    private String belongEmailId;
    private String fromDisplay;
    private String replyEmail;
    private String replyName;
    private String subject;
    /**
     * 是否带有附件0：无，1：有
     */
    private int isAnnex;
    /**
     * emailTm is a long, unlike the String time in EmailBodyModel; its unit is not fixed by this
     * class.
     */
    private long emailTm;
    /**
     * 文件夹ID，1：收件箱，2：已删除，3：无效邮箱，5：草稿箱，8：已发送，9：垃圾邮件箱，0：其它邮件夹
     */
    private Integer emailFolderId;

    private String body;

    /**
     * emailFolderIds is a separate list beside the single emailFolderId; the setter keeps the list
     * reference it is given and neither field updates the other.
     */
    private List<Integer> emailFolderIds;
    /**
     * 是否已读标识 0：未读  1: 已读
     */
    private Integer isRead;
    /**
     * 是否跟踪 0，1
     */
    private int isTrack;
    /**
     * 邮件是否被打开 0,1
     */
    private int isOpen;
    /**
     * 邮件被打开的次数
     */
    private int openCnt;
    /**
     * 邮件类型：1：pop，2：imap
     */
    private Integer emailType;

    /** 邮箱种类
     * 1:公司邮箱，0:个人邮箱'
     */
    private Integer emailKind;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Integer getEmailId() {
        return emailId;
    }

    public void setEmailId(Integer emailId) {
        this.emailId = emailId;
    }

    public String getBelongEmailId() {
        return belongEmailId;
    }

    public void setBelongEmailId(String belongEmailId) {
        this.belongEmailId = belongEmailId;
    }

    public String getFromDisplay() {
        return fromDisplay;
    }

    public void setFromDisplay(String fromDisplay) {
        this.fromDisplay = fromDisplay;
    }

    public String getReplyEmail() {
        return replyEmail;
    }

    public void setReplyEmail(String replyEmail) {
        this.replyEmail = replyEmail;
    }

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getIsAnnex() {
        return isAnnex;
    }

    public void setIsAnnex(int isAnnex) {
        this.isAnnex = isAnnex;
    }

    public long getEmailTm() {
        return emailTm;
    }

    public void setEmailTm(long emailTm) {
        this.emailTm = emailTm;
    }

    public Integer getEmailFolderId() {
        return emailFolderId;
    }

    public void setEmailFolderId(Integer emailFolderId) {
        this.emailFolderId = emailFolderId;
    }


    public List<Integer> getEmailFolderIds() {
        return emailFolderIds;
    }

    public void setEmailFolderIds(List<Integer> emailFolderIds) {
        this.emailFolderIds = emailFolderIds;
    }

    /**
     * isRead is an Integer, so callers comparing it to 0 or 1 must handle null first.
     */
    public Integer getIsRead() {
        return isRead;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public int getIsTrack() {
        return isTrack;
    }

    public void setIsTrack(int isTrack) {
        this.isTrack = isTrack;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    /**
     * openCnt is an int counter that this class never changes on its own; only setOpenCnt updates
     * it, independently of isOpen.
     */
    public int getOpenCnt() {
        return openCnt;
    }

    public void setOpenCnt(int openCnt) {
        this.openCnt = openCnt;
    }

    public Integer getEmailKind() {
        return emailKind;
    }

    public void setEmailKind(Integer emailKind) {
        this.emailKind = emailKind;
    }

    /**
     * emailType here carries the protocol code from its field comment, not the folder-view codes
     * that CurrencyEmailModel uses for its own emailType.
     */
    public Integer getEmailType() {
        return emailType;
    }

    public void setEmailType(Integer emailType) {
        this.emailType = emailType;
    }


}
