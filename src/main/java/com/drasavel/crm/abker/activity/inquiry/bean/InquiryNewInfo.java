package com.drasavel.crm.abker.activity.inquiry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An inquiry in the lists and the detail (customer/inquiry/*).
 */
public class InquiryNewInfo implements Serializable {

    private String id;
    private String demand;
    private String managerStatus;
    private double price;
    private int buyCount;
    private long time;
    private long assignedTime;
    private long buyTime;
    private long companyAssignTime;
    private InquiryContactInfo contactPerson;
    private List<InquiryCountryInfo> country;
    private List<InquiryProductInfo> product;
    private List<InquiryFileInfo> files;
    private List<String> images;
    private boolean assignSelf;
    private OwnerUser ownerUser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public String getManagerStatus() {
        return managerStatus;
    }

    public void setManagerStatus(String managerStatus) {
        this.managerStatus = managerStatus;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getAssignedTime() {
        return assignedTime;
    }

    public void setAssignedTime(long assignedTime) {
        this.assignedTime = assignedTime;
    }

    public long getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(long buyTime) {
        this.buyTime = buyTime;
    }

    public long getCompanyAssignTime() {
        return companyAssignTime;
    }

    public void setCompanyAssignTime(long companyAssignTime) {
        this.companyAssignTime = companyAssignTime;
    }

    public InquiryContactInfo getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(InquiryContactInfo contactPerson) {
        this.contactPerson = contactPerson;
    }

    public List<InquiryCountryInfo> getCountry() {
        return country;
    }

    public void setCountry(List<InquiryCountryInfo> country) {
        this.country = country;
    }

    public List<InquiryProductInfo> getProduct() {
        return product;
    }

    public void setProduct(List<InquiryProductInfo> product) {
        this.product = product;
    }

    public List<InquiryFileInfo> getFiles() {
        return files;
    }

    public void setFiles(List<InquiryFileInfo> files) {
        this.files = files;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public boolean isAssignSelf() {
        return assignSelf;
    }

    public void setAssignSelf(boolean assignSelf) {
        this.assignSelf = assignSelf;
    }

    public OwnerUser getOwnerUser() {
        return ownerUser;
    }

    public void setOwnerUser(OwnerUser ownerUser) {
        this.ownerUser = ownerUser;
    }

    public static class OwnerUser implements Serializable {
        private String memId;
        private String memName;
        private String memNameEn;

        public String getMemId() {
            return memId;
        }

        public void setMemId(String memId) {
            this.memId = memId;
        }

        public String getMemName() {
            return memName;
        }

        public void setMemName(String memName) {
            this.memName = memName;
        }

        public String getMemNameEn() {
            return memNameEn;
        }

        public void setMemNameEn(String memNameEn) {
            this.memNameEn = memNameEn;
        }

        public String showName() {
            return memName != null && !memName.isEmpty() ? memName : memNameEn;
        }
    }
}
