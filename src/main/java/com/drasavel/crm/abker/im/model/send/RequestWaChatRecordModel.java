/*
 * Request for the chat record between an account number and a contact number, carrying member,
 * message type and time as well, and standing alone without extending SendBaseModel.
 */
package com.drasavel.crm.abker.im.model.send;

public class RequestWaChatRecordModel {
    private String accountNum;
    private String contactNum;
    /**
     * An Integer, unlike the int memId in the other request models, so it can be null when unset.
     */
    private Integer memId;
    private int msgType;
    private String time;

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

    public Integer getMemId() {
        return memId;
    }

    public void setMemId(Integer memId) {
        this.memId = memId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
