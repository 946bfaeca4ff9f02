/*
 * Holds the filter state for the high-sea customer list: four filters, each an id paired with a
 * display name, plus a search query and a page number. HighSeaListViewModel serializes the whole
 * object with Gson as the request body, so every field here, names included, becomes a JSON
 * property sent to the server.
 */
package com.drasavel.crm.ABKE.viewModel.highsea;

public class HighSeaFilterModel {

    /**
     * Each filter pair starts at id 0 with the same default label. Keep the id and name setters in
     * step, since both are serialized.
     */
    private Integer belgOpTypeId = 0;
    private String belgOpTypeName = "全部";

    private Integer countryId = 0;
    private String countryName = "全部";
    //客户来源
    private Integer customFromId = 0;
    private String customFromName = "全部";
    //客户等级
    private Integer customLevelId = 0;
    private String customLevelName = "全部";

    /**
     * The query starts as an empty string, not null. Gson leaves out null fields by default, so
     * setting this to null drops the property from the JSON instead of sending an empty value.
     */
    private String query = "";
    /**
     * Pages count from 1. selectAllSeaCustom overwrites this with the list's current page before
     * each list request, while the count request sends whatever value was last written here.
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
