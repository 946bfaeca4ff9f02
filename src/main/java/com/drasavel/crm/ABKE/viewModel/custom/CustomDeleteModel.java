/*
 * Request body for removing customers, turned into JSON by Gson in CustomOperateViewModel, which
 * sets belgType to 3 and isDeleteShare to 2 to delete customers only or 1 to also drop share
 * relations.
 */
package com.drasavel.crm.ABKE.viewModel.custom;

import java.util.List;

class CustomDeleteModel {
    private List<Integer> customIds;
    private Integer belgType;
    private Integer isDeleteShare;

    public List<Integer> getCustomIds() {
        return customIds;
    }

    public void setCustomIds(List<Integer> customIds) {
        this.customIds = customIds;
    }

    public Integer getBelgType() {
        return belgType;
    }

    public void setBelgType(Integer belgType) {
        this.belgType = belgType;
    }

    public Integer getIsDeleteShare() {
        return isDeleteShare;
    }

    public void setIsDeleteShare(Integer isDeleteShare) {
        this.isDeleteShare = isDeleteShare;
    }
}
