package com.drasavel.crm.abker.activity.guest.mining.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A mined customer in full (intelligent/customer/detail).
 */
public class MiningCustomersDetailsBean implements Serializable {

    private String id;
    private String companyName;
    private String domain;
    private String level;
    private AiAnalysis aiAnalysis;
    private CompanyInfo companyInfo;
    private List<ContactBean> contactList;
    private List<MiningConditionMatchBean> conditionMatchVos;
    private TradeRecord tradeRecord;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public AiAnalysis getAiAnalysis() {
        return aiAnalysis;
    }

    public void setAiAnalysis(AiAnalysis aiAnalysis) {
        this.aiAnalysis = aiAnalysis;
    }

    public CompanyInfo getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(CompanyInfo companyInfo) {
        this.companyInfo = companyInfo;
    }

    public List<ContactBean> getContactList() {
        return contactList;
    }

    public void setContactList(List<ContactBean> contactList) {
        this.contactList = contactList;
    }

    public List<MiningConditionMatchBean> getConditionMatchVos() {
        return conditionMatchVos;
    }

    public void setConditionMatchVos(List<MiningConditionMatchBean> conditionMatchVos) {
        this.conditionMatchVos = conditionMatchVos;
    }

    public TradeRecord getTradeRecord() {
        return tradeRecord;
    }

    public void setTradeRecord(TradeRecord tradeRecord) {
        this.tradeRecord = tradeRecord;
    }

    public static class CompanyInfo implements Serializable {
        private String companyName;
        private String mainBusiness;
        private String registerTime;
        private String companyType;
        private String industryName;
        private String businessStatus;
        private String website;
        private String email;
        private String postcode;
        private String phone;
        private String fax;
        private String employee;
        private String revenue;
        private String address;
        private String overviewZh;
        private String otherDesc;
        private String description;
        private String companyLogo;
        private Map<String, String> otherCompanyContactWay;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getMainBusiness() {
            return mainBusiness;
        }

        public void setMainBusiness(String mainBusiness) {
            this.mainBusiness = mainBusiness;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public String getCompanyType() {
            return companyType;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public String getBusinessStatus() {
            return businessStatus;
        }

        public void setBusinessStatus(String businessStatus) {
            this.businessStatus = businessStatus;
        }

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPostcode() {
            return postcode;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getFax() {
            return fax;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public String getEmployee() {
            return employee;
        }

        public void setEmployee(String employee) {
            this.employee = employee;
        }

        public String getRevenue() {
            return revenue;
        }

        public void setRevenue(String revenue) {
            this.revenue = revenue;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getOverviewZh() {
            return overviewZh;
        }

        public void setOverviewZh(String overviewZh) {
            this.overviewZh = overviewZh;
        }

        public String getOtherDesc() {
            return otherDesc;
        }

        public void setOtherDesc(String otherDesc) {
            this.otherDesc = otherDesc;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public Map<String, String> getOtherCompanyContactWay() {
            return otherCompanyContactWay;
        }

        public void setOtherCompanyContactWay(Map<String, String> otherCompanyContactWay) {
            this.otherCompanyContactWay = otherCompanyContactWay;
        }

        /**
         * The other contact ways as "key：value" lines, empty when there are none.
         */
        public String getOtherCompanyContactWayString() {
            StringBuilder builder = new StringBuilder();
            if (otherCompanyContactWay != null) {
                for (Map.Entry<String, String> entry : otherCompanyContactWay.entrySet()) {
                    builder.append("\n").append(entry.getKey()).append("：").append(entry.getValue());
                }
            }
            return builder.toString();
        }
    }

    public static class ContactBean implements Serializable {
        private String name;
        private String position;
        private String email;
        private String phone;
        private String whatsApp;
        private String linkedin;
        private boolean coreContact;
        private boolean selected;
        private int clashType;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getWhatsApp() {
            return whatsApp;
        }

        public void setWhatsApp(String whatsApp) {
            this.whatsApp = whatsApp;
        }

        public String getLinkedin() {
            return linkedin;
        }

        public void setLinkedin(String linkedin) {
            this.linkedin = linkedin;
        }

        public boolean isCoreContact() {
            return coreContact;
        }

        public void setCoreContact(boolean coreContact) {
            this.coreContact = coreContact;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getClashType() {
            return clashType;
        }

        public void setClashType(int clashType) {
            this.clashType = clashType;
        }
    }

    public static class TradeRecord implements Serializable {
        private String buyerCustomerId;
        private String buyerName;

        public String getBuyerCustomerId() {
            return buyerCustomerId;
        }

        public void setBuyerCustomerId(String buyerCustomerId) {
            this.buyerCustomerId = buyerCustomerId;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }
    }

    public static class AiAnalysis implements Serializable {
        private String analyze;

        public String getAnalyze() {
            return analyze;
        }

        public void setAnalyze(String analyze) {
            this.analyze = analyze;
        }
    }
}
