package com.drasavel.crm.abker.modelbean.email.member;

public class MemberEmailModel {

    private int emailType;
    private int emailId;
    private long emailTm;
    private String subject;
    private int isAnnex;
    private String body;
    private String memName;
    private int customCount;
    private String customName;
    private int emailKind;

    public int getEmailType() {
        return emailType;
    }

    public int getEmailId() {
        return emailId;
    }

    public long getEmailTm() {
        return emailTm;
    }

    public String getSubject() {
        return subject;
    }

    public int getIsAnnex() {
        return isAnnex;
    }

    public String getBody() {
        return body;
    }

    public String getMemName() {
        return memName;
    }

    public int getCustomCount() {
        return customCount;
    }

    public String getCustomName() {
        return customName;
    }

    public int getEmailKind() {
        return emailKind;
    }
}
