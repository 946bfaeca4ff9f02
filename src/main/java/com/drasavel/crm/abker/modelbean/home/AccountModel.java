package com.drasavel.crm.abker.modelbean.home;

public class AccountModel {

    private String picUrl;
    private String nickName;
    private String email;
    private String addr;
    private boolean certifyStatus;
    private String accountName;
    private String deptName;
    private String mobile;
    private int isNew;

    public String getPicUrl() {
        return picUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getEmail() {
        return email;
    }

    public String getAddr() {
        return addr;
    }

    public boolean isCertifyStatus() {
        return certifyStatus;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getMobile() {
        return mobile;
    }

    public int getIsNew() {
        return isNew;
    }
}
