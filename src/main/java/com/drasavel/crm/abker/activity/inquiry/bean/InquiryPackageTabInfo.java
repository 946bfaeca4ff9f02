/*
 * Serializable entry for one inquiry package: its id plus category and product text, all plain
 * strings stored and returned unchanged by the getters and setters.
 */
package com.drasavel.crm.abker.activity.inquiry.bean;

import java.io.Serializable;

public class InquiryPackageTabInfo implements Serializable {

    private String category;//品类
    private String inquiryPackageId;
    private String product;//产品

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getInquiryPackageId() {
        return inquiryPackageId;
    }

    public void setInquiryPackageId(String inquiryPackageId) {
        this.inquiryPackageId = inquiryPackageId;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
