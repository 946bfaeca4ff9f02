package com.drasavel.crm.abker.modelbean.nugget;

public class NuggetDetailRecommendContactModel {

    private String contactEmail;
    private String contactName;
    private String contactPosition;
    private String contactLinkedInUrl;

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPosition() {
        return contactPosition;
    }

    public String getContactLinkedInUrl() {
        return contactLinkedInUrl;
    }
}
