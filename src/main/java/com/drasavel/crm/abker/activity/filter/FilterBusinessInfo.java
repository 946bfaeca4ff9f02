/*
 * Holds the criteria of a business filter as a plain Serializable value, so it can travel in an
 * Intent or Bundle. Most criteria come as an id paired with the display name of that choice. The
 * PreAmount, PreDate and RgstTime bounds are kept as text exactly as entered. Values go in through
 * the full constructor or setters and come out through getters, with nothing computed in between.
 */
package com.drasavel.crm.abker.activity.filter;

import java.io.Serializable;

public class FilterBusinessInfo implements Serializable {
    /**
     * belgMemId and belgMemName travel as a pair, as do the other id and name fields below. After
     * the no-arg constructor, every int here is 0 and every String null.
     */
    private int belgMemId;
    private String belgMemName;
    private int rgstMemId;
    private String rgstMemName;
    private int fromId;
    private String fromName;
    private int dealProbabilityId;
    private String dealProbabilityName;

    /**
     * Lower and upper PreAmount bounds are strings, so no numeric parsing or range check happens
     * here. A caller parses them, and an empty or null value passes straight through.
     */
    private String beginPreAmount;
    private String endPreAmount;
    /**
     * PreDate bounds are strings too, and this class enforces no format on them.
     */
    private String beginPreDate;
    private String endPreDate;

    /**
     * Each is* int has a matching name field holding the label of the chosen option. The meaning
     * of the int value is set by whichever code fills it.
     */
    private int isQuoted;
    private String quotedName;
    private int isSample;
    private String sampleName;
    private int isOrder;
    private String orderName;

    /**
     * RgstTime bounds, likewise stored as unparsed text.
     */
    private String beginRgstTime;
    private String endRgstTime;

    /**
     * The getters and setters below are plain field access, with no validation, copying or null
     * handling.
     */
    public int getBelgMemId() {
        return belgMemId;
    }

    public void setBelgMemId(int belgMemId) {
        this.belgMemId = belgMemId;
    }

    public String getBelgMemName() {
        return belgMemName;
    }

    public void setBelgMemName(String belgMemName) {
        this.belgMemName = belgMemName;
    }

    public int getRgstMemId() {
        return rgstMemId;
    }

    public void setRgstMemId(int rgstMemId) {
        this.rgstMemId = rgstMemId;
    }

    public String getRgstMemName() {
        return rgstMemName;
    }

    public void setRgstMemName(String rgstMemName) {
        this.rgstMemName = rgstMemName;
    }

    public int getFromId() {
        return fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public int getDealProbabilityId() {
        return dealProbabilityId;
    }

    public void setDealProbabilityId(int dealProbabilityId) {
        this.dealProbabilityId = dealProbabilityId;
    }

    public String getDealProbabilityName() {
        return dealProbabilityName;
    }

    public void setDealProbabilityName(String dealProbabilityName) {
        this.dealProbabilityName = dealProbabilityName;
    }

    public String getBeginPreAmount() {
        return beginPreAmount;
    }

    public void setBeginPreAmount(String beginPreAmount) {
        this.beginPreAmount = beginPreAmount;
    }

    public String getEndPreAmount() {
        return endPreAmount;
    }

    public void setEndPreAmount(String endPreAmount) {
        this.endPreAmount = endPreAmount;
    }

    public String getBeginPreDate() {
        return beginPreDate;
    }

    public void setBeginPreDate(String beginPreDate) {
        this.beginPreDate = beginPreDate;
    }

    public String getEndPreDate() {
        return endPreDate;
    }

    public void setEndPreDate(String endPreDate) {
        this.endPreDate = endPreDate;
    }

    public int getIsQuoted() {
        return isQuoted;
    }

    public void setIsQuoted(int isQuoted) {
        this.isQuoted = isQuoted;
    }

    public String getQuotedName() {
        return quotedName;
    }

    public void setQuotedName(String quotedName) {
        this.quotedName = quotedName;
    }

    public int getIsSample() {
        return isSample;
    }

    public void setIsSample(int isSample) {
        this.isSample = isSample;
    }

    public String getSampleName() {
        return sampleName;
    }

    public void setSampleName(String sampleName) {
        this.sampleName = sampleName;
    }

    public int getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(int isOrder) {
        this.isOrder = isOrder;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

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

    /**
     * Sets all twenty fields in declaration order. With this many same-typed neighbours, swapping
     * two arguments such as beginPreDate and endPreDate still compiles, so argument order must
     * match the field list.
     */
    public FilterBusinessInfo(int belgMemId, String belgMemName, int rgstMemId, String rgstMemName, int fromId, String fromName, int dealProbabilityId, String dealProbabilityName, String beginPreAmount, String endPreAmount, String beginPreDate, String endPreDate, int isQuoted, String quotedName, int isSample, String sampleName, int isOrder, String orderName, String beginRgstTime, String endRgstTime) {
        this.belgMemId = belgMemId;
        this.belgMemName = belgMemName;
        this.rgstMemId = rgstMemId;
        this.rgstMemName = rgstMemName;
        this.fromId = fromId;
        this.fromName = fromName;
        this.dealProbabilityId = dealProbabilityId;
        this.dealProbabilityName = dealProbabilityName;
        this.beginPreAmount = beginPreAmount;
        this.endPreAmount = endPreAmount;
        this.beginPreDate = beginPreDate;
        this.endPreDate = endPreDate;
        this.isQuoted = isQuoted;
        this.quotedName = quotedName;
        this.isSample = isSample;
        this.sampleName = sampleName;
        this.isOrder = isOrder;
        this.orderName = orderName;
        this.beginRgstTime = beginRgstTime;
        this.endRgstTime = endRgstTime;
    }

    /**
     * Leaves ints at 0 and Strings at null, for the setters to fill afterward.
     */
    public FilterBusinessInfo() {
    }
}
