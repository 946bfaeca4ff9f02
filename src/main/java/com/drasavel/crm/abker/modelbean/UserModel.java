/*
 * Holds the signed-in member's identity, session, role, mail settings and account data, filled
 * through setters and read back through getters. It implements Serializable, so the whole object,
 * including the nested AuthInfo, can be written and read with Java serialization. No
 * serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing or
 * retyping a field makes earlier serialized copies fail to load. Only memId, nickName, deptId,
 * accountId and accountName have starting values; every other reference field is null until set.
 */
package com.drasavel.crm.abker.modelbean;

import com.drasavel.crm.abker.activity.login.autologin.AuthInfo;

import java.io.Serializable;

/**
 * 用户模型
 */
public class UserModel implements Serializable {
    /**
     * Starts at 0 rather than being left to the default, matching deptId and accountId, so callers
     * can test for 0 to see that no member is loaded.
     */
    private int memId = 0;
    /**
     * Starts as "" so string use before login does not meet null, unlike the other string fields.
     */
    private String nickName = "";
    private int deptId = 0;
    private String pswd;
    private String rgstTm;
    private String session;
    private String mobile;
    private String emailDefaultSize; // 邮箱字体大小设置
    private String dept; //部门
    private String email; //user_name 用户名（邮箱）
    private String sessionId;
    private String memRole; // 成员角色 菜单权限用户 存入本地
    private String token;
    private String customLimit;       // 询盘/客户更接连接
    private String emailDefaultFont;  //邮箱默认设置  大/小 字体大小

    /**
     * Serializing a UserModel succeeds only if this is null or its runtime class is Serializable;
     * otherwise writing throws NotSerializableException.
     */
    private AuthInfo memAuth;  // 机器人认证信息
    private int accountId=0;
    private String accountName="";
    /**
     * An int, so an unset model reads 0, the same as the "not opened" value in the comment.
     */
    private int status;      // 邮箱开通状态   0 /1
    /**
     * Defaults to 0 ("not needed") until set.
     */
    private int isNeedAddInformation; //是否需要补充信息  1 需要  0 不需要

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

    public AuthInfo getMemAuth() {
        return memAuth;
    }

    public void setMemAuth(AuthInfo memAuth) {
        this.memAuth = memAuth;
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

    public int getIsNeedAddInformation() {
        return isNeedAddInformation;
    }

    public void setIsNeedAddInformation(int isNeedAddInformation) {
        this.isNeedAddInformation = isNeedAddInformation;
    }

    /**
     * Builds one line from nineteen of the twenty fields, all except isNeedAddInformation, and
     * includes pswd and token exactly as stored. Null strings print as the text null inside the
     * quotes, so an unset pswd shows as pswd='null', and memAuth prints through its own toString.
     */
    @Override
    public String toString() {
        return "UserModel{" +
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
                ", memAuth=" + memAuth +
                ", accountId=" + accountId +
                ", accountName='" + accountName + '\'' +
                ", status=" + status +
                ", email='" + email + '\'' +
                '}';
    }
}
