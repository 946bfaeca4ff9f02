/*
 * Holds a sample filter with the same rgstMemId, restMemName and begainRgstDate/endRgstDate fields
 * as FilterOrderInfo, but none of its amount, back or settlement bounds.
 */
package com.drasavel.crm.abker.activity.filter;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so changing the members makes copies saved
 * earlier read back as null.
 */
public class FilterSampleInfo implements Serializable {

    private int rgstMemId;
    private String restMemName;
    /**
     * Both dates are unparsed strings; nothing checks that begainRgstDate comes before
     * endRgstDate.
     */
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

    public FilterSampleInfo(int rgstMemId, String restMemName, String begainRgstDate, String endRgstDate) {
        this.rgstMemId = rgstMemId;
        this.restMemName = restMemName;
        this.begainRgstDate = begainRgstDate;
        this.endRgstDate = endRgstDate;
    }

    /**
     * Defaults: rgstMemId is 0 and every string is null.
     */
    public FilterSampleInfo() {
        super();
    }
}
