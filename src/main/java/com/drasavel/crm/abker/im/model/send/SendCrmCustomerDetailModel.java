package com.drasavel.crm.abker.im.model.send;

import com.drasavel.crm.abker.im.model.SendBaseModel;

/**
 * 请求联系人的 CRM 名片（type "crmCustomInfo"）。
 */
public class SendCrmCustomerDetailModel extends SendBaseModel {
    private int memId;
    private String contactId;

    public int getMemId() {
        return memId;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }
}
