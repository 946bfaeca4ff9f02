/*
 * Holds the query criteria for the shared offer list, which OfferListViewModel serializes to JSON
 * with Gson for both the list and count requests. The constructor replaces the default registrant
 * with the current user.
 */
package com.drasavel.crm.ABKE.viewModel.offer.shareoffer;

import com.drasavel.crm.ABKE.activity.login.autologin.UserInfo;
import com.drasavel.crm.ABKE.activity.login.autologin.UserManage;

public class OfferFilterModel {
    /**
     * The 0 and "我" defaults are overwritten in the constructor, so they apply only if user info
     * returns those values.
     */
    private Integer     rgstMemId = 0;      // number 登记人
    private String      rgstMemName = "我"; // string 登记人姓名
    private String      begainRgstDate = "";// string 开始日期
    private String      endRgstDate = "";   // string 结束日期
    /**
     * getOfferList overwrites this with the view model's current page before every list request.
     */
    private Integer     page = 1;                // number 请求的页数

    /**
     * Reads the current user when constructed, so the user info must be available whenever a new
     * filter is made.
     */
    public OfferFilterModel(){
        UserInfo userinfo = UserManage.getInstance().getUserInfoWithCurrentActivity();
        rgstMemId = userinfo.getMemberId();
        rgstMemName = userinfo.getNickName();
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
