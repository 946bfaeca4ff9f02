package com.drasavel.crm.abker.activity.guest.bean;

import com.drasavel.crm.abker.activity.customer.contact.CustomerClashResponse;

import java.io.Serializable;

/**
 * One e-mail found by the e-mail search. encrypt: the address is hidden until bought (thirdId names it for the purchase);
 * add / addCustoms: already saved as clue / customer; select and emailCheckCanAddInfo are kept on the screen only.
 */
public class SearchEmailInfo implements Serializable {

    private String thirdId;
    private String name;
    private String email;
    private String position;
    private String location;
    private String companyName;
    private String companyDomain;
    private String companyIndustry;
    private String companyLocation;
    private String emailStatus;
    private String emailStatusName;
    private boolean add;
    private boolean addCustoms;
    private boolean encrypt;
    private boolean select;
    private CustomerClashResponse emailCheckCanAddInfo;

    public String getThirdId() {
        return thirdId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyDomain() {
        return companyDomain;
    }

    public void setCompanyDomain(String companyDomain) {
        this.companyDomain = companyDomain;
    }

    public String getCompanyIndustry() {
        return companyIndustry;
    }

    public void setCompanyIndustry(String companyIndustry) {
        this.companyIndustry = companyIndustry;
    }

    public String getCompanyLocation() {
        return companyLocation;
    }

    public void setCompanyLocation(String companyLocation) {
        this.companyLocation = companyLocation;
    }

    public String getEmailStatus() {
        return emailStatus;
    }

    public void setEmailStatus(String emailStatus) {
        this.emailStatus = emailStatus;
    }

    public String getEmailStatusName() {
        return emailStatusName;
    }

    public void setEmailStatusName(String emailStatusName) {
        this.emailStatusName = emailStatusName;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean isAddCustoms() {
        return addCustoms;
    }

    public void setAddCustoms(boolean addCustoms) {
        this.addCustoms = addCustoms;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public CustomerClashResponse getEmailCheckCanAddInfo() {
        return emailCheckCanAddInfo;
    }

    public void setEmailCheckCanAddInfo(CustomerClashResponse emailCheckCanAddInfo) {
        this.emailCheckCanAddInfo = emailCheckCanAddInfo;
    }
}
