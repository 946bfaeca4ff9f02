/*
 * Wraps one customer tag id as an element of the add-customer request's tag list; it reads 0 until
 * set.
 */
package com.drasavel.crm.abker.modelbean.custombean.add_customer;

/**
 * <pre>
 * 客户标签
 * </pre>

 */
public class AddCustomerTagEntity {

    /**
     * 客户标签id
     */
    private int menCustomTagId;

    public int getMenCustomTagId() {
        return menCustomTagId;
    }

    public void setMenCustomTagId(int menCustomTagId) {
        this.menCustomTagId = menCustomTagId;
    }
}
