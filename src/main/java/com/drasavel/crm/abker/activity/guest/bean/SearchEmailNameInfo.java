/*
 * Holds one name-plus-domain search result: the domain, how many emails it has, those emails as a
 * list, one chosen email's details, and whether it has been added. domainEmailSize is stored
 * separately and is not derived from the list.
 */
package com.drasavel.crm.abker.activity.guest.bean;

import java.util.List;

public class SearchEmailNameInfo {

    //域名
    private String domain;
    //域名下邮箱数量
    private int domainEmailSize;
    //域名下邮箱列表
    private List<SearchEmailInfo> domainEmails;
    //邮箱详情
    private SearchEmailInfo email;
    //是否已添加
    private boolean isAdd;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public int getDomainEmailSize() {
        return domainEmailSize;
    }

    public void setDomainEmailSize(int domainEmailSize) {
        this.domainEmailSize = domainEmailSize;
    }

    public List<SearchEmailInfo> getDomainEmails() {
        return domainEmails;
    }

    public void setDomainEmails(List<SearchEmailInfo> domainEmails) {
        this.domainEmails = domainEmails;
    }

    public SearchEmailInfo getEmail() {
        return email;
    }

    public void setEmail(SearchEmailInfo email) {
        this.email = email;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
