package com.drasavel.crm.abker.im.model.receive;

/**
 * 登录成功的 WhatsApp 账号（accountInfo 回包）：accountId 为账号（如 8613800000000@c.us），
 * code 为 "SUCCESS" 时表示昵称设置成功。
 */
public class WhatsAppUserInfo {
    private String requestType;
    private String code;
    private String msg;
    private String accountId;
    private int memId;
    private String nickName;
    private String phone;
    private String localIcon;

    public String getRequestType() {
        return requestType;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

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

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getLocalIcon() {
        return localIcon;
    }
}
