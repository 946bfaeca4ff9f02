package com.drasavel.crm.abker.viewmodel.login;

/**
 * 账号密码登录的输入：账号与密码
 */
public class LoginModel {
    private String userName;
    private String password;

    public LoginModel(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
