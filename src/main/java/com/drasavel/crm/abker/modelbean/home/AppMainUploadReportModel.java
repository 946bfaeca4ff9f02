/*
 * Holds seven String values, each private with a getter and setter that store and return it
 * unchanged, and mem_id stays text here. The snake_case names carry into the accessor names, so
 * JavaBeans property names derived from getOpt_time and the others decapitalize to match the
 * fields exactly, for example opt_time.
 */
package com.drasavel.crm.abker.modelbean.home;

public class AppMainUploadReportModel {

    /**
     * No field is parsed or checked, so opt_time and app_version keep whatever text format the
     * caller supplied.
     */
    private String opt_time;
    private String opt_event;
    private String account_id;
    private String device_type;
    private String mem_id;
    private String app_version;
    private String public_ip;

    public String getOpt_time() {
        return opt_time;
    }

    public void setOpt_time(String opt_time) {
        this.opt_time = opt_time;
    }

    public String getOpt_event() {
        return opt_event;
    }

    public void setOpt_event(String opt_event) {
        this.opt_event = opt_event;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getMem_id() {
        return mem_id;
    }

    public void setMem_id(String mem_id) {
        this.mem_id = mem_id;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getPublic_ip() {
        return public_ip;
    }

    public void setPublic_ip(String public_ip) {
        this.public_ip = public_ip;
    }
}
