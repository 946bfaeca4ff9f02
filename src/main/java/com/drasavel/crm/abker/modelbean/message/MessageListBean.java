/*
 * Holds one message record: text in content and appContent, type and detail names with their ids,
 * a nickname, a read flag, a sort value, time strings and a member id. All are mutable fields with
 * pass-through accessors and no checks.
 */
package com.drasavel.crm.abker.modelbean.message;

public class MessageListBean {

    private String content;
    /**
     * The 0 here is the same value an int field gets by default, so a record whose paramId is
     * never set reports 0.
     */
    private int paramId=0;
    private String msgTypeDetailName;
    private int msgKind;
    private String nickName;
    /**
     * This field is accessed through isRead() and setRead(boolean), so JavaBeans introspection
     * names the property read, not isRead. Tools that map fields by bean property see it as read.
     */
    private boolean isRead;
    private String msgTypeName;
    private int msgId;
    private int sort;
    private String title;
    private String appContent;
    /**
     * msgTypeDetailId is a String while msgTypeId is an int. This class never converts or compares
     * them, so each arrives in whatever form the caller set.
     */
    private String msgTypeDetailId;
    private String msgTm;
    /**
     * tm and msgTm are two separate raw strings, and neither is parsed or kept in step with the
     * other here.
     */
    private int msgTypeId;
    private String tm;
    private int memId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getParamId() {
        return paramId;
    }

    public void setParamId(int paramId) {
        this.paramId = paramId;
    }

    public String getMsgTypeDetailName() {
        return msgTypeDetailName;
    }

    public void setMsgTypeDetailName(String msgTypeDetailName) {
        this.msgTypeDetailName = msgTypeDetailName;
    }

    public int getMsgKind() {
        return msgKind;
    }

    public void setMsgKind(int msgKind) {
        this.msgKind = msgKind;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getMsgTypeName() {
        return msgTypeName;
    }

    public void setMsgTypeName(String msgTypeName) {
        this.msgTypeName = msgTypeName;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAppContent() {
        return appContent;
    }

    public void setAppContent(String appContent) {
        this.appContent = appContent;
    }

    public String getMsgTypeDetailId() {
        return msgTypeDetailId;
    }

    public void setMsgTypeDetailId(String msgTypeDetailId) {
        this.msgTypeDetailId = msgTypeDetailId;
    }

    public String getMsgTm() {
        return msgTm;
    }

    public void setMsgTm(String msgTm) {
        this.msgTm = msgTm;
    }

    public int getMsgTypeId() {
        return msgTypeId;
    }

    public void setMsgTypeId(int msgTypeId) {
        this.msgTypeId = msgTypeId;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public int getMemId() {
        return memId;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }
}
