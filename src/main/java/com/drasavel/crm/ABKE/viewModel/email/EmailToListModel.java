/*
 * Describes one recipient entry of an email as a mutable bean. It holds ids for the email and the
 * entry, the recipient's address, user and nick name, the contact and customName/customId fields,
 * and int type and status codes. Strings default to "" and ints to 0, and every setter stores its
 * argument without checks.
 */
package com.drasavel.crm.ABKE.viewModel.email;

public class EmailToListModel {
    /// 联系人
    private String contactName = "";

    /**
     * customId and customName are set through separate setters, so nothing keeps the name in step
     * with the id.
     */
    private int customId = 0;
    /// 客户
    private String customName = "";

    private int emailId = 0;

    /**
     * emailToId and emailId both default to 0, so an entry that was never filled in reports 0 for
     * each.
     */
    private int emailToId = 0;

    private String nickName = "";

    /**
     * Held as a plain String and not validated as an address here.
     */
    private String recvEmail = "";
    /// 收件人类型
    private int recvType = 0;

    /// 收件人
    private String recvUser = "";

    /**
     * A separate int from recvType; neither code is checked against any range.
     */
    private int recvUserType = 0;

    private String rmk = "";

    /**
     * Defaults to 0, and any int passed to setStatus is kept as is.
     */
    private int status = 0;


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

    public int getEmailId() {
        return emailId;
    }

    public void setEmailId(int emailId) {
        this.emailId = emailId;
    }

    public int getEmailToId() {
        return emailToId;
    }

    public void setEmailToId(int emailToId) {
        this.emailToId = emailToId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRecvEmail() {
        return recvEmail;
    }

    public void setRecvEmail(String recvEmail) {
        this.recvEmail = recvEmail;
    }

    public int getRecvType() {
        return recvType;
    }

    public void setRecvType(int recvType) {
        this.recvType = recvType;
    }

    public String getRecvUser() {
        return recvUser;
    }

    /**
     * Passing null replaces the "" default, so getRecvUser can return null afterwards.
     */
    public void setRecvUser(String recvUser) {
        this.recvUser = recvUser;
    }

    public int getRecvUserType() {
        return recvUserType;
    }

    public void setRecvUserType(int recvUserType) {
        this.recvUserType = recvUserType;
    }

    public String getRmk() {
        return rmk;
    }

    public void setRmk(String rmk) {
        this.rmk = rmk;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
