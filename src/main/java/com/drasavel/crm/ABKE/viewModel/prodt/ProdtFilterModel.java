/*
 * Holds the product list filter that ProdtListViewModel serializes with Gson: a category id with
 * its display name, and a page number. The defaults are id 0 paired with the name 全部分类, and page
 * 1.
 */
package com.drasavel.crm.ABKE.viewModel.prodt;

public class ProdtFilterModel {

    private Integer prodtKindId = 0;
    private String prodtKindName = "全部分类";
    /**
     * Overwritten from currentPage before each list request.
     */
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
