package com.drasavel.crm.abker.activity.guest.mining.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An AI mining task (intelligent/customerPlan/queryList).
 */
public class MiningPlanBean implements Serializable {

    private String planId;
    private String datasource;
    private String datasourceDesc;
    private List<String> keywords;
    private List<String> hsCodes;
    private List<String> country;
    private int targetCount;
    private int totalMinedCount;
    private String taskStatus;
    private String taskStatusName;
    private String updatedAt;
    private List<String> customerHandlingSettings;

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getDatasource() {
        return datasource;
    }

    public void setDatasource(String datasource) {
        this.datasource = datasource;
    }

    public String getDatasourceDesc() {
        return datasourceDesc;
    }

    public void setDatasourceDesc(String datasourceDesc) {
        this.datasourceDesc = datasourceDesc;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public List<String> getHsCodes() {
        return hsCodes;
    }

    public void setHsCodes(List<String> hsCodes) {
        this.hsCodes = hsCodes;
    }

    public List<String> getCountry() {
        return country;
    }

    public void setCountry(List<String> country) {
        this.country = country;
    }

    public int getTargetCount() {
        return targetCount;
    }

    public void setTargetCount(int targetCount) {
        this.targetCount = targetCount;
    }

    public int getTotalMinedCount() {
        return totalMinedCount;
    }

    public void setTotalMinedCount(int totalMinedCount) {
        this.totalMinedCount = totalMinedCount;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }

    public void setTaskStatusName(String taskStatusName) {
        this.taskStatusName = taskStatusName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public List<String> getCustomerHandlingSettings() {
        return customerHandlingSettings;
    }

    public void setCustomerHandlingSettings(List<String> customerHandlingSettings) {
        this.customerHandlingSettings = customerHandlingSettings;
    }
}
