/*
 * Holds the criteria of a filter as a Serializable value that can be put in an Intent or Bundle.
 * Unlike FilterBusinessInfo, every field here starts from an explicit default: -1 for each id and
 * flag, and an empty string for each name, amount and time. Most choices are stored as an id with
 * its display name, the four is* flags stand alone as ints, and the order-amount and RgstTime
 * bounds are text. Values enter through the full constructor or setters and leave through getters,
 * unchecked.
 */
package com.drasavel.crm.abker.activity.filter;

import java.io.Serializable;

public class FilterCustomInfo implements Serializable {
    /**
     * A fresh object from the no-arg constructor holds -1 or "" everywhere, so a caller can
     * compare against those to see which criteria were never set. The full constructor overwrites
     * every field with what it is given, null included.
     */
    private int mBelgMemId = -1;
    private String mBelgMemName = "";

    /**
     * Nothing ties an id to its name. Each setter changes one field, so setting countryId alone
     * leaves countryName as it was.
     */
    private int countryId = -1;
    private String countryName = "";

    private int customFromId = -1;
    private String customFromName = "";

    private int customLevelId = -1;
    private String customLevelName = "";

    private int customGroupId = -1;
    private String customGroupName = "";

    private int customTypeId = -1;
    private String customTypeName = "";

    private int customTagId = -1;
    private String customTagName = "";

    private int customScaleId = -1;
    private String customScaleName = "";

    /**
     * The four is* flags have no name fields here and start at -1 like the ids.
     */
    private int isInquiry = -1;
    private int isQuoted = -1;
    private int isSample = -1;
    private int isOrder = -1;
    /**
     * Order-amount bounds are text that starts empty. Parsing them, and checking that begin is not
     * above end, is left to whoever reads this object.
     */
    private String begainOrderAmount = "";
    private String endOrderAmount = "";

    /**
     * prodt and prodtKind follow the same id-plus-name pattern, both starting at -1 and "".
     */
    private int prodtId = -1;
    private String prodtName = "";
    private int prodtKindId = -1;
    private String prodtKindName = "";

    /**
     * RgstTime bounds start empty and carry no enforced format.
     */
    private String beginRgstTime = "";
    private String endRgstTime = "";

    public FilterCustomInfo() {
    }

    /**
     * Takes all twenty-eight values in declaration order and assigns each directly. Many
     * neighbours share a type, so swapped arguments compile without error.
     */
    public FilterCustomInfo(int mBelgMemId, String mBelgMemName, int countryId, String countryName, int customFromId, String customFromName, int customLevelId, String customLevelName, int customGroupId, String customGroupName, int customTypeId, String customTypeName, int customTagId, String customTagName, int customScaleId, String customScaleName, int isInquiry, int isQuoted, int isSample, int isOrder, String begainOrderAmount, String endOrderAmount, int prodtId, String prodtName, int prodtKindId, String prodtKindName, String beginRgstTime, String endRgstTime) {
        this.mBelgMemId = mBelgMemId;
        this.mBelgMemName = mBelgMemName;
        this.countryId = countryId;
        this.countryName = countryName;
        this.customFromId = customFromId;
        this.customFromName = customFromName;
        this.customLevelId = customLevelId;
        this.customLevelName = customLevelName;
        this.customGroupId = customGroupId;
        this.customGroupName = customGroupName;
        this.customTypeId = customTypeId;
        this.customTypeName = customTypeName;
        this.customTagId = customTagId;
        this.customTagName = customTagName;
        this.customScaleId = customScaleId;
        this.customScaleName = customScaleName;
        this.isInquiry = isInquiry;
        this.isQuoted = isQuoted;
        this.isSample = isSample;
        this.isOrder = isOrder;
        this.begainOrderAmount = begainOrderAmount;
        this.endOrderAmount = endOrderAmount;
        this.prodtId = prodtId;
        this.prodtName = prodtName;
        this.prodtKindId = prodtKindId;
        this.prodtKindName = prodtKindName;
        this.beginRgstTime = beginRgstTime;
        this.endRgstTime = endRgstTime;

    }

    /**
     * The mBelgMemId accessors keep the field's m prefix in their names (getmBelgMemId,
     * setmBelgMemId), unlike every other accessor here, so callers must use these exact names.
     */
    public int getmBelgMemId() {
        return mBelgMemId;
    }

    public void setmBelgMemId(int mBelgMemId) {
        this.mBelgMemId = mBelgMemId;
    }

    public String getmBelgMemName() {
        return mBelgMemName;
    }

    public void setmBelgMemName(String mBelgMemName) {
        this.mBelgMemName = mBelgMemName;
    }

    /**
     * The remaining accessors are direct field reads and writes with no validation, so any id
     * value or a null name is stored as given.
     */
    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public int getCustomFromId() {
        return customFromId;
    }

    public void setCustomFromId(int customFromId) {
        this.customFromId = customFromId;
    }

    public String getCustomFromName() {
        return customFromName;
    }

    public void setCustomFromName(String customFromName) {
        this.customFromName = customFromName;
    }

    public int getCustomLevelId() {
        return customLevelId;
    }

    public void setCustomLevelId(int customLevelId) {
        this.customLevelId = customLevelId;
    }

    public String getCustomLevelName() {
        return customLevelName;
    }

    public void setCustomLevelName(String customLevelName) {
        this.customLevelName = customLevelName;
    }

    public int getCustomGroupId() {
        return customGroupId;
    }

    public void setCustomGroupId(int customGroupId) {
        this.customGroupId = customGroupId;
    }

    public String getCustomGroupName() {
        return customGroupName;
    }

    public void setCustomGroupName(String customGroupName) {
        this.customGroupName = customGroupName;
    }

    public int getCustomTypeId() {
        return customTypeId;
    }

    public void setCustomTypeId(int customTypeId) {
        this.customTypeId = customTypeId;
    }

    public String getCustomTypeName() {
        return customTypeName;
    }

    public void setCustomTypeName(String customTypeName) {
        this.customTypeName = customTypeName;
    }

    public int getCustomTagId() {
        return customTagId;
    }

    public void setCustomTagId(int customTagId) {
        this.customTagId = customTagId;
    }

    public String getCustomTagName() {
        return customTagName;
    }

    public void setCustomTagName(String customTagName) {
        this.customTagName = customTagName;
    }

    public int getCustomScaleId() {
        return customScaleId;
    }

    public void setCustomScaleId(int customScaleId) {
        this.customScaleId = customScaleId;
    }

    public String getCustomScaleName() {
        return customScaleName;
    }

    public void setCustomScaleName(String customScaleName) {
        this.customScaleName = customScaleName;
    }

    /**
     * The is* flag getters return the raw int, which is -1 when never set.
     */
    public int getIsInquiry() {
        return isInquiry;
    }

    public void setIsInquiry(int isInquiry) {
        this.isInquiry = isInquiry;
    }

    public int getIsQuoted() {
        return isQuoted;
    }

    public void setIsQuoted(int isQuoted) {
        this.isQuoted = isQuoted;
    }

    public int getIsSample() {
        return isSample;
    }

    public void setIsSample(int isSample) {
        this.isSample = isSample;
    }

    public int getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(int isOrder) {
        this.isOrder = isOrder;
    }

    /**
     * The begain spelling carries through into the getter and setter names.
     */
    public String getBegainOrderAmount() {
        return begainOrderAmount;
    }

    public void setBegainOrderAmount(String begainOrderAmount) {
        this.begainOrderAmount = begainOrderAmount;
    }

    public String getEndOrderAmount() {
        return endOrderAmount;
    }

    public void setEndOrderAmount(String endOrderAmount) {
        this.endOrderAmount = endOrderAmount;
    }

    public int getProdtId() {
        return prodtId;
    }

    public void setProdtId(int prodtId) {
        this.prodtId = prodtId;
    }

    public String getProdtName() {
        return prodtName;
    }

    public void setProdtName(String prodtName) {
        this.prodtName = prodtName;
    }

    public int getProdtKindId() {
        return prodtKindId;
    }

    public void setProdtKindId(int prodtKindId) {
        this.prodtKindId = prodtKindId;
    }

    public String getProdtKindName() {
        return prodtKindName;
    }

    public void setProdtKindName(String prodtKindName) {
        this.prodtKindName = prodtKindName;
    }

    /**
     * The time-bound accessors return the stored strings untouched, which are empty by default.
     */
    public String getBeginRgstTime() {
        return beginRgstTime;
    }

    public void setBeginRgstTime(String beginRgstTime) {
        this.beginRgstTime = beginRgstTime;
    }

    public String getEndRgstTime() {
        return endRgstTime;
    }

    public void setEndRgstTime(String endRgstTime) {
        this.endRgstTime = endRgstTime;
    }
}
