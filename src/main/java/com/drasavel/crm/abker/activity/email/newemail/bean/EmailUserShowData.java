package com.drasavel.crm.abker.activity.email.newemail.bean;

import android.text.TextUtils;

/**
 * 写邮件页收件人/抄送/密送栏里的一行。type 小于 0 的是固定行（-1 标题，-2 输入框），
 * 其余是地址。两行地址相同即视为同一行。
 */
public class EmailUserShowData {
    public static final int ITEM_USER = 0;
    public static final int ITEM_EDIT = 1;

    private int type;
    private String email;
    private String nickName;
    private int itemType = ITEM_USER;
    private boolean select;

    public EmailUserShowData(int type, String email) {
        this.type = type;
        this.email = email;
    }

    public EmailUserShowData(int type, String email, int itemType) {
        this(type, email);
        this.itemType = itemType;
    }

    public EmailUserShowData(String email, String nickName) {
        this(0, email);
        this.nickName = nickName;
    }

    public EmailUserShowData(EmailUserData userData) {
        this(0, userData.getRecvEmail());
        this.nickName = userData.getRecvUser();
    }

    public int getType() {
        return type;
    }

    public String getEmail() {
        return email;
    }

    public String getNickName() {
        return nickName;
    }

    public int getItemType() {
        return itemType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmailUserShowData)) {
            return false;
        }
        EmailUserShowData other = (EmailUserShowData) o;
        return type == other.type && TextUtils.equals(email, other.email);
    }

    @Override
    public int hashCode() {
        return email == null ? type : email.hashCode() * 31 + type;
    }
}
