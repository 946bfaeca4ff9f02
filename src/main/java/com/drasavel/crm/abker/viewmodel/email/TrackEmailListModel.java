package com.drasavel.crm.abker.viewmodel.email;

/**
 * 邮件的一条打开记录：时间、IP、地点和收件人的系统/浏览器。
 */
public class TrackEmailListModel {
    private int emailId;
    private int mkEmailToId;
    private String tm;
    private String ip;
    private String country;
    private String province;
    private String city;
    private String os;
    private String bv;

    public int getEmailId() {
        return emailId;
    }

    public void setEmailId(int emailId) {
        this.emailId = emailId;
    }

    public int getMkEmailToId() {
        return mkEmailToId;
    }

    public void setMkEmailToId(int mkEmailToId) {
        this.mkEmailToId = mkEmailToId;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getBv() {
        return bv;
    }

    public void setBv(String bv) {
        this.bv = bv;
    }
}
