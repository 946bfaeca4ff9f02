package com.drasavel.crm.abker.modelbean.email;

public class AccountEmailEvent {

    private String nickName;
    private int memId;

    public AccountEmailEvent(String nickName, int memId) {
        this.nickName = nickName;
        this.memId = memId;
    }

    public String getNickName() {
        return nickName;
    }

    public int getMemId() {
        return memId;
    }
}
