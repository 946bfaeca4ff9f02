/*
 * Plain data holder for a logged-in member's profile. Every private field has a getter that
 * returns it and a setter that stores the argument without any check. toString concatenates every
 * field in declaration order. memId, deptId and accountId start at 0, and nickName and accountName
 * start as an empty string. The other String fields read null until they are set.
 */
package com.drasavel.crm.abker.viewmodel.login;

import com.drasavel.crm.abker.bean.LoginBean;

/**
 * 登录后用户信息
 */

public class LoginMemberModel {

    // 会员ID
    private int memId = 0;
    // 昵称
    private String nickName = "";
    // 部门id
    private int deptId = 0;
    // 登录密码
    private String pswd;
    // 注册时间
    private String rgstTm;
    private String session;
    // 手机号
    private String mobile;
    private String emailDefaultSize;
    // 部门名称
    private String dept;
    private String sessionId;
    // 角色
    private String memRole;
    // token
    private String token;
    private String customLimit;
    private String emailDefaultFont;
    /**
     * setAccount stores the reference it is given as is, so later changes to that object show
     * through getAccount and toString.
     */
    private LoginBean.DataEntity.AccountEntity account;
    /**
     * Like memId and deptId, this reads 0 rather than a real id until setAccountId runs, so 0
     * cannot be told apart from an unset value.
     */
    private int accountId = 0;
    /**
     * Initialised to an empty string, so getAccountName never returns null unless null is passed
     * to the setter.
     */
    private String accountName = "";
    // 会员状态
    private int status;
    // 邮箱地址
    private String email;
    /**
     * Held by reference exactly like account; setMemAuth does not copy it.
     */
    private LoginBean.DataEntity.MemAuth memAuth;


    public int getMemId() {
        return memId;
    }

    /**
     * Accepts any int, including 0 and negatives; no range is enforced here.
     */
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

    /**
     * status has no initializer, so it reads 0 until setStatus is called.
     */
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


    /**
     * Null String fields come out quoted as the text null, for example email='null'. account and
     * memAuth are printed through their own toString, or as null when unset.
     */
    @Override
    public String toString() {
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
