/*
 * Gson request body for moveCustom, carrying a list of customer ids and the member id they move
 * to. CustomOperateViewModel fills the list with its single current customId.
 */
package com.drasavel.crm.abker.viewmodel.custom;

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
