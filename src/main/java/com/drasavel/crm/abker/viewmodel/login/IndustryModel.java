package com.drasavel.crm.abker.viewmodel.login;

import java.io.Serializable;

/**
 * 所属行业列表（industryList.do）的一项
 */
public class IndustryModel implements Serializable {
    private int industryId;
    private String name;

    public int getIndustryId() {
        return industryId;
    }

    public String getName() {
        return name;
    }
}
