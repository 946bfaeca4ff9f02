/*
 * Holds three int values, customType, isShareToMe and isView, that each start at 0 and change only
 * through their setters, with no range check, so any int is accepted.
 */
package com.drasavel.crm.ABKE.modelbean.custombean;

public class CustomIsViewModel {

    private int customType = 0;
    private int isShareToMe = 0;

    private int isView = 0;

    public int getCustomType() {
        return customType;
    }

    public void setCustomType(int customType) {
        this.customType = customType;
    }

    public int getIsShareToMe() {
        return isShareToMe;
    }

    public void setIsShareToMe(int isShareToMe) {
        this.isShareToMe = isShareToMe;
    }

    public int getIsView() {
        return isView;
    }

    public void setIsView(int isView) {
        this.isView = isView;
    }
}
