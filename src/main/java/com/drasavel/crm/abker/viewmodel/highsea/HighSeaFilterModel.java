/*
 * Holds the filter state for the high-sea customer list. HighSeaListViewModel serializes the whole
 * object with Gson and sends it as the request body for both the list query and the count query.
 * Each of the four filters pairs an id with a display name. Each one starts at id 0 with the same
 * default name, alongside an empty query and page 1.
 */
package com.drasavel.crm.abker.viewmodel.highsea;

public class HighSeaFilterModel {
    private Integer belgOpTypeId = 0;
    private String belgOpTypeName = "全部";
    private Integer countryId = 0;
    private String countryName = "全部";
    private Integer customFromId = 0;
    private String  customFromName = "全部";
    private Integer customLevelId = 0;
    private String customLevelName = "全部";
    /**
     * Starts empty rather than null, so the serialized request always carries a query string until
     * a caller sets one.
     */
    private String query = "";
    /**
     * Starts at 1. selectAllSeaCustom overwrites it with currentPage before every list request.
     * The count request does not touch it, so it sends whatever page was last set.
     */
    private Integer page = 1;

    public Integer getBelgOpTypeId() {
        return belgOpTypeId;
    }

    public void setBelgOpTypeId(Integer belgOpTypeId) {
        this.belgOpTypeId = belgOpTypeId;
    }

    public String getBelgOpTypeName() {
        return belgOpTypeName;
    }

    public void setBelgOpTypeName(String belgOpTypeName) {
        this.belgOpTypeName = belgOpTypeName;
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

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }
}
