package com.drasavel.crm.abker.viewmodel.login;

import java.io.Serializable;

/**
 * 所属行业列表（industryList.do）的一项
 */
public class IndustryModel implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
