package com.drasavel.crm.abker.modelbean.prodt;

public class ProductModelBean {

    private String query;
    private Integer page;

    public void setQuery(String query) {
        this.query = query;
    }

    public void setPage(Integer page) {
        this.page = page;
    }
}
