/*
 * Holds a message setting: type id, receive value, setting id, homepage-display value and member
 * id, with pass-through accessors and no checks.
 */
package com.drasavel.crm.abker.modelbean.message;

public class MessageSettingBean {

    private int msgTypeId;
    private int isRecv;
    private int msgSetId;
    /**
     * isShowHomepage and memId are Strings while the other fields are ints, so they start as null
     * rather than 0 and accept any text.
     */
    private String isShowHomepage;
    private String memId;

    public int getMsgTypeId() {
        return msgTypeId;
    }

    public void setMsgTypeId(int msgTypeId) {
        this.msgTypeId = msgTypeId;
    }

    public int getIsRecv() {
        return isRecv;
    }

    public void setIsRecv(int isRecv) {
        this.isRecv = isRecv;
    }

    public int getMsgSetId() {
        return msgSetId;
    }

    public void setMsgSetId(int msgSetId) {
        this.msgSetId = msgSetId;
    }

    public String getIsShowHomepage() {
        return isShowHomepage;
    }

    public void setIsShowHomepage(String isShowHomepage) {
        this.isShowHomepage = isShowHomepage;
    }

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }
}
