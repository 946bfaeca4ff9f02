package com.drasavel.crm.abker.im.model.send;

/**
 * 手机通讯录里的一个联系人（上传通讯录时发送）。
 */
public class BookListData {
    private String nickName;
    private String phone;

    public BookListData() {
    }

    public BookListData(String nickName, String phone) {
        this.nickName = nickName;
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
