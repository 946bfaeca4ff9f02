/*
 * Holds the criteria of an offer filter as a Serializable value: one rgstMemId with its name, and
 * a pair of RgstDate bounds kept as text. The name field is spelled restMemName, and its getter
 * and setter follow that spelling.
 */
package com.drasavel.crm.abker.activity.filter;

import java.io.Serializable;

public class FilterOfferInfo implements Serializable {

    private int rgstMemId;
    private String restMemName;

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

    /**
     * Assigns the four values as given. The no-arg constructor instead leaves rgstMemId at 0 and
     * the strings null.
     */
    public FilterOfferInfo(int rgstMemId, String restMemName, String begainRgstDate, String endRgstDate) {
        this.rgstMemId = rgstMemId;
        this.restMemName = restMemName;
        this.begainRgstDate = begainRgstDate;
        this.endRgstDate = endRgstDate;

    }

    public FilterOfferInfo() {
    }
}
