package com.drasavel.crm.abker.modelbean.home.recommend;

public class RecommendAddCustomerModel {

    private String name;
    private String country;
    private String m_mem_name;
    private String original_keyword;
    private int status;

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }

    public String getM_mem_name() {
        return m_mem_name;
    }

    public String getOriginal_keyword() {
        return original_keyword;
    }

    public int getStatus() {
        return status;
    }
}
