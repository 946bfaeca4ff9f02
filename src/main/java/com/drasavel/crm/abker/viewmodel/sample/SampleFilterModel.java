/*
 * Holds the filter for the sample list: the registering member's id and name, a registration date
 * range and a page number. The constructor takes the member from UserManage's stored user info
 * when that info exists. SampleListViewModel serializes the whole object with Gson, so the field
 * names become the JSON keys of the request.
 */
package com.drasavel.crm.abker.viewmodel.sample;

import com.drasavel.crm.abker.activity.login.autologin.UserManage;
import com.drasavel.crm.abker.modelbean.UserModel;

public class SampleFilterModel {

    private Integer rgstMemId = 0;
    private String rgstMemName = "我";
    /**
     * The dates start as empty strings rather than null, so Gson's default settings still write
     * them as keys.
     */
    private String begainRgstDate = "";
    private String endRgstDate = "";
    private Integer page = 1;

    public SampleFilterModel() {
        // When no user info is returned, the defaults stay: member id 0 and the fixed name "我".
        UserModel userModel = UserManage.getInstance().getUserInfo(null);
        if (userModel != null) {
            rgstMemId = userModel.getMemId();
            rgstMemName = userModel.getNickName();
        }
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
