/*
 * Request body that CustomOperateViewModel serializes with Gson for removeToHighSeas. It carries
 * the customer ids, a belgType and the isDeleteShare flag, each under its field name. A default
 * Gson leaves null fields out.
 */
package com.drasavel.crm.abker.viewmodel.custom;

import java.util.List;

class CustomDeleteModel {

    private List<Integer> customIds;
    private Integer belgType;
    private Integer isDeleteShare; //1 同时删除共享客户关系。2 不删除共享客户关系。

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
