package com.drasavel.crm.abker.modelbean;

public class AppReportDataModel {

    private String upload_time;
    private String public_ip;
    private String imei;
    private String mobile;
    private int app_typeid;
    private String app_version;
    private String uri;
    private String inputParams;
    private int ret_code;

    public String getUpload_time() {
        return upload_time;
    }

    public String getPublic_ip() {
        return public_ip;
    }

    public String getImei() {
        return imei;
    }

    public String getMobile() {
        return mobile;
    }

    public int getApp_typeid() {
        return app_typeid;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getUri() {
        return uri;
    }

    public String getInputParams() {
        return inputParams;
    }

    public int getRet_code() {
        return ret_code;
    }
}
