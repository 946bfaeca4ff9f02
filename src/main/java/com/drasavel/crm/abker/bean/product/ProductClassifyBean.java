/*
 * Product category item that holds an integer kind id, a name and a kind name.
 */
package com.drasavel.crm.abker.bean.product;

/**
 * 产品分类bean
 *
 */

public class ProductClassifyBean {
    private String name;
    private int prodtKindId;
    private String prodtKindName;

    public int getProdtKindId() {
        return prodtKindId;
    }

    public void setProdtKindId(int prodtKindId) {
        this.prodtKindId = prodtKindId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProdtKindName() {
        return prodtKindName;
    }

    public void setProdtKindName(String prodtKindName) {
        this.prodtKindName = prodtKindName;
    }

    /**
     * Sets only the id and name, so prodtKindName stays null.
     */
    public ProductClassifyBean(int id, String name){
        this.prodtKindId = id;
        this.name=name;
    }

    /**
     * The no-argument form leaves the id at 0 and both strings null, so setters must fill it in.
     */
    public ProductClassifyBean(){

    }
}
