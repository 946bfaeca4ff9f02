/*
 * Request body for asking for a verification code: it names the account, member and user, and
 * which kind of code and which request round are wanted, with named constants for the round and
 * the code type.
 */
package com.drasavel.crm.abker.im.model.send;

public class GetCodeModel {
    public static final int CODE_GET_FIRST = 1;
    public static final int CODE_GET_AGAIN = 2;
    public static final String CODE_TYPE_MESSAGE = "message";
    public static final String CODE_TYPE_PHONE = "phone";
    /**
     * An int here, while RequestChatMessageListModel keeps accountId as a String, so the same id
     * needs converting between the two.
     */
    private int accountId;
    private int memId;
    private String user;
    private String type;
    private String inputCodeType;
    /**
     * CODE_GET_FIRST and CODE_GET_AGAIN hold 1 and 2, the two values this field's comment names;
     * the default 0 matches neither.
     */
    private int appLoginType;//登录类型1是请求登录；2是重新获取验证码；

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getMemId() {
        return memId;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInputCodeType() {
        return inputCodeType;
    }

    public void setInputCodeType(String inputCodeType) {
        this.inputCodeType = inputCodeType;
    }

    public int getAppLoginType() {
        return appLoginType;
    }

    public void setAppLoginType(int appLoginType) {
        this.appLoginType = appLoginType;
    }
}
