/*
 * Carries one recommended client's data: identity, contact and company text, transaction figures,
 * origin country buckets and keyword lists. It is Serializable, so every nested bean it holds must
 * be serializable too. getCollectId is the one accessor with logic, falling back to clientId.
 * copyInfo pushes every field except isScrollBottom into another instance by reference, so lists
 * and nested beans end up shared between the two.
 */
package com.drasavel.crm.abker.viewmodel.home.recommend.javabean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class ClientsBean implements Serializable {
    private String addTime;
    private int addedCustom;
    private int addedUserId;
    private String addedUserName;
    private String address;
    private String business;
    private String clientId;
    private String country;
    private String email;
    /**
     * employeeCount and recentMoney are strings even though the int fields beside them hold
     * numbers, so nothing here parses or validates them.
     */
    private String employeeCount;
    private String established;
    private String frequency;
    private String industry;
    /**
     * isAdd is a separate boolean from the int addedCustom; neither setter updates the other.
     */
    private boolean isAdd;
    /**
     * linkedinEmployee, transactionNums and keywords may be null when never set. Their getters
     * return the stored list itself, so callers that modify it change this bean.
     */
    private ArrayList<LinkedinEmployeeBean> linkedinEmployee;
    private String name;
    /**
     * numTransactions is an int kept apart from transactionNums; setting one never recomputes the
     * other.
     */
    private int numTransactions;
    /**
     * originCountry is a nested Serializable bean, and copyInfo shares its buckets list as well.
     */
    private OriginCountryBean originCountry;
    private String originalKeyword;
    private String phone;
    private String product;
    private String recentMoney;
    private String recentTime;
    private String recommendKeyword;
    /**
     * May be null or empty; read it through getCollectId to get the clientId fallback.
     */
    private String collectId;
    private ArrayList<TransactionNumsBean> transactionNums;
    private String updateTime;
    private String webSite;
    private int weight;
    private ArrayList<String> keywords;
    /**
     * Public and starts false. It has no accessors and is left out of copyInfo, so a copy keeps
     * its own value.
     */
    public boolean isScrollBottom = false;

    /**
     * TextUtils.isEmpty treats null and the empty string alike, so either falls back to clientId.
     * For example, collectId null with clientId c1 returns c1, while collectId k9 returns k9
     * whatever clientId is.
     */
    public String getCollectId() {
        if(TextUtils.isEmpty(collectId))
            return clientId;
        return collectId;
    }

    /**
     * Storing null or an empty string here makes getCollectId return clientId again.
     */
    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }
    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
    public String getAddTime() {
        return addTime;
    }

    public void setAddedCustom(int addedCustom) {
        this.addedCustom = addedCustom;
    }
    public int getAddedCustom() {
        return addedCustom;
    }

    public void setAddedUserId(int addedUserId) {
        this.addedUserId = addedUserId;
    }
    public int getAddedUserId() {
        return addedUserId;
    }

    public void setAddedUserName(String addedUserName) {
        this.addedUserName = addedUserName;
    }
    public String getAddedUserName() {
        return addedUserName;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    public String getAddress() {
        return address;
    }

    public void setBusiness(String business) {
        this.business = business;
    }
    public String getBusiness() {
        return business;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
    public String getClientId() {
        return clientId;
    }

    public void setCountry(String country) {
        this.country = country;
    }
    public String getCountry() {
        return country;
    }

    public void setEmail(String email) {
        this.email = email;
    }
    public String getEmail() {
        return email;
    }

    public void setEmployeeCount(String employeeCount) {
        this.employeeCount = employeeCount;
    }
    public String getEmployeeCount() {
        return employeeCount;
    }

    public void setEstablished(String established) {
        this.established = established;
    }
    public String getEstablished() {
        return established;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }
    public String getFrequency() {
        return frequency;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }
    public String getIndustry() {
        return industry;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public ArrayList<LinkedinEmployeeBean> getLinkedinEmployee() {
        return linkedinEmployee;
    }

    public void setLinkedinEmployee(ArrayList<LinkedinEmployeeBean> linkedinEmployee) {
        this.linkedinEmployee = linkedinEmployee;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setNumTransactions(int numTransactions) {
        this.numTransactions = numTransactions;
    }
    public int getNumTransactions() {
        return numTransactions;
    }

    public void setOriginCountry(OriginCountryBean originCountry) {
        this.originCountry = originCountry;
    }
    public OriginCountryBean getOriginCountry() {
        return originCountry;
    }

    public void setOriginalKeyword(String originalKeyword) {
        this.originalKeyword = originalKeyword;
    }
    public String getOriginalKeyword() {
        return originalKeyword;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getPhone() {
        return phone;
    }

    public void setProduct(String product) {
        this.product = product;
    }
    public String getProduct() {
        return product;
    }

    public void setRecentMoney(String recentMoney) {
        this.recentMoney = recentMoney;
    }
    public String getRecentMoney() {
        return recentMoney;
    }

    public void setRecentTime(String recentTime) {
        this.recentTime = recentTime;
    }
    public String getRecentTime() {
        return recentTime;
    }

    public String getRecommendKeyword() {
        return recommendKeyword;
    }

    public void setRecommendKeyword(String recommendKeyword) {
        this.recommendKeyword = recommendKeyword;
    }

    public void setTransactionNums(ArrayList<TransactionNumsBean> transactionNums) {
        this.transactionNums = transactionNums;
    }
    public ArrayList<TransactionNumsBean> getTransactionNums() {
        return transactionNums;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    public String getUpdateTime() {
        return updateTime;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }
    public String getWebSite() {
        return webSite;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
    public int getWeight() {
        return weight;
    }

    public ArrayList<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(ArrayList<String> keywords) {
        this.keywords = keywords;
    }

    /**
     * Writes into the given bean field by field through its setters, leaving this object
     * unchanged. The raw collectId field is copied rather than getCollectId(), so an empty
     * collectId stays empty in the target. The target's own getter then falls back to the copied
     * clientId, giving the same answer as here.
     */
    public void copyInfo(ClientsBean clientsBean){
        if(clientsBean == null)
            clientsBean = new ClientsBean();
        clientsBean.setCollectId(collectId);
        clientsBean.setAddTime(addTime);
        clientsBean.setAddedCustom(addedCustom);
        clientsBean.setAddedUserId(addedUserId);
        clientsBean.setAddedUserName(addedUserName);
        clientsBean.setAddress(address);
        clientsBean.setBusiness(business);
        clientsBean.setClientId(clientId);
        clientsBean.setCountry(country);
        clientsBean.setEmail(email);
        clientsBean.setEmployeeCount(employeeCount);
        clientsBean.setEstablished(established);
        clientsBean.setFrequency(frequency);
        clientsBean.setIndustry(industry);
        clientsBean.setAdd(isAdd);
        // Lists and nested beans are assigned, not cloned: after copying, adding to the target's
        // keywords list also adds to this bean's list.
        clientsBean.setLinkedinEmployee(linkedinEmployee);
        clientsBean.setName(name);
        clientsBean.setNumTransactions(numTransactions);
        clientsBean.setOriginCountry(originCountry);
        clientsBean.setOriginalKeyword(originalKeyword);
        clientsBean.setPhone(phone);
        clientsBean.setProduct(product);
        clientsBean.setRecentMoney(recentMoney);
        clientsBean.setRecentTime(recentTime);
        clientsBean.setRecommendKeyword(recommendKeyword);
        clientsBean.setTransactionNums(transactionNums);
        clientsBean.setUpdateTime(updateTime);
        clientsBean.setWebSite(webSite);
        clientsBean.setWeight(weight);
        // keywords is the last field copied; a field added to the class is copied only if it gets
        // its own line in this sequence.
        clientsBean.setKeywords(keywords);
    }
}
