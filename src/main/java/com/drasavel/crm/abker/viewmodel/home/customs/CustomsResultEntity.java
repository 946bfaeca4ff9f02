/*
 * Plain holder that pairs a supplier list and a buyer list of CustomsSupplierOrBuyerModel entries.
 * It has only getters and setters, and each list stays null until its setter is called.
 */
package com.drasavel.crm.abker.viewmodel.home.customs;

import com.drasavel.crm.abker.modelbean.home.customs.CustomsSupplierOrBuyerModel;

import java.util.List;

public class CustomsResultEntity {

    /**
     * 供应商数据信息
     */
    private List<CustomsSupplierOrBuyerModel> supplier;
    /**
     * 买家数据信息
     */
    private List<CustomsSupplierOrBuyerModel> buyer;

    public List<CustomsSupplierOrBuyerModel> getSupplier() {
        return supplier;
    }

    public void setSupplier(List<CustomsSupplierOrBuyerModel> supplier) {
        this.supplier = supplier;
    }

    public List<CustomsSupplierOrBuyerModel> getBuyer() {
        return buyer;
    }

    public void setBuyer(List<CustomsSupplierOrBuyerModel> buyer) {
        this.buyer = buyer;
    }
}
