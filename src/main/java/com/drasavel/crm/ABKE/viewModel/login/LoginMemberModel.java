/*
 * Holds the member and account details returned by a login call; LoginViewModel keeps the data of
 * each login response in one of these and hands it out through getMemberModel. It is a mutable
 * bean with only getters and setters, with no validation and no derived state. The nested account
 * and memAuth values reuse the LoginBean.DataEntity types, so this model shares their shape with
 * that bean.
 */
package com.drasavel.crm.ABKE.viewModel.login;

import com.drasavel.crm.ABKE.bean.LoginBean;

public class LoginMemberModel {
    /**
     * memId, deptId and accountId start at 0, so an instance whose setters were never called
     * reports 0 for each of them.
     */
    private int memId = 0;
    /**
     * nickName and accountName default to the empty string, while the other String fields stay
     * null until they are set.
     */
    private String nickName = "";
    private int deptId = 0;
    private String pswd;
    private String rgstTm;
    private String session;
    private String mobile;
    private String emailDefaultSize;
    private String dept;
    private String sessionId;
    private String memRole;
    private String token;
    private String customLimit;
    private String emailDefaultFont;
    /**
     * account and memAuth are held by reference: the setter stores the given object and the getter
     * returns that same object, so a change made through either side is seen by the other.
     */
    private LoginBean.DataEntity.AccountEntity account;
    private int accountId = 0;
    private String accountName = "";
    /**
     * status has no initializer, so it is 0 by Java's default until setStatus is called.
     */
    private int status;
    private String email;
    private LoginBean.DataEntity.MemAuth memAuth;

    public int getMemId() {
        return memId;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }


    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }


    public String getPswd() {
        return pswd;
    }

    public void setPswd(String pswd) {
        this.pswd = pswd;
    }

    public String getRgstTm() {
        return rgstTm;
    }

    public void setRgstTm(String rgstTm) {
        this.rgstTm = rgstTm;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmailDefaultSize() {
        return emailDefaultSize;
    }

    public void setEmailDefaultSize(String emailDefaultSize) {
        this.emailDefaultSize = emailDefaultSize;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }


    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getMemRole() {
        return memRole;
    }

    public void setMemRole(String memRole) {
        this.memRole = memRole;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public String getCustomLimit() {
        return customLimit;
    }

    public void setCustomLimit(String customLimit) {
        this.customLimit = customLimit;
    }

    public String getEmailDefaultFont() {
        return emailDefaultFont;
    }

    public void setEmailDefaultFont(String emailDefaultFont) {
        this.emailDefaultFont = emailDefaultFont;
    }

    public LoginBean.DataEntity.AccountEntity getAccount() {
        return account;
    }

    public void setAccount(LoginBean.DataEntity.AccountEntity account) {
        this.account = account;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public LoginBean.DataEntity.MemAuth getMemAuth() {
        return memAuth;
    }

    public void setMemAuth(LoginBean.DataEntity.MemAuth memAuth) {
        this.memAuth = memAuth;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of every field in declaration order, wrapping each String value
        // in single quotes; a null String prints as 'null', and account and memAuth print through
        // their own toString. For example, a fresh instance begins memId=0, nickName='', deptId=0,
        // pswd='null'.
        return "LoginMemberModel{" +
                "memId=" + memId +
                ", nickName='" + nickName + '\'' +
                ", deptId=" + deptId +
                ", pswd='" + pswd + '\'' +
                ", rgstTm='" + rgstTm + '\'' +
                ", session='" + session + '\'' +
                ", mobile='" + mobile + '\'' +
                ", emailDefaultSize='" + emailDefaultSize + '\'' +
                ", dept='" + dept + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", memRole='" + memRole + '\'' +
                ", token='" + token + '\'' +
                ", customLimit='" + customLimit + '\'' +
                ", emailDefaultFont='" + emailDefaultFont + '\'' +
                ", account=" + account +
                ", accountId=" + accountId +
                ", accountName='" + accountName + '\'' +
                ", status=" + status +
                ", email='" + email + '\'' +
                ", memAuth=" + memAuth +
                '}';
    }
}
