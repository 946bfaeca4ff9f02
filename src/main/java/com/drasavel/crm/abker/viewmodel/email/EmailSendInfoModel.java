/*
 * Holds one email's fields (sender, subject, body, flags, folder, tag, customer and contact ids)
 * together with date and year/month filter values. Every field starts as an empty string or 0, so
 * a new instance has no null fields until a setter is given null. The getters and setters only
 * store and return values, with no checks, conversions or links between fields.
 */
package com.drasavel.crm.abker.viewmodel.email;

/**
 * A mutable holder that does not override equals or hashCode. Two instances compare equal only
 * when they are the same object.
 */
public class EmailSendInfoModel {

    /**
     * 归属邮箱地址	String
     */
    private String belongEmailId = "";
    /**
     * 发件人地址	String
     */
    private String fromAddress = "";
    /**
     * 发件人显示名称	String
     */
    private String fromDisplay="";
    /**
     * 邮件主题	String
     */
    private String subject="";
    /**
     * 是否含附件	Number
     */
    private int isAnnex=0;
    /**
     * 邮件ID	Number
     */
    private int emailId=0;
    /**
     * 邮件正文是否为html	Number
     */
    private int isBodyHtml=0;
    /**
     * 发送接收时间	String
     */
    private String emailTm = "";
    /**
     * 目录id	Number
     */
    private int emailFolderId=0;
    /**
     * 是否群发	Number
     */
    private int isMass=0;
    /**
     * 是否跟踪	Number
     */
    private int isTrack=0;
    /**
     * 邮件类型	Number
     */
    private int emailKind=0;
    /**
     * 同步时间	String
     */
    private String syncTm = "";
    /**
     * 邮件正文信息	String
     */
    private String body="";
    /**
     * 邮件文本信息	String
     */
    private String bodyText="";
    /**
     * Kept separately from fromAddress and belongEmailId. The class never copies or syncs one of
     * these three into another.
     */
    private String email="";
    /**
     * 标签id	Number
     */
    private int tagId=0;
    /**
     * 回执邮件id	Number
     */
    private int receiptEmailId=0;
    /**
     * 客户id	Number
     */
    private int customId=0;
    /**
     * 开始时间	String
     */
    private String beginDate="";
    /**
     * 结束时间	String
     */
    private String endDate="";
    /**
     * 筛选时间起始	String
     */
    private String beginEmailTm="";
    /**
     * 筛选时间结束	String
     */
    private String endEmailTm="";
    /**
     * 日期类型	Number
     */
    private int type=0;
    /**
     * 是否紧急	Number
     */
    private int isEmgc=0;
    /**
     * 是否回执	Number
     */
    private int isReceipt=0;
    /**
     * 是否草稿	Number
     */
    private int isDraft=0;
    /**
     * 是否已读	Number
     */
    private int isRead=0;
    /**
     * 是否下载正文	Number
     */
    private int isBodyDown=0;
    /**
     * 年份	Number
     */
    private int year=0;
    /**
     * 月份	Number
     */
    private int month=0;
    /**
     * 联系人id	Number
     */
    private int contactId=0;

    public String getBelongEmailId() {
        return belongEmailId;
    }

    /**
     * Accepts any value, including null, which replaces the empty-string default. Every String
     * setter in this class behaves the same way.
     */
    public void setBelongEmailId(String belongEmailId) {
        this.belongEmailId = belongEmailId;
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

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getIsAnnex() {
        return isAnnex;
    }

    /**
     * Flag setters such as this one store any int unchanged, and nothing limits them to 0 and 1.
     * The same holds for isBodyHtml, isMass, isTrack, isEmgc, isReceipt, isDraft, isRead and
     * isBodyDown.
     */
    public void setIsAnnex(int isAnnex) {
        this.isAnnex = isAnnex;
    }

    public int getEmailId() {
        return emailId;
    }

    /**
     * emailId is a primitive int, so an unset id reads as 0 rather than null. The Integer ids in
     * EmailTrackRequestData, by contrast, can be null.
     */
    public void setEmailId(int emailId) {
        this.emailId = emailId;
    }

    public int getIsBodyHtml() {
        return isBodyHtml;
    }

    public void setIsBodyHtml(int isBodyHtml) {
        this.isBodyHtml = isBodyHtml;
    }

    public String getEmailTm() {
        return emailTm;
    }

    /**
     * emailTm, syncTm and the other time fields are stored as strings, with no parsing or format
     * check here.
     */
    public void setEmailTm(String emailTm) {
        this.emailTm = emailTm;
    }

    public int getEmailFolderId() {
        return emailFolderId;
    }

    public void setEmailFolderId(int emailFolderId) {
        this.emailFolderId = emailFolderId;
    }

    public int getIsMass() {
        return isMass;
    }

    public void setIsMass(int isMass) {
        this.isMass = isMass;
    }

    public int getIsTrack() {
        return isTrack;
    }

    public void setIsTrack(int isTrack) {
        this.isTrack = isTrack;
    }

    public int getEmailKind() {
        return emailKind;
    }

    public void setEmailKind(int emailKind) {
        this.emailKind = emailKind;
    }

    public String getSyncTm() {
        return syncTm;
    }

    public void setSyncTm(String syncTm) {
        this.syncTm = syncTm;
    }

    public String getBody() {
        return body;
    }

    /**
     * body and bodyText are independent. Setting one does not change the other, and isBodyHtml is
     * not derived from either.
     */
    public void setBody(String body) {
        this.body = body;
    }

    public String getBodyText() {
        return bodyText;
    }

    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public int getReceiptEmailId() {
        return receiptEmailId;
    }

    public void setReceiptEmailId(int receiptEmailId) {
        this.receiptEmailId = receiptEmailId;
    }

    public int getCustomId() {
        return customId;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public String getBeginDate() {
        return beginDate;
    }

    /**
     * beginDate and endDate, like beginEmailTm and endEmailTm, are stored separately. Nothing here
     * checks that the start comes before the end.
     */
    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getBeginEmailTm() {
        return beginEmailTm;
    }

    public void setBeginEmailTm(String beginEmailTm) {
        this.beginEmailTm = beginEmailTm;
    }

    public String getEndEmailTm() {
        return endEmailTm;
    }

    public void setEndEmailTm(String endEmailTm) {
        this.endEmailTm = endEmailTm;
    }

    public int getType() {
        return type;
    }

    /**
     * type is a plain int, and any value is kept as given.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getIsEmgc() {
        return isEmgc;
    }

    public void setIsEmgc(int isEmgc) {
        this.isEmgc = isEmgc;
    }

    public int getIsReceipt() {
        return isReceipt;
    }

    public void setIsReceipt(int isReceipt) {
        this.isReceipt = isReceipt;
    }

    public int getIsDraft() {
        return isDraft;
    }

    public void setIsDraft(int isDraft) {
        this.isDraft = isDraft;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsBodyDown() {
        return isBodyDown;
    }

    public void setIsBodyDown(int isBodyDown) {
        this.isBodyDown = isBodyDown;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    /**
     * month and year have no range check. For example, setMonth(13) stores 13.
     */
    public void setMonth(int month) {
        this.month = month;
    }

    public int getContactId() {
        return contactId;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }



}
