package com.drasavel.crm.abker.activity.email.newemail.bean;

/**
 * 邮件的一个收件人（收件人、抄送、密送），带关联的联系人和客户。
 * recvUserType 取 EmailUserType 的值：1 收件人，2 抄送，3 密送。
 * belgType/isShare 是关联关系：5+0 私有客户，5+1 公海，1 联系人，2 潜在客户。
 */
public class EmailUserData {
    private int emailToId;
    private int emailId;
    /// 收件人类型
    private int recvUserType;
    /// 收件人邮箱
    private String recvEmail;
    /// 收件人名称
    private String recvUser;
    private String nickName;
    /// 联系人
    private String contactName;
    private int customId;
    /// 客户
    private String customName;
    private int belgType;
    private int isShare;

    public EmailUserData() {
    }

    public EmailUserData(int recvUserType, String recvEmail) {
        this.recvUserType = recvUserType;
        this.recvEmail = recvEmail;
    }

    public int getEmailToId() {
        return emailToId;
    }

    public void setEmailToId(int emailToId) {
        this.emailToId = emailToId;
    }

    public int getEmailId() {
        return emailId;
    }

    public void setEmailId(int emailId) {
        this.emailId = emailId;
    }

    public int getRecvUserType() {
        return recvUserType;
    }

    public void setRecvUserType(int recvUserType) {
        this.recvUserType = recvUserType;
    }

    public String getRecvEmail() {
        return recvEmail;
    }

    public void setRecvEmail(String recvEmail) {
        this.recvEmail = recvEmail;
    }

    public String getRecvUser() {
        return recvUser;
    }

    public void setRecvUser(String recvUser) {
        this.recvUser = recvUser;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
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
}
