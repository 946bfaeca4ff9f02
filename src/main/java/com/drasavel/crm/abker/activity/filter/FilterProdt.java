/*
 * Pairs a prodtKindId with its prodtKindName as a serializable value that SharedPreferenceUtil can
 * store. The no-argument constructor leaves the id at 0 and the name null. With no declared
 * serialVersionUID, changing the members makes copies saved earlier unreadable.
 */
package com.drasavel.crm.abker.activity.filter;

import java.io.Serializable;

public class FilterProdt implements Serializable {
    private int prodtKindId;
    private String prodtKindName;

    public int getProdtKindId() {
        return prodtKindId;
    }

    public void setProdtKindId(int prodtKindId) {
        this.prodtKindId = prodtKindId;
    }

    public String getProdtKindName() {
        return prodtKindName;
    }

    public void setProdtKindName(String prodtKindName) {
        this.prodtKindName = prodtKindName;
    }

    public FilterProdt(int prodtKindId, String prodtKindName) {
        this.prodtKindId = prodtKindId;
        this.prodtKindName = prodtKindName;
    }

    public FilterProdt() {
        super();
    }
}
