/*
 * Form data for creating or editing a follow-up record. FollowRecordViewModel fills it from a
 * detail bean and serializes it with Gson, so each field name becomes a JSON key in the request.
 */
package com.drasavel.crm.ABKE.viewModel.followrecord;

public class FollowRecordAddModel {
    /**
     * Stays null for a new record; Gson leaves null fields out of the JSON by default.
     */
    private Integer fuId;       //跟进记录ID
    private Integer customId;   //客户ID
    private Integer contactId;  //跟进人ID
    private Integer fuKindId;   //跟进方式ID
    private Integer activeSide; //动作属性
    private String content;     //跟进内容
    private String contentNext; //计划内容
    /**
     * Kept as the text the detail bean supplies through getFuTime, with no date parsing.
     */
    private String fuTm;        //跟进时间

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
