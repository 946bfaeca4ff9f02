/*
 * Carries the sample-list filter that is sent as a JSON request body. The constructor sets
 * defaults and then overwrites the member id and name with the logged-in user's values. A new
 * filter therefore starts on the current user, with empty dates and page 1.
 */
package com.drasavel.crm.ABKE.viewModel.sample;

import com.drasavel.crm.ABKE.activity.login.autologin.UserInfo;
import com.drasavel.crm.ABKE.activity.login.autologin.UserManage;

/**
 * Gson writes each field under its own name, so renaming a field changes the request key. A fresh
 * instance gives the keys rgstMemId, rgstMemName, begainRgstDate, endRgstDate and page.
 */
public class SampleFilterModel {

    private Integer rgstMemId;//前台加载默认为当前登录员工id
    private String rgstMemName;
    private String begainRgstDate;
    private String endRgstDate;
    private Integer page;

    public SampleFilterModel() {
        rgstMemId = 0;
        rgstMemName = "我";
        begainRgstDate = "";
        endRgstDate = "";
        page = 1;

        UserInfo userInfo = UserManage.getInstance().getUserInfoWithCurrentActivity();
        rgstMemId = userInfo.getMemberId();
        rgstMemName = userInfo.getNickName();
    }

    public Integer getRgstMemId() {
        return rgstMemId;
    }

    public void setRgstMemId(Integer rgstMemId) {
        this.rgstMemId = rgstMemId;
    }

    public String getRgstMemName() {
        return rgstMemName;
    }

    public void setRgstMemName(String rgstMemName) {
        this.rgstMemName = rgstMemName;
    }

    public String getBegainRgstDate() {
        return begainRgstDate;
    }

    public void setBegainRgstDate(String begainRgstDate) {
        this.begainRgstDate = begainRgstDate;
    }

    public String getEndRgstDate() {
        return endRgstDate;
    }

    public void setEndRgstDate(String endRgstDate) {
        this.endRgstDate = endRgstDate;
    }


    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }
}
