/*
 * Request body for handing customers to another member; CustomOperateViewModel fills it with one
 * customer id and the target member id and serializes it with Gson.
 */
package com.drasavel.crm.ABKE.viewModel.custom;

import java.util.ArrayList;

class CustomMoveModel {
    private ArrayList<Integer> customIds;
    private Integer newMemId;

    public ArrayList<Integer> getCustomIds() {
        return customIds;
    }

    public void setCustomIds(ArrayList<Integer> customIds) {
        this.customIds = customIds;
    }

    public Integer getNewMemId() {
        return newMemId;
    }

    public void setNewMemId(Integer newMemId) {
        this.newMemId = newMemId;
    }
}
