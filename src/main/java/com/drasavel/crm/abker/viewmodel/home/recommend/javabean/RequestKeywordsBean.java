package com.drasavel.crm.abker.viewmodel.home.recommend.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * JSON body of keyword/add with HS codes.
 */
public class RequestKeywordsBean implements Serializable {

    private String originalKeyword;
    private List<String> hsCode;
    private String channel;
    private String deviceType;
    private String source;

    public String getOriginalKeyword() {
        return originalKeyword;
    }

    public void setOriginalKeyword(String originalKeyword) {
        this.originalKeyword = originalKeyword;
    }

    public List<String> getHsCode() {
        return hsCode;
    }

    public void setHsCode(List<String> hsCode) {
        this.hsCode = hsCode;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
