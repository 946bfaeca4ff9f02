/*
 * Pairs a customId with a prodtId as two ints. They are set either through the two-argument
 * constructor or through setters after the no-argument one; unset values read 0.
 */
package com.drasavel.crm.abker.bean;

public class FocusProdtCustom {

    private int customId;
    private int prodtId;

    public int getCustomId() {
        return customId;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public int getProdtId() {
        return prodtId;
    }

    public void setProdtId(int prodtId) {
        this.prodtId = prodtId;
    }

    public FocusProdtCustom(int customId, int prodtId) {
        this.customId = customId;
        this.prodtId = prodtId;
    }

    public FocusProdtCustom() {
        super();
    }
}
