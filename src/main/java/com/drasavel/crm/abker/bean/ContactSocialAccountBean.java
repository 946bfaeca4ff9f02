/*
 * Holds one social account as account text, a platform id and a platform name, and defines
 * equality and hashing over all three so instances can act as set members or map keys.
 */
package com.drasavel.crm.abker.bean;

public class ContactSocialAccountBean {
    private String socialAccount;     //社交帐号名称
    private int platFormId;     //所属平台标识
    private String platForm;    //所属平台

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
     * The only constructor, so the class has no no-argument constructor and each instance starts
     * with all three values supplied.
     */
    public ContactSocialAccountBean(String socialAccount, int platFormId, String platForm) {
        this.socialAccount = socialAccount;
        this.platFormId = platFormId;
        this.platForm = platForm;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other == null) || !(other instanceof ContactSocialAccountBean)) {
            return false;
        }
        ContactSocialAccountBean va = (ContactSocialAccountBean) other;
        // socialAccount and platForm on this object must be non-null or equals throws
        // NullPointerException; null values on the other object just give false.
        return socialAccount.equals(va.socialAccount) && (platForm.equals(va.platForm))
                && platFormId == va.platFormId;
    }

    @Override
    public int hashCode() {
        int result = socialAccount != null ? socialAccount.hashCode() : 0;
        result = 31 * result + (platForm != null ? platForm.hashCode() : 0);
        // Hashes the same three fields that equals compares, so equal beans hash alike; with both
        // strings null and platFormId 5, the steps give 0, then 31*0+0=0, then 31*0+5=5.
        result = 31 * result + platFormId;
        return result;
    }
}
