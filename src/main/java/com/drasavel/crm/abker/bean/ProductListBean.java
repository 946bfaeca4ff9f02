/*
 * Holds a reply made of a message string, a code string and a list of product entries. Each entry
 * holds a product number, a numeric id, a sample cost price, a name and a url. Every method stores
 * or returns one field as it is, with no checks or conversion.
 */
package com.drasavel.crm.abker.bean;

import java.util.List;

public class ProductListBean {

    private String msg;
    private String code;
    /**
     * Only the list reference is kept, so getData returns the same list that was passed to
     * setData; it stays null until setData is called.
     */
    private List<DataEntity> data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * A non-static inner class, so each DataEntity must be created from an existing
     * ProductListBean, as in bean.new DataEntity().
     */
    public class DataEntity {

        private String prodtNo;
        private int prodtId;
        /**
         * Held as a double here, while the sample detail entries hold sampleCostPrice as a String;
         * moving a value between the two needs an explicit conversion.
         */
        private double sampleCostPrice;
        private String prodtName;
        private String url;

        public void setProdtNo(String prodtNo) {
            this.prodtNo = prodtNo;
        }

        public void setProdtId(int prodtId) {
            this.prodtId = prodtId;
        }

        public void setSampleCostPrice(double sampleCostPrice) {
            this.sampleCostPrice = sampleCostPrice;
        }

        public void setProdtName(String prodtName) {
            this.prodtName = prodtName;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getProdtNo() {
            return prodtNo;
        }

        public int getProdtId() {
            return prodtId;
        }

        public double getSampleCostPrice() {
            return sampleCostPrice;
        }

        public String getProdtName() {
            return prodtName;
        }

        public String getUrl() {
            return url;
        }
    }
}
