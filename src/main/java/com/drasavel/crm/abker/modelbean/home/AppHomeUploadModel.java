package com.drasavel.crm.abker.modelbean.home;

public class AppHomeUploadModel {

    private String action;
    private String app_typeid;
    private String mem_id;
    private String imei;
    private String time;

    public void setAction(String action) {
        this.action = action;
    }

    public void setApp_typeid(String app_typeid) {
        this.app_typeid = app_typeid;
    }

    public void setMem_id(String mem_id) {
        this.mem_id = mem_id;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
