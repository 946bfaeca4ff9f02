/*
 * Carries a batch of BookListData entries for one account and member, together with an app type
 * and a type string, through plain getters and setters.
 */
package com.drasavel.crm.abker.im.model.send;

import java.util.List;

public class SendBookListModel {
    private String whatsAppAccountId;
    private int memId;
    private int appType;
    private String type;
    /**
     * Stored by reference, not copied, so changes made to the list after the setter call are
     * visible through the getter.
     */
    private List<BookListData> mobileAddressBooks;

    public String getWhatsAppAccountId() {
        return whatsAppAccountId;
    }

    public void setWhatsAppAccountId(String whatsAppAccountId) {
        this.whatsAppAccountId = whatsAppAccountId;
    }

    public int getMemId() {
        return memId;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<BookListData> getMobileAddressBooks() {
        return mobileAddressBooks;
    }

    public void setMobileAddressBooks(List<BookListData> mobileAddressBooks) {
        this.mobileAddressBooks = mobileAddressBooks;
    }
}
