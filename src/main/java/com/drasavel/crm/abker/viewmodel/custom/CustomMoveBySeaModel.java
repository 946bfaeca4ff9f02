/*
 * Gson request body carrying one customer id and the target member id, used by the assign and
 * pool-move calls in CustomOperateViewModel.
 */
package com.drasavel.crm.abker.viewmodel.custom;

class CustomMoveBySeaModel {
    private int customId;
    private Integer newMemId;

    public int getCustomId() {
        return customId;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public Integer getNewMemId() {
        return newMemId;
    }

    public void setNewMemId(Integer newMemId) {
        this.newMemId = newMemId;
    }
}
