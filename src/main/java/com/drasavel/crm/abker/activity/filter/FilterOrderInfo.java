/*
 * Holds the values of one order filter as a serializable bean: an int rgstMemId plus nine strings,
 * set through the all-argument constructor or the setters and read back through the getters.
 * Because it is Serializable it can go through SharedPreferenceUtil.save and come back from get.
 * No serialVersionUID is declared, so adding, removing or retyping members changes the default
 * stream ID, and data saved earlier then reads back as null.
 */
package com.drasavel.crm.abker.activity.filter;

import java.io.Serializable;

/**
 * Silences the missing serialVersionUID warning; the default ID derived from the class shape is
 * used instead.
 */
@SuppressWarnings("serial")
public class FilterOrderInfo implements Serializable {
    private int rgstMemId;
    private String restMemName;

    /**
     * These bounds and dates are kept as raw strings with no parsing, format check or
     * start-versus-end check, so whatever the caller sets is stored and serialized as is.
     */
    private String amountStart;
    private String amountEnd;
    private String backStart;
    private String  backEnd;
    private String settlementStartDate;
    private String settlementEndDate;

    private String begainRgstDate;
    private String endRgstDate;

    public int getRgstMemId() {
        return rgstMemId;
    }

    public void setRgstMemId(int rgstMemId) {
        this.rgstMemId = rgstMemId;
    }

    public String getRestMemName() {
        return restMemName;
    }

    public void setRestMemName(String restMemName) {
        this.restMemName = restMemName;
    }

    public String getAmountStart() {
        return amountStart;
    }

    public void setAmountStart(String amountStart) {
        this.amountStart = amountStart;
    }

    public String getAmountEnd() {
        return amountEnd;
    }

    public void setAmountEnd(String amountEnd) {
        this.amountEnd = amountEnd;
    }

    public String getBackStart() {
        return backStart;
    }

    public void setBackStart(String backStart) {
        this.backStart = backStart;
    }

    public String getBackEnd() {
        return backEnd;
    }

    public void setBackEnd(String backEnd) {
        this.backEnd = backEnd;
    }

    public String getSettlementStartDate() {
        return settlementStartDate;
    }

    public void setSettlementStartDate(String settlementStartDate) {
        this.settlementStartDate = settlementStartDate;
    }

    public String getSettlementEndDate() {
        return settlementEndDate;
    }

    public void setSettlementEndDate(String settlementEndDate) {
        this.settlementEndDate = settlementEndDate;
    }

    public String getBegainRgstDate() {
        return begainRgstDate;
    }

    public void setBegainRgstDate(String begainRgstDate) {
        this.begainRgstDate = begainRgstDate;
    }

    public String getEndRgstDate() {
        return endRgstDate;
    }

    public void setEndRgstDate(String endRgstDate) {
        this.endRgstDate = endRgstDate;
    }

    /**
     * Assigns each field straight from its parameter. Eight of the parameters are Strings, so
     * swapping two of them still compiles and only shows up as wrong filter values.
     */
    public FilterOrderInfo(int rgstMemId, String restMemName, String amountStart, String amountEnd, String backStart, String backEnd, String settlementStartDate, String settlementEndDate, String begainRgstDate, String endRgstDate) {
        this.rgstMemId = rgstMemId;
        this.restMemName = restMemName;
        this.amountStart = amountStart;
        this.amountEnd = amountEnd;
        this.backStart = backStart;
        this.backEnd = backEnd;
        this.settlementStartDate = settlementStartDate;
        this.settlementEndDate = settlementEndDate;
        this.begainRgstDate = begainRgstDate;
        this.endRgstDate = endRgstDate;
    }

    /**
     * Leaves rgstMemId at 0 and every string null until the setters are called.
     */
    public FilterOrderInfo() {
        super();
    }
}
