/*
 * Holds one email's header, body, flag, time-range and link fields as a mutable bean, with one
 * getter and one setter per field. Every String field starts as "" and every int field as 0. An
 * instance that is never filled in therefore returns no null from any getter. No setter checks or
 * converts its argument, so a null String or any int, negative included, is stored as given and
 * replaces the default.
 */
package com.drasavel.crm.ABKE.viewModel.email;

/**
 * Has only the implicit no-argument constructor, so callers create it empty and fill it through
 * the setters one field at a time.
 */
public class EmailSendInfoModel {

    /**
     * Kept as a String although emailId below is an int, so the two ids cannot be swapped without
     * a conversion by the caller.
     */
    private String belongEmailId = "";
    private String fromAddress = "";
    private String fromDisplay = "";
    private String subject = "";
    /**
     * The is* fields are ints rather than booleans. This class gives them no meaning beyond the
     * default 0 and accepts any int, so callers decide which values count as set.
     */
    private int isAnnex = 0;
    private int emailId = 0;
    private int isBodyHtml = 0;
    /**
     * Times are plain Strings that are never parsed here, so their format is whatever the caller
     * stores and nothing orders or compares them.
     */
    private String emailTm = "";
    private int emailFolderId = 0;
    private int isMass = 0;
    private int isTrack = 0;
    private int emailKind = 0;

    private String syncTm = "";
    /**
     * body and bodyText are stored independently. Setting one does not update the other, and
     * neither setter consults isBodyHtml.
     */
    private String body = "";
    private String bodyText = "";
    private String email = "";
    /**
     * tagId, receiptEmailId and customId default to 0 like the other ids, so a stored 0 cannot be
     * told apart from a value that was never set.
     */
    private int tagId = 0;
    private int receiptEmailId = 0;
    private int customId = 0;

    /**
     * beginDate/endDate and beginEmailTm/endEmailTm form two separate String pairs. Nothing here
     * checks that a begin value comes before its end, or that both halves of a pair are set
     * together.
     */
    private String beginDate = "";
    private String endDate = "";
    private String beginEmailTm = "";
    private String endEmailTm = "";
    private int type = 0;



    private int isEmgc = 0;
    private int isReceipt = 0;
    private int isDraft = 0;

    private int isRead = 0;//是否已读
    private int isBodyDown = 0;//是否已下载
    /**
     * year and month are independent ints with no range check. For example, a month of 0 or 13 is
     * kept exactly as given.
     */
    private int year = 0;
    private int month = 0;
    private int contactId = 0;

    public String getBelongEmailId() {
        return belongEmailId;
    }

    /**
     * Writes straight over the "" default, so passing null here makes getBelongEmailId return null
     * afterwards.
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

    public void setIsAnnex(int isAnnex) {
        this.isAnnex = isAnnex;
    }

    public int getEmailId() {
        return emailId;
    }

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
     * Stores the body text unchanged; no escaping or trimming happens on the way in.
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

    /**
     * Takes any int, including 0 or negative values, because no field here is derived from year or
     * month.
     */
    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getContactId() {
        return contactId;
    }

    /**
     * Like every setter in this class, it assigns the value directly; there is no other field kept
     * in step with contactId.
     */
    public void setContactId(int contactId) {
        this.contactId = contactId;
    }
}
