package com.drasavel.crm.abker.modelbean.prodt;

public class ProductBean {

    private int prodtId;
    private String prodtName;
    private String prodtKindName;
    private String prodtNo;
    private String url;

    public int getProdtId() {
        return prodtId;
    }

    public void setProdtId(int prodtId) {
        this.prodtId = prodtId;
    }

    public String getProdtName() {
        return prodtName;
    }

    public void setProdtName(String prodtName) {
        this.prodtName = prodtName;
    }

    public String getProdtKindName() {
        return prodtKindName;
    }

    public String getProdtNo() {
        return prodtNo;
    }

    public String getUrl() {
        return url;
    }
}
