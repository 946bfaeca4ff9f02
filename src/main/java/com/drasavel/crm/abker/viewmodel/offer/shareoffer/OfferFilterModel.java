/*
 * Holds the filter sent with offer queries: the registering member's id and name, a begin and end
 * registration date, and a page number. Gson serializes the whole object into request JSON. On
 * creation it takes the member from the signed-in user's info.
 */
package com.drasavel.crm.abker.viewmodel.offer.shareoffer;

import com.drasavel.crm.abker.activity.login.autologin.UserManage;
import com.drasavel.crm.abker.modelbean.UserModel;

public class OfferFilterModel {

    /**
     * Defaults of 0 and the fixed name string remain when no user info is available.
     */
    private Integer rgstMemId = 0;
    private String rgstMemName = "我";
    private String begainRgstDate = "";
    private String endRgstDate = "";
    /**
     * Starts at 1; the list view model overwrites it with the current page before each list
     * request.
     */
    private Integer page = 1;

    public OfferFilterModel() {
        // Only a non-null user replaces the defaults, with the user's member id and nickname.
        UserModel model = UserManage.getInstance().getUserInfo(null);
        if (model != null) {
            rgstMemId = model.getMemId();
            rgstMemName = model.getNickName();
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
