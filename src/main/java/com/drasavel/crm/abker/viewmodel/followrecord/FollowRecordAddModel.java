/*
 * Holds the fields of one follow-up record as the form edits them. FollowRecordViewModel fills it
 * from a loaded detail bean or from the screen, then turns it into JSON with Gson, so each field
 * name here becomes a key in the request body. The ids are boxed Integers, so an unset one stays
 * null, and by default Gson leaves null fields out of the JSON.
 */
package com.drasavel.crm.abker.viewmodel.followrecord;

public class FollowRecordAddModel {
    private Integer fuId;
    private Integer customId;
    private Integer contactId;
    private Integer fuKindId;
    private Integer activeSide;
    /**
     * Time as text; refreshAddInfoFrom fills it from the detail bean's fuTime.
     */
    private String fuTm;
    private String content;
    private String contentNext;

    public Integer getFuId() {
        return fuId;
    }

    public void setFuId(Integer fuId) {
        this.fuId = fuId;
    }

    public Integer getCustomId() {
        return customId;
    }

    public void setCustomId(Integer customId) {
        this.customId = customId;
    }

    public Integer getContactId() {
        return contactId;
    }

    public void setContactId(Integer contactId) {
        this.contactId = contactId;
    }

    public Integer getFuKindId() {
        return fuKindId;
    }

    public void setFuKindId(Integer fuKindId) {
        this.fuKindId = fuKindId;
    }

    public Integer getActiveSide() {
        return activeSide;
    }

    public void setActiveSide(Integer activeSide) {
        this.activeSide = activeSide;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentNext() {
        return contentNext;
    }

    public void setContentNext(String contentNext) {
        this.contentNext = contentNext;
    }

    public String getFuTm() {
        return fuTm;
    }

    public void setFuTm(String fuTm) {
        this.fuTm = fuTm;
    }
}
