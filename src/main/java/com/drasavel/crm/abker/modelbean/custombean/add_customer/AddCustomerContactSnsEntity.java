/*
 * Pairs a social-network id with an account string for one contact entry in the add-customer
 * request; snsId is a primitive int, so it reads 0 until set.
 */
package com.drasavel.crm.abker.modelbean.custombean.add_customer;

/**
 * <pre>
 * 添加客户---》sns
 * </pre>
 *
 */


public class AddCustomerContactSnsEntity {

    /**
     * snsid
     */
    private int snsId;
    /**
     * 账号
     */
    private String snsAccount;

    public int getSnsId() {
        return snsId;
    }

    public void setSnsId(int snsId) {
        this.snsId = snsId;
    }

    public String getSnsAccount() {
        return snsAccount;
    }

    public void setSnsAccount(String snsAccount) {
        this.snsAccount = snsAccount;
    }

}
