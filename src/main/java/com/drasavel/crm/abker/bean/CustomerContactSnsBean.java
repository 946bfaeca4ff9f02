/*
 * Holds one social account entry of a contact as an int id, account text and a name;
 * CustomerContactDetailBean keeps these in its sns list.
 */
package com.drasavel.crm.abker.bean;

import java.io.Serializable;

/**
 * Implements Serializable with only int and String fields, so default Java serialization covers
 * its whole state; snsId reads 0 when unset.
 */
public class CustomerContactSnsBean implements Serializable{
    private int snsId;
    private String snsAccount;
    private String snsName;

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

    public String getSnsName() {
        return snsName;
    }

    public void setSnsName(String snsName) {
        this.snsName = snsName;
    }
}
