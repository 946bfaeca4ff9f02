package com.drasavel.crm.abker.global_phone.model;

import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.modelbean.AppReportDataModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 全球电话通话状态日志：以通话状态上报，明细放在 inputParams 里。
 */
public class GlobalUploadLogBean extends AppReportDataModel {
    private String status;
    private String appVersion;
    private String sipAccount;
    private String memId;
    private String calledPhone;
    private String netType;
    private String callTime;
    private String msg;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setApp_version(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setSipAccount(String sipAccount) {
        this.sipAccount = sipAccount;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setCalledPhone(String calledPhone) {
        this.calledPhone = calledPhone;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String getApp_version() {
        return appVersion;
    }

    @Override
    public String getUri() {
        return "global_phone/call_state";
    }

    @Override
    public String getInputParams() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("status", status);
        params.put("sipAccount", sipAccount);
        params.put("memId", memId);
        params.put("calledPhone", calledPhone);
        params.put("netType", netType);
        params.put("callTime", callTime);
        if (msg != null) {
            params.put("msg", msg);
        }
        return GsonUtils.beanToJson(params);
    }
}
