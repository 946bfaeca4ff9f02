/*
 * Carries two values, the int customFromIsNuggets and the String nuggetsMasterId, through plain
 * getters and setters with no checks, so the int starts at 0 and the String at null.
 */
package com.drasavel.crm.abker.modelbean.nugget;

public class CustomerFromModel {

    private int customFromIsNuggets;
    private String nuggetsMasterId;

    public int getCustomFromIsNuggets() {
        return customFromIsNuggets;
    }

    public void setCustomFromIsNuggets(int customFromIsNuggets) {
        this.customFromIsNuggets = customFromIsNuggets;
    }

    public String getNuggetsMasterId() {
        return nuggetsMasterId;
    }

    public void setNuggetsMasterId(String nuggetsMasterId) {
        this.nuggetsMasterId = nuggetsMasterId;
    }
}
