/*
 * Request naming a member and an account id for earlier conversations, added to the fields
 * inherited from SendBaseModel; both values pass through plain getters and setters.
 */
package com.drasavel.crm.abker.im.model.send;

import com.drasavel.crm.abker.im.model.SendBaseModel;

public class RequestHistoricalConversationsModel extends SendBaseModel {
    private int memId;
    private String whatsAppAccountId;

    public int getMemId() {
        return memId;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public String getWhatsAppAccountId() {
        return whatsAppAccountId;
    }

    public void setWhatsAppAccountId(String whatsAppAccountId) {
        this.whatsAppAccountId = whatsAppAccountId;
    }
}
