/*
 * Holds the filter conditions for the customer list query as pairs of an id and a display name,
 * plus a registration time range, a registering member id and a page number. CustomListViewModel
 * serializes a whole instance with Gson into the JSON body of its list and count requests. Field
 * names therefore double as JSON keys, and the display names travel along with the ids. The
 * constructor replaces the owner pair with the current user, so building an instance needs a
 * logged-in user.
 */
package com.drasavel.crm.ABKE.viewModel.custom.sharecustom;

import com.drasavel.crm.ABKE.activity.login.autologin.UserInfo;
import com.drasavel.crm.ABKE.activity.login.autologin.UserManage;

public class CustomFilterModel {

    /**
     * Each Id/Name pair starts at id 0 with the display text 全部, and both halves are serialized,
     * so the setters should be called in pairs to keep label and id in step.
     */
    private Integer countryId = 0;
    private String countryName = "全部";
    private Integer customFromId = 0;
    private String customFromName = "全部";
    private Integer customLevelId = 0;
    private String customLevelName = "全部";
    private Integer customGroupId = 0;
    private String customGroupName = "全部";
    private Integer customTypeId = 0;
    private String customTypeName = "全部";
    private Integer customTagId = 0;
    private String customTagName = "全部";
    private Integer customScaleId = 0;
    private String customScaleName = "全部";
    /**
     * The three flag fields start at -1 rather than 0, which leaves 0 free as its own value
     * distinct from the 全部 default.
     */
    private Integer isQuoted = -1;
    private String isQuotedName = "全部";
    private Integer isSample = -1;
    private String isSampleName = "全部";
    private Integer isOrder = -1;
    private String isOrderName = "全部";
    private Integer prodtId = 0;
    private String prodtName = "全部";
    private Integer prodtKindId = 0;
    private String prodtKindName = "全部";
    /**
     * The 0 and 我 defaults only last until the constructor runs, which overwrites them with the
     * current user's member id and nickname.
     */
    private Integer belgMemId = 0;
    private String belgMemName = "我";
    /**
     * Empty strings rather than null, so Gson still writes both time keys into the JSON as "" when
     * no range is chosen.
     */
    private String beginRgstTime = "";
    private String endRgstTime = "";
    private Integer rgstMemId = 0;
    /**
     * Starts at 1 but is overwritten with the view model's currentPage before every full-list
     * request.
     */
    private Integer page = 1;

    /**
     * Looks up the current user at construction time; if getUserInfoWithCurrentActivity returned
     * null, the dereference below would throw NullPointerException.
     */
    public CustomFilterModel(){

        //自动获取所有者信息
        UserInfo userInfo = UserManage.getInstance().getUserInfoWithCurrentActivity();
        belgMemId = userInfo.getMemberId();
        belgMemName = userInfo.getNickName();
    }

    public Integer getRgstMemId() {
        return rgstMemId;
    }

    /**
     * Accepts null, in which case the default Gson used by the view model drops this key from the
     * JSON entirely.
     */
    public void setRgstMemId(Integer rgstMemId) {
        this.rgstMemId = rgstMemId;
    }

    public String getIsQuotedName() {
        return isQuotedName;
    }

    public void setIsQuotedName(String isQuotedName) {
        this.isQuotedName = isQuotedName;
    }

    public String getIsSampleName() {
        return isSampleName;
    }

    public void setIsSampleName(String isSampleName) {
        this.isSampleName = isSampleName;
    }

    public String getIsOrderName() {
        return isOrderName;
    }

    public void setIsOrderName(String isOrderName) {
        this.isOrderName = isOrderName;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public Integer getCustomFromId() {
        return customFromId;
    }

    public void setCustomFromId(Integer customFromId) {
        this.customFromId = customFromId;
    }

    public String getCustomFromName() {
        return customFromName;
    }

    public void setCustomFromName(String customFromName) {
        this.customFromName = customFromName;
    }

    public Integer getCustomLevelId() {
        return customLevelId;
    }

    public void setCustomLevelId(Integer customLevelId) {
        this.customLevelId = customLevelId;
    }

    public String getCustomLevelName() {
        return customLevelName;
    }

    public void setCustomLevelName(String customLevelName) {
        this.customLevelName = customLevelName;
    }

    public Integer getCustomGroupId() {
        return customGroupId;
    }

    public void setCustomGroupId(Integer customGroupId) {
        this.customGroupId = customGroupId;
    }

    public String getCustomGroupName() {
        return customGroupName;
    }

    public void setCustomGroupName(String customGroupName) {
        this.customGroupName = customGroupName;
    }

    public Integer getCustomTypeId() {
        return customTypeId;
    }

    public void setCustomTypeId(Integer customTypeId) {
        this.customTypeId = customTypeId;
    }

    public String getCustomTypeName() {
        return customTypeName;
    }

    public void setCustomTypeName(String customTypeName) {
        this.customTypeName = customTypeName;
    }

    public Integer getCustomTagId() {
        return customTagId;
    }

    public void setCustomTagId(Integer customTagId) {
        this.customTagId = customTagId;
    }

    public String getCustomTagName() {
        return customTagName;
    }

    public void setCustomTagName(String customTagName) {
        this.customTagName = customTagName;
    }

    public Integer getCustomScaleId() {
        return customScaleId;
    }

    public void setCustomScaleId(Integer customScaleId) {
        this.customScaleId = customScaleId;
    }

    public String getCustomScaleName() {
        return customScaleName;
    }

    public void setCustomScaleName(String customScaleName) {
        this.customScaleName = customScaleName;
    }

    public Integer getIsQuoted() {
        return isQuoted;
    }

    public void setIsQuoted(Integer isQuoted) {
        this.isQuoted = isQuoted;
    }

    public Integer getIsSample() {
        return isSample;
    }

    public void setIsSample(Integer isSample) {
        this.isSample = isSample;
    }

    public Integer getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(Integer isOrder) {
        this.isOrder = isOrder;
    }

    public Integer getProdtId() {
        return prodtId;
    }

    public void setProdtId(Integer prodtId) {
        this.prodtId = prodtId;
    }

    public String getProdtName() {
        return prodtName;
    }

    public void setProdtName(String prodtName) {
        this.prodtName = prodtName;
    }

    public Integer getProdtKindId() {
        return prodtKindId;
    }

    public void setProdtKindId(Integer prodtKindId) {
        this.prodtKindId = prodtKindId;
    }

    public String getProdtKindName() {
        return prodtKindName;
    }

    public void setProdtKindName(String prodtKindName) {
        this.prodtKindName = prodtKindName;
    }

    public Integer getBelgMemId() {
        return belgMemId;
    }

    /**
     * Replaces the current-user owner set by the constructor; pair it with setBelgMemName so the
     * shown name matches the id sent.
     */
    public void setBelgMemId(Integer belgMemId) {
        this.belgMemId = belgMemId;
    }

    public String getBelgMemName() {
        return belgMemName;
    }

    public void setBelgMemName(String belgMemName) {
        this.belgMemName = belgMemName;
    }

    public String getBeginRgstTime() {
        return beginRgstTime;
    }

    /**
     * Stored as a plain string with no format check, so the text is sent exactly as given.
     */
    public void setBeginRgstTime(String beginRgstTime) {
        this.beginRgstTime = beginRgstTime;
    }

    public String getEndRgstTime() {
        return endRgstTime;
    }

    public void setEndRgstTime(String endRgstTime) {
        this.endRgstTime = endRgstTime;
    }

    public Integer getPage() {
        return page;
    }

    /**
     * Written by CustomListViewModel.getAllCustomList from its currentPage; the count request
     * reuses whatever value was last set here.
     */
    public void setPage(Integer page) {
        this.page = page;
    }
}
