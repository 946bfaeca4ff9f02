/*
 * Holds one social account as account text, platform id and platform name, with equals and
 * hashCode built over all three so instances can serve as set elements or map keys.
 */
package com.drasavel.crm.ABKE.bean;

public class ContactSocialAccountBean {
    private String socialAccount;
    private int platFormId;
    private String platForm;

    public String getSocialAccount() {
        return socialAccount;
    }

    public void setSocialAccount(String socialAccount) {
        this.socialAccount = socialAccount;
    }

    public int getPlatFormId() {
        return platFormId;
    }

    public void setPlatFormId(int platFormId) {
        this.platFormId = platFormId;
    }

    public String getPlatForm() {
        return platForm;
    }

    public void setPlatForm(String platForm) {
        this.platForm = platForm;
    }

    /**
     * This is the only constructor and there is no no-argument constructor, so every instance
     * needs all three values up front.
     */
    public ContactSocialAccountBean(String socialAccount, int platFormId, String platForm) {
        this.socialAccount = socialAccount;
        this.platFormId = platFormId;
        this.platForm = platForm;
    }


    /**
     * Two beans are equal only when account, platform name and platform id all match. The same
     * three fields feed hashCode, so equal beans produce equal hashes.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && object instanceof ContactSocialAccountBean) {
            ContactSocialAccountBean info = (ContactSocialAccountBean) object;
            return !(!socialAccount.equals(info.socialAccount) || !platForm.equals(info.platForm) || platFormId != info.platFormId);
        } else {
            return false;
        }
    }

    /**
     * Folds the fields together with multiplier 31 and treats a null string as 0. With string
     * hashes a and b and platform id 5, the result is 31*(31*a + b) + 5, which is 961a + 31b + 5,
     * and int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int result = socialAccount != null ? socialAccount.hashCode() : 0;
        result = 31 * result + (platForm != null ? platForm.hashCode() : 0);
        result = 31 * result + platFormId;
        return result;
    }

}
