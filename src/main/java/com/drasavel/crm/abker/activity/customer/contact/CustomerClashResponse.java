package com.drasavel.crm.abker.activity.customer.contact;

import java.io.Serializable;

/**
 * A clash check result: the customer (and its owner) an address or name already belongs to.
 * belgType 1: owned by a member (memName), otherwise belgDesc says where; clashType 1: already added, 4: the suffix clashes.
 */
public class CustomerClashResponse implements Serializable {

    private String email;
    private String customId;
    private String customName;
    private String contactName;
    private String memId;
    private String memName;
    private int belgType;
    private String belgDesc;
    private int clashType;
    private String clashReason;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public String getMemName() {
        return memName;
    }

    public void setMemName(String memName) {
        this.memName = memName;
    }

    public int getBelgType() {
        return belgType;
    }

    public void setBelgType(int belgType) {
        this.belgType = belgType;
    }

    public String getBelgDesc() {
        return belgDesc;
    }

    public void setBelgDesc(String belgDesc) {
        this.belgDesc = belgDesc;
    }

    public int getClashType() {
        return clashType;
    }

    public void setClashType(int clashType) {
        this.clashType = clashType;
    }

    public String getClashReason() {
        return clashReason;
    }

    public void setClashReason(String clashReason) {
        this.clashReason = clashReason;
    }
}
