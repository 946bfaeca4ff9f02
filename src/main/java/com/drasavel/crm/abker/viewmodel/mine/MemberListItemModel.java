package com.drasavel.crm.abker.viewmodel.mine;

/**
 * A member of the company account, as the member lists (assign, move, allocate) show it.
 */
public class MemberListItemModel {

    private Integer memId;
    private String nickName;

    public Integer getMemId() {
        return memId;
    }

    public void setMemId(Integer memId) {
        this.memId = memId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public String toString() {
        return nickName;
    }
}
