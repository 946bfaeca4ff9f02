/*
 * Wraps one supplied-product id for the add-customer request's list; the int reads 0 until set.
 */
package com.drasavel.crm.abker.modelbean.custombean.add_customer;

/**
 * <pre>
 * 供应的产品
 * </pre>

 */


public class AddCustomerProductEntity {

    /**
     * 供应的产品id
     */
    private int prodtId;

    public int getProdtId() {
        return prodtId;
    }

    public void setProdtId(int prodtId) {
        this.prodtId = prodtId;
    }
}
