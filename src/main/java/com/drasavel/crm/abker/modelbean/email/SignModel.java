/*
 * Holds one email signature record: two int ids, a name, the signature content and an address, set
 * and read through plain accessors with no checks.
 */
package com.drasavel.crm.abker.modelbean.email;

/**
 * 签名模型
 */
public class SignModel {

    /**
     * Kept apart from emailSignId and set on its own; both ids read 0 until set, and the three
     * String fields read null.
     */
    private int emailSignIdReply;
    private int emailSignId;
    private String signName;
    private String signContent;
    private String email;

    public int getEmailSignIdReply() {
        return emailSignIdReply;
    }

    public void setEmailSignIdReply(int emailSignIdReply) {
        this.emailSignIdReply = emailSignIdReply;
    }

    public int getEmailSignId() {
        return emailSignId;
    }

    public void setEmailSignId(int emailSignId) {
        this.emailSignId = emailSignId;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public String getSignContent() {
        return signContent;
    }

    public void setSignContent(String signContent) {
        this.signContent = signContent;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
