/*
 * Mutable holder for one message as shown to a user: subject, sender, body, time, open and track
 * values, the customer and contact matched to it, and four lists for tags, recipients, recipient
 * contacts and files. Each setter stores its argument and each getter returns it, with no checks.
 * String fields start as empty strings and ints start at zero, so a fresh instance returns "" or 0
 * rather than null; the four lists have no initializer and stay null until set.
 */
package com.drasavel.crm.ABKE.modelbean.email;

import java.util.List;

public class EmailBodyModel {

    private String subject="";
    private int allotMemId;/*被分配人id*/
    private String allotName="";
    private int kind;
    private int openCnt;
    private String belongEmailId="";
    private int count=0;
    private String fromAddress="";//发件地址
    private String  fromDisplay="";//发件人昵称
    private int customId=0;//匹配到的客户id
    private String customName="";//匹配到的客户名称
    private int customs=0;//匹配客户的数量
    private String contactName="";//匹配到的联系人名称
    private String nickName="";//匹配到的人名
    /**
     * Kept as text with no format enforced; it starts empty.
     */
    private String  emailTm="";
    /**
     * Stored as an int rather than a boolean, so callers compare it to numeric values.
     */
    private int isTrack=0;
    /**
     * Unlike the String fields, these four lists are null on a new instance, so callers must check
     * before iterating.
     */
    private List<EmailTagModel> tagDtos;
    private List<EmailToDtosModel> emailToDtos;
    private List<EmailToContactModel> emailToContacts;
    private List<EmailFileDtoModel> emailFileDtos;
    private String body="";/*邮件正文*/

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

    /**
     * count and customs are separate ints; nothing here keeps count in step with the size of any
     * list.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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

    /**
     * Returns the stored list itself, and setTagDtos keeps the caller's list; the same holds for
     * the other three lists, so edits through either reference show in this object.
     */
    public List<EmailTagModel> getTagDtos() {
        return tagDtos;
    }

    public void setTagDtos(List<EmailTagModel> tagDtos) {
        this.tagDtos = tagDtos;
    }

    public List<EmailToDtosModel> getEmailToDtos() {
        return emailToDtos;
    }

    public void setEmailToDtos(List<EmailToDtosModel> emailToDtos) {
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
}
