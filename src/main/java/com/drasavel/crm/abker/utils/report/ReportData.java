package com.drasavel.crm.abker.utils.report;

import java.util.Map;

/**
 * JSON body of a behaviour or device report.
 */
public class ReportData {

    /**
     * Module and page the action happened in; empty for app-level events.
     */
    private String module;
    private String page;
    /**
     * What happened, e.g. "click_add" or "app_start".
     */
    private String event;
    /**
     * Free text or JSON with details.
     */
    private String remark;
    /**
     * Screen in front when the event was reported.
     */
    private String pageCode;
    private String memId;
    private String accountId;
    /**
     * Milliseconds since the epoch.
     */
    private long eventTime;
    /**
     * Device and build fields shared by every report (see PageEvent.getCommonInfo).
     */
    private Map<String, Object> device;

    public ReportData(String module, String page, String event, String remark) {
        this.module = module;
        this.page = page;
        this.event = event;
        this.remark = remark;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public void setDevice(Map<String, Object> device) {
        this.device = device;
    }
}
