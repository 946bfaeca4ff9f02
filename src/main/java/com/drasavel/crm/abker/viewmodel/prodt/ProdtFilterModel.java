/*
 * Filter that is serialized to JSON for the product list and count requests: a product kind id,
 * its display name and the page to load. A new instance starts at kind id 0 with its default name
 * and page 1, and ProdtListViewModel overwrites the page before each list request.
 */
package com.drasavel.crm.abker.viewmodel.prodt;

public class ProdtFilterModel {
    private Integer prodtKindId = 0;
    private String prodtKindName = "全部分类";
    private Integer page = 1;
    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getProdtKindId() {
        return prodtKindId;
    }

    public void setProdtKindId(Integer prodtKindId) {
        this.prodtKindId = prodtKindId;
    }

    public String getProdtKindName() {
        return prodtKindName;
    }

    public void setProdtKindName(String prodtKindName) {
        this.prodtKindName = prodtKindName;
    }
}
