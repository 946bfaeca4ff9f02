/*
 * Holds a detail response in two parts, the task's list entry and the four-module result reused
 * from GeoCheckDetailBean; both start as empty instances, and each setter replaces null with a new
 * one.
 */
package com.drasavel.crm.abker.activity.guest.geo.bean;

import java.io.Serializable;

public class GeoCheckDetailResponseBean implements Serializable {
    private GeoCheckTaskListBean task_info = new GeoCheckTaskListBean();
    private GeoCheckDetailBean.GeoModuleResult module_result = new GeoCheckDetailBean.GeoModuleResult();

    public GeoCheckTaskListBean getTask_info() {
        return task_info;
    }

    public void setTask_info(GeoCheckTaskListBean task_info) {
        this.task_info = task_info == null ? new GeoCheckTaskListBean() : task_info;
    }

    public GeoCheckDetailBean.GeoModuleResult getModule_result() {
        return module_result;
    }

    /**
     * A null argument yields a result whose four modules all score 0.
     */
    public void setModule_result(GeoCheckDetailBean.GeoModuleResult module_result) {
        this.module_result = module_result == null ? new GeoCheckDetailBean.GeoModuleResult() : module_result;
    }
}
