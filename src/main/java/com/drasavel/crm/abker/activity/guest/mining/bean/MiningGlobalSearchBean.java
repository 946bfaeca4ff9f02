package com.drasavel.crm.abker.activity.guest.mining.bean;

import java.io.Serializable;

/**
 * Reply of the company search of a mined customer (hunter/tsCompanySearchService).
 */
public class MiningGlobalSearchBean implements Serializable {

    private MiningGlobalSearchResultBean result;

    public MiningGlobalSearchResultBean getResult() {
        return result;
    }

    public void setResult(MiningGlobalSearchResultBean result) {
        this.result = result;
    }
}
