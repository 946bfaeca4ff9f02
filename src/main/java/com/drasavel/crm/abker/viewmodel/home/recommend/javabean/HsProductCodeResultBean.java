package com.drasavel.crm.abker.viewmodel.home.recommend.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of HS codes (keyword/searchHsCode).
 */
public class HsProductCodeResultBean implements Serializable {

    private int total;
    private List<HsProductCodeBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<HsProductCodeBean> getList() {
        return list;
    }

    public void setList(List<HsProductCodeBean> list) {
        this.list = list;
    }
}
