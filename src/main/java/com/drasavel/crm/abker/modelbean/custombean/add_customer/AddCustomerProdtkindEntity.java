/*
 * Wraps one logic-group id for the add-customer request's list; the int field reads 0 until set.
 */
package com.drasavel.crm.abker.modelbean.custombean.add_customer;

/**
 * <pre>
 * 逻辑组
 * </pre>

 */


public class AddCustomerProdtkindEntity {

    /**
     * 逻辑组id
     */
    private int prodtkindId;

    public int getProdtkindId() {
        return prodtkindId;
    }

    public void setProdtkindId(int prodtkindId) {
        this.prodtkindId = prodtkindId;
    }
}
