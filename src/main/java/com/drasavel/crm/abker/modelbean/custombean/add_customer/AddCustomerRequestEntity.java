/*
 * Gathers everything one add-customer call needs into a single object: the customer's basic
 * record, one contact, the owner's member id, an allot flag, and lists of tags, products, logic
 * groups, emails, phones and social accounts. Each list item is its own small entity holding just
 * an id or an account. Setters store the references they receive without checking them, and every
 * list and object field stays null until set.
 */
package com.drasavel.crm.abker.modelbean.custombean.add_customer;

import java.util.List;

/**
 * <pre>
 * 新建新客户
 * </pre>
 */


public class AddCustomerRequestEntity {

    /**
     * 是否分配0否 1是
     */
    private int isAllotInquiryType = 0;
    /**
     * 客户基本信息(客户名称不能为空，其他可以为空)
     */
    private CustomerEntity custom;
    /**
     * 客户标签列表
     */
    private List<AddCustomerTagEntity> listCustomTag;
    /**
     * 客户的负责人id
     */
    private Integer newMemId;
    /**
     * 联系人
     */
    private AddContactEntity contact;
    /**
     * 供应的产品
     */
    private List<AddCustomerProductEntity> listProdt;
    /**
     * 逻辑组
     */
    private List<AddCustomerProdtkindEntity> listProdtKind;
    /**
     * 邮件地址
     */
    private List<AddCustomerEmailEntity> listContactEmail;
    /**
     * 电话列表
     */
    private List<AddCustomerContactPhoneEntity> listContactPhone;
    /**
     * sns列表
     */
    private List<AddCustomerContactSnsEntity> listContactSns;

    public CustomerEntity getCustom() {
        return custom;
    }

    /**
     * custom is the only part whose field comment marks a required value, the customer name; this
     * setter does not check it.
     */
    public void setCustom(CustomerEntity custom) {
        this.custom = custom;
    }

    public List<AddCustomerTagEntity> getListCustomTag() {
        return listCustomTag;
    }

    public void setListCustomTag(List<AddCustomerTagEntity> listCustomTag) {
        this.listCustomTag = listCustomTag;
    }

    public AddContactEntity getContact() {
        return contact;
    }

    /**
     * Takes a single contact, unlike the email, phone and sns details, which arrive as separate
     * lists on this request.
     */
    public void setContact(AddContactEntity contact) {
        this.contact = contact;
    }

    public List<AddCustomerProductEntity> getListProdt() {
        return listProdt;
    }

    public void setListProdt(List<AddCustomerProductEntity> listProdt) {
        this.listProdt = listProdt;
    }

    public List<AddCustomerProdtkindEntity> getListProdtKind() {
        return listProdtKind;
    }

    public void setListProdtKind(List<AddCustomerProdtkindEntity> listProdtKind) {
        this.listProdtKind = listProdtKind;
    }

    public List<AddCustomerEmailEntity> getListContactEmail() {
        return listContactEmail;
    }

    public void setListContactEmail(List<AddCustomerEmailEntity> listContactEmail) {
        this.listContactEmail = listContactEmail;
    }

    public List<AddCustomerContactPhoneEntity> getListContactPhone() {
        return listContactPhone;
    }

    public void setListContactPhone(List<AddCustomerContactPhoneEntity> listContactPhone) {
        this.listContactPhone = listContactPhone;
    }

    public List<AddCustomerContactSnsEntity> getListContactSns() {
        return listContactSns;
    }

    public void setListContactSns(List<AddCustomerContactSnsEntity> listContactSns) {
        this.listContactSns = listContactSns;
    }

    /**
     * Defaults to 0 (not allotted) from the field initializer, so a request that never calls
     * setIsAllotInquiryType carries 0.
     */
    public int getIsAllotInquiryType() {
        return isAllotInquiryType;
    }

    public void setIsAllotInquiryType(int isAllotInquiryType) {
        this.isAllotInquiryType = isAllotInquiryType;
    }

    /**
     * newMemId is held as an Integer, while this getter and its setter use int; the getter unboxes
     * the stored value.
     */
    public int getNewMemId() {
        return newMemId;
    }

    public void setNewMemId(int newMemId) {
        this.newMemId = newMemId;
    }
}
