/*
 * Holds one customer match from a contact search: registration time, owner name, contact emails,
 * level, customer name and id, with plain accessors only. contactEmails is one string rather than
 * a list, so any splitting into single addresses is left to the caller. rgstDate is a long, so
 * formatting it for display also happens elsewhere.
 */
package com.drasavel.crm.abker.modelbean.custombean;

/**
 * 获取客户联系方式可以搜索的条数" data": {
 * "rgstDate": 1501560081000,
 * "levelName": "核心客户",
 * "customId": 1
 * }
 */
public class CustomerSearchBean {
    private long rgstDate;
    private String memName;
    private String contactEmails;
    private String levelName;
    private String customName;
    private int customId;

    public long getRgstDate() {
        return rgstDate;
    }

    public void setRgstDate(long rgstDate) {
        this.rgstDate = rgstDate;
    }

    public int getCustomId() {
        return customId;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getContactEmails() {
        return contactEmails;
    }

    public void setContactEmails(String contactEmails) {
        this.contactEmails = contactEmails;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getMemName() {
        return memName;
    }

    public void setMemName(String memName) {
        this.memName = memName;
    }
}
