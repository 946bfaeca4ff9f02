/*
 * Holds three int flags about a customer record: type, shared-to-me and viewable. Each defaults to
 * 0, so an unfilled model reads as zero on every flag.
 */
package com.drasavel.crm.abker.modelbean.custombean;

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
