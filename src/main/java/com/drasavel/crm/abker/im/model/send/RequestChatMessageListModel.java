/*
 * Request for the chat messages between an account and one contact, adding account id, member,
 * account number, contact number and time fields to SendBaseModel through plain getters and
 * setters.
 */
package com.drasavel.crm.abker.im.model.send;

import com.drasavel.crm.abker.im.model.SendBaseModel;

public class RequestChatMessageListModel extends SendBaseModel {
    private String accountId;
    private int memId;
    private String accountNum;
    private String contactNum;
    /**
     * Sent as a String exactly as set; this class does no parsing or formatting of the time.
     */
    private String time;
    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getMemId() {
        return memId;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public String getContactNum() {
        return contactNum;
    }

    public void setContactNum(String contactNum) {
        this.contactNum = contactNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
