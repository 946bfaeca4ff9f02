package com.drasavel.crm.abker.activity.customer.contact;

import java.io.Serializable;

/**
 * The server's answer to an e-mail (or company) clash check: whether the address already belongs
 * to a customer, which customer and contact, and whose it is (belgType 1: a member's, named by
 * memName; otherwise belgDesc, e.g. the public pool).
 */
public class CustomerClashResponse implements Serializable {

    private boolean clash;
    /** 4: the clash is on the e-mail suffix (domain). */
    private int clashType;
    private int belgType;
    private String belgDesc;
    private String memId;
    private String memName;
    private String customId;
    private String customName;
    private String contactName;
    private String clashReason;
    private String email;

    public boolean isClash() {
        return clash;
    }

    public void setClash(boolean clash) {
        this.clash = clash;
    }

    public int getClashType() {
        return clashType;
    }

    public void setClashType(int clashType) {
        this.clashType = clashType;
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

    public String getClashReason() {
        return clashReason;
    }

    public void setClashReason(String clashReason) {
        this.clashReason = clashReason;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
