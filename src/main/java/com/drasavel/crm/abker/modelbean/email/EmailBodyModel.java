/*
 * Holds the full view of one opened email: ids of the previous and next mail, sender, subject,
 * body, time, linked customer and contact names, allotted member, tracking counts, and lists of
 * tags, recipients, recipient contacts and attachments. Every String but displayName starts as an
 * empty string and every int reads 0, so a partly filled model still returns non-null text;
 * displayName, the two neighbour ids and the four lists start null. Accessors only read or
 * overwrite single fields.
 */
package com.drasavel.crm.abker.modelbean.email;

import com.drasavel.crm.abker.activity.email.newemail.bean.EmailUserData;

import java.util.List;

public class EmailBodyModel {


    /**
     * emailId is a primitive int, so it reads 0 until set, while the neighbour ids below are
     * Integer and can be null.
     */
    private int emailId;
    /**
     * prevEmailId and nextEmailId are Integer and start null; callers that unbox them must check
     * for null first.
     */
    private Integer prevEmailId;
    private Integer nextEmailId;
    private String displayName;
    private String subject = "";
    /**
     * 邮件来自哪个邮箱账号id
     */
    private String belongEmailId = "";
    private String fromAddress = "";
    private String fromDisplay = "";
    /**
     * customId and customs are separate ints starting at 0; setting customId does not change
     * customs or customName.
     */
    private int customId = 0;
    private String customName = "";
    private int customs = 0;
    private String contactName = "";
    private String nickName = "";
    /**
     * emailTm is a String here, starting empty, unlike the long emailTm in EmailBean.
     */
    private String emailTm = "";
    private int isTrack = 0;
    private int openCnt = 0;
    /**
     * kind, allotMemId and allotName start at 0 and empty; nothing here links allotName to
     * allotMemId.
     */
    private int kind = 0;
    private int allotMemId = 0;
    private String allotName = "";
    private String body = "";
    /**
     * The four lists have no initializer, so each getter returns null, not an empty list, until
     * its setter runs.
     */
    private List<EmailTagModel> tagDtos;
    /**
     * Recipients use EmailUserData from the activity package rather than a model in this package.
     */
    private List<EmailUserData> emailToDtos;
    private List<EmailToContactModel> emailToContacts;
    private List<EmailFileDtoModel> emailFileDtos;
    private int emailFolderId;
    private int isRead;


    public int getEmailId() {
        return emailId;
    }

    public void setEmailId(int emailId) {
        this.emailId = emailId;
    }

    public Integer getPrevEmailId() {
        return prevEmailId;
    }

    public void setPrevEmailId(Integer prevEmailId) {
        this.prevEmailId = prevEmailId;
    }

    public Integer getNextEmailId() {
        return nextEmailId;
    }

    public void setNextEmailId(Integer nextEmailId) {
        this.nextEmailId = nextEmailId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getAllotMemId() {
        return allotMemId;
    }

    public void setAllotMemId(int allotMemId) {
        this.allotMemId = allotMemId;
    }

    public String getAllotName() {
        return allotName;
    }

    public void setAllotName(String allotName) {
        this.allotName = allotName;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getOpenCnt() {
        return openCnt;
    }

    public void setOpenCnt(int openCnt) {
        this.openCnt = openCnt;
    }

    public int getIsTrack() {
        return isTrack;
    }

    public void setIsTrack(int isTrack) {
        this.isTrack = isTrack;
    }

    public String getEmailTm() {
        return emailTm;
    }

    public void setEmailTm(String emailTm) {
        this.emailTm = emailTm;
    }


    /**
     * body starts as an empty string and is returned exactly as set.
     */
    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getCustomId() {
        return customId;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public int getCustoms() {
        return customs;
    }

    public void setCustoms(int customs) {
        this.customs = customs;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBelongEmailId() {
        return belongEmailId;
    }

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

    public List<EmailTagModel> getTagDtos() {
        return tagDtos;
    }

    public void setTagDtos(List<EmailTagModel> tagDtos) {
        this.tagDtos = tagDtos;
    }

    public List<EmailUserData> getEmailToDtos() {
        return emailToDtos;
    }

    public void setEmailToDtos(List<EmailUserData> emailToDtos) {
        this.emailToDtos = emailToDtos;
    }

    public List<EmailToContactModel> getEmailToContacts() {
        return emailToContacts;
    }

    public void setEmailToContacts(List<EmailToContactModel> emailToContacts) {
        this.emailToContacts = emailToContacts;
    }

    public List<EmailFileDtoModel> getEmailFileDtos() {
        return emailFileDtos;
    }

    public void setEmailFileDtos(List<EmailFileDtoModel> emailFileDtos) {
        this.emailFileDtos = emailFileDtos;
    }

    public int getEmailFolderId() {
        return emailFolderId;
    }

    public void setEmailFolderId(int emailFolderId) {
        this.emailFolderId = emailFolderId;
    }

    /**
     * isRead and emailFolderId are primitive ints here, so they read 0 when unset, while EmailBean
     * holds them as Integer.
     */
    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }





}
