/*
 * Mutable holder for the detail of one record: many private fields, each with a plain setter and
 * getter, with the setters grouped first and the getters after. Only getFuTime does any work: it
 * turns the stored text into a display string through DateUtils, so reading that property does not
 * give back what was stored. The FollowImageListItem list is kept by reference in both directions,
 * so a caller that changes the list it passed in or got back changes the bean's own list. Every
 * int field reads 0 until set, and every other getter except getFuTime returns null until set.
 */
package com.drasavel.crm.abker.modelbean.followrecord;

import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowImageListItem;

import java.util.List;

public class FuDetailBean {

    /**
     * The int ids here and activeSide below read 0 when never set, so a stored 0 cannot be told
     * apart from an absent value.
     */
    private int contactId;
    private int customId;
    private int fuKindId;
    private int fuId;
    private String newMemId;
    private String fuKindDescp;
    private String contactName;
    /**
     * customIds, ids, shareIds, oldMemIds and memCustomTagIds are single Strings; this class
     * neither splits nor validates them, so whatever format they hold is left to the code that
     * fills and reads them.
     */
    private String customIds;
    private String content;
    private String ids;
    private String fuName;
    private String contentNext;
    private String rgstName;
    private String fu;
    private String shareIds;
    private String fuRgstName;
    private String rgstTm;
    private String remind;
    private String remindDescp;
    /**
     * type, impType and belgType are free Strings; no set of allowed values is enforced here.
     */
    private String type;
    private String customImpBatchId;
    private String tagName;
    /**
     * Two forms of file data sit side by side: listFuFileVo as typed FollowImageListItem objects
     * and listFuFile as one String. Nothing here keeps them in step, so setting one leaves the
     * other unchanged.
     */
    private List<FollowImageListItem> listFuFileVo;
    private String customLevelId;
    private String customTypeId;
    private String remindId;
    private String fuTm;
    /**
     * Stored raw as given to setFuTime, and only the getter converts it, so text that is not a
     * whole number is accepted here and fails later when it is read.
     */
    private String fuTime;
    private String remidTm;
    private String listFuFile;
    private String impType;
    private String customFromId;
    private String memCustomTagIds;
    private String customGroupId;
    private String oldMemIds;
    /**
     * currentPage and pageSize are Strings with no parsing or range check here, so an empty or
     * negative value passes through unchanged.
     */
    private String currentPage;
    private String pageSize;
    private String belgType;
    private int activeSide;
    private String memId;
    private String remindTypeId;

    public List<FollowImageListItem> getListFuFileVo() {
        return listFuFileVo;
    }

    public void setListFuFileVo(List<FollowImageListItem> listFuFileVo) {
        this.listFuFileVo = listFuFileVo;
    }

    public void setNewMemId(String newMemId) {
        this.newMemId = newMemId;
    }

    public void setCustomLevelId(String customLevelId) {
        this.customLevelId = customLevelId;
    }

    public void setMemCustomTagIds(String memCustomTagIds) {
        this.memCustomTagIds = memCustomTagIds;
    }

    public void setRgstTm(String rgstTm) {
        this.rgstTm = rgstTm;
    }

    public void setContentNext(String contentNext) {
        this.contentNext = contentNext;
    }

    public void setCustomIds(String customIds) {
        this.customIds = customIds;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRemindTypeId(String remindTypeId) {
        this.remindTypeId = remindTypeId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFu(String fu) {
        this.fu = fu;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public void setCustomTypeId(String customTypeId) {
        this.customTypeId = customTypeId;
    }

    public void setRemindId(String remindId) {
        this.remindId = remindId;
    }

    public void setFuTm(String fuTm) {
        this.fuTm = fuTm;
    }

    public void setFuName(String fuName) {
        this.fuName = fuName;
    }

    public void setFuKindId(int fuKindId) {
        this.fuKindId = fuKindId;
    }

    public void setFuTime(String fuTime) {
        this.fuTime = fuTime;
    }

    public void setRemidTm(String remidTm) {
        this.remidTm = remidTm;
    }

    public void setFuRgstName(String fuRgstName) {
        this.fuRgstName = fuRgstName;
    }

    public void setListFuFile(String listFuFile) {
        this.listFuFile = listFuFile;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public void setCustomFromId(String customFromId) {
        this.customFromId = customFromId;
    }

    public void setImpType(String impType) {
        this.impType = impType;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setCustomGroupId(String customGroupId) {
        this.customGroupId = customGroupId;
    }

    public void setOldMemIds(String oldMemIds) {
        this.oldMemIds = oldMemIds;
    }

    public void setFuKindDescp(String fuKindDescp) {
        this.fuKindDescp = fuKindDescp;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setRgstName(String rgstName) {
        this.rgstName = rgstName;
    }

    public void setActiveSide(int activeSide) {
        this.activeSide = activeSide;
    }

    public void setShareIds(String shareIds) {
        this.shareIds = shareIds;
    }

    public void setRemindDescp(String remindDescp) {
        this.remindDescp = remindDescp;
    }

    public void setCustomImpBatchId(String customImpBatchId) {
        this.customImpBatchId = customImpBatchId;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setFuId(int fuId) {
        this.fuId = fuId;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setBelgType(String belgType) {
        this.belgType = belgType;
    }

    public String getNewMemId() {
        return newMemId;
    }

    public String getCustomLevelId() {
        return customLevelId;
    }

    public String getMemCustomTagIds() {
        return memCustomTagIds;
    }

    public String getRgstTm() {
        return rgstTm;
    }

    public String getContentNext() {
        return contentNext;
    }

    public String getCustomIds() {
        return customIds;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getRemindTypeId() {
        return remindTypeId;
    }

    public String getType() {
        return type;
    }

    public int getCustomId() {
        return customId;
    }

    public String getContent() {
        return content;
    }

    public String getFu() {
        return fu;
    }

    public String getRemind() {
        return remind;
    }

    public String getCustomTypeId() {
        return customTypeId;
    }

    public String getRemindId() {
        return remindId;
    }

    public String getFuTm() {
        return fuTm;
    }

    public String getFuName() {
        return fuName;
    }

    public int getFuKindId() {
        return fuKindId;
    }

    /**
     * Null yields an empty string rather than throwing. Any other value goes through
     * Long.parseLong, which throws NumberFormatException for empty text, spaces, decimals or
     * numbers beyond the long range, for example "1.5" or "". A value like "0" parses to 0L and is
     * then formatted by DateUtils.parseLongToDate3, which decides the output format.
     */
    public String getFuTime() {
        // fuTime holds epoch milliseconds as text; formatted for display
        return fuTime != null ? DateUtils.parseLongToDate3(Long.parseLong(fuTime)) : "";
    }

    /**
     * remidTm, unlike fuTime, is returned exactly as stored, with no conversion.
     */
    public String getRemidTm() {
        return remidTm;
    }

    public String getFuRgstName() {
        return fuRgstName;
    }

    public String getListFuFile() {
        return listFuFile;
    }

    public int getContactId() {
        return contactId;
    }

    public String getCustomFromId() {
        return customFromId;
    }

    public String getImpType() {
        return impType;
    }

    public String getContactName() {
        return contactName;
    }

    public String getCustomGroupId() {
        return customGroupId;
    }

    public String getOldMemIds() {
        return oldMemIds;
    }

    public String getFuKindDescp() {
        return fuKindDescp;
    }

    public String getTagName() {
        return tagName;
    }

    public String getRgstName() {
        return rgstName;
    }

    public int getActiveSide() {
        return activeSide;
    }

    public String getShareIds() {
        return shareIds;
    }

    public String getRemindDescp() {
        return remindDescp;
    }

    public String getCustomImpBatchId() {
        return customImpBatchId;
    }

    public String getIds() {
        return ids;
    }

    public int getFuId() {
        return fuId;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public String getMemId() {
        return memId;
    }

    public String getBelgType() {
        return belgType;
    }


}
