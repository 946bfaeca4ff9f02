/*
 * Holds the body of a client list response. selectList2 shows clients when the list is non-null
 * and otherwise uses info as the empty-state text; keywordStatus is not read there.
 */
package com.drasavel.crm.abker.viewmodel.home.recommend.javabean;

import java.util.List;

public class ResultBean {
    public List<ClientsBean> clients;
    public int keywordStatus;
    public String info;

    public void setClients(List<ClientsBean> clients) {
        this.clients = clients;
    }
    public List<ClientsBean> getClients() {
        return clients;
    }

    public void setInfo(String info) {
        this.info = info;
    }
    public String getInfo() {
        return info;
    }

    public int getKeywordStatus() {
        return keywordStatus;
    }

    public void setKeywordStatus(int keywordStatus) {
        this.keywordStatus = keywordStatus;
    }
}
