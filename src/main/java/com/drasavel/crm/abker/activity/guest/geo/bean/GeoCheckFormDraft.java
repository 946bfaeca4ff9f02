/*
 * Holds the editable values of a check form as a serializable draft, with strings starting as ""
 * and lists as empty ArrayLists. Each setter turns null into those same defaults, so getters never
 * return null and callers can read or append without null checks.
 */
package com.drasavel.crm.abker.activity.guest.geo.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GeoCheckFormDraft implements Serializable {
    private String taskId = "";
    private String companyName = "";
    private String brandName = "";
    /**
     * Lists are stored by reference: a list given to a setter is kept as is, and the getter hands
     * out that live list, so edits on either side show up in both.
     */
    private List<String> domains = new ArrayList<>();
    private String companyDescription = "";
    private String brandPositioning = "";
    private String targetMarket = "";
    private List<String> productNames = new ArrayList<>();
    private List<String> brandIdentifiers = new ArrayList<>();

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        // Null becomes "" here, the rule each string setter follows, so a field set to null reads
        // back as empty.
        this.taskId = taskId == null ? "" : taskId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName == null ? "" : companyName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName == null ? "" : brandName;
    }

    public List<String> getDomains() {
        return domains;
    }

    public void setDomains(List<String> domains) {
        // A null list is replaced by a new empty ArrayList. A non-null list is stored unchanged,
        // so an unmodifiable list would reject appends made through the getter.
        this.domains = domains == null ? new ArrayList<>() : domains;
    }

    public String getBrandPositioning() {
        return brandPositioning;
    }

    public void setBrandPositioning(String brandPositioning) {
        this.brandPositioning = brandPositioning == null ? "" : brandPositioning;
    }

    public String getCompanyDescription() {
        return companyDescription;
    }

    public void setCompanyDescription(String companyDescription) {
        this.companyDescription = companyDescription == null ? "" : companyDescription;
    }

    public String getTargetMarket() {
        return targetMarket;
    }

    public void setTargetMarket(String targetMarket) {
        this.targetMarket = targetMarket == null ? "" : targetMarket;
    }

    public List<String> getProductNames() {
        return productNames;
    }

    public void setProductNames(List<String> productNames) {
        this.productNames = productNames == null ? new ArrayList<>() : productNames;
    }

    public List<String> getBrandIdentifiers() {
        return brandIdentifiers;
    }

    public void setBrandIdentifiers(List<String> brandIdentifiers) {
        this.brandIdentifiers = brandIdentifiers == null ? new ArrayList<>() : brandIdentifiers;
    }
}
