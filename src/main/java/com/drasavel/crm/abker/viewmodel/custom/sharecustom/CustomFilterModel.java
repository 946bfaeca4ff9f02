/*
 * Holds the filter criteria for the customer list, and the whole object is serialized to JSON as
 * the request body by CustomListViewModel. Each id field is paired with a display-name field: ids
 * default to 0 and names to 全部, except the three is* flags, which default to -1. A screen sets
 * matching id/name pairs, and the view model overwrites the owner fields and the page number just
 * before each request. Every member is a plain field with a getter and a setter, with no
 * validation or cross-field logic.
 */
package com.drasavel.crm.abker.viewmodel.custom.sharecustom;

public class CustomFilterModel {
    /**
     * Primitive int, so it reads 0 until set, unlike the boxed fields beside it.
     */
    private int memId;
    /**
     * Boxed with no initializer, so it stays null until a caller sets it; it is the only filter
     * field without a default.
     */
    private Integer deptId;
    /**
     * Label fields for the three is* flags below; they change only through their setters and are
     * not tied to the flag values automatically.
     */
    private String isQuotedName = "全部";
    private String isSampleName = "全部";
    private String isOrderName = "全部";

    /**
     * Id 0 paired with the name 全部 is the starting state for each id/name pair from here down to
     * the product kind pair.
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
     * These three flags start at -1 rather than the 0 used by the id fields, so callers must not
     * assume 0 means unset for them.
     */
    private Integer isQuoted = -1;
    private Integer isSample = -1;
    private Integer isOrder = -1;

    private Integer prodtId = 0;
    private String prodtName = "全部";

    private Integer prodtKindId = 0;
    private String prodtKindName = "全部";

    /**
     * Unlike the other pairs, the name starts empty; CustomListViewModel.setMemberInfo replaces
     * both values with the logged-in user before every customer list or count request.
     */
    private Integer belgMemId = 0;
    private String belgMemName = "";  //归属人员名称

    /**
     * Kept as strings with an empty default; no date format is checked here, so whatever a caller
     * stores is sent as is.
     */
    private String beginRgstTime = "";   //开始录入时间
    private String endRgstTime = "";   //结束录入时间

    /**
     * Defaults to 0 and is only read or written through its getter and setter.
     */
    private Integer rgstMemId = 0;

    /**
     * Starts at 1; getAllCustomList overwrites it with the current page before each list request,
     * and the count request sends whatever value was last stored.
     */
    private Integer page = 1;   //当前第x页

    public int getMemId() {
        return memId;
    }

    /**
     * Takes a primitive, so this field can never hold null, unlike the other setters.
     */
    public void setMemId(int memId) {
        this.memId = memId;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public Integer getRgstMemId() {
        return rgstMemId;
    }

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
     * Any value set here is overwritten on the next customer list or count request whenever a
     * logged-in user is found.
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
     * A null here is stored as is; the view model sets it from currentPage before each list
     * request.
     */
    public void setPage(Integer page) {
        this.page = page;
    }
}
