package com.drasavel.crm.abker.modelbean.email;

import java.util.List;

public class EmailFilterModel {

    private String nickName;
    private String date;
    private List<Integer> ids;
    private Integer page;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void setPage(Integer page) {
        this.page = page;
    }
}
