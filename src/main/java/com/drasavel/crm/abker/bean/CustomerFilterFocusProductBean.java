/*
 * Holds a reply made of a status code, a message and a list of product-kind records. Each value
 * goes in through a setter and comes out through the matching getter, with no checks, defaults or
 * conversion.
 */
package com.drasavel.crm.abker.bean;

import java.util.List;

public class CustomerFilterFocusProductBean {

    private String msg;
    private String code;
    /**
     * Stays null until setData is called. getData returns the same list reference that was stored,
     * so changes a caller makes to it show through here.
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
     * A non-static inner class, so each instance keeps a reference to an enclosing
     * CustomerFilterFocusProductBean and cannot be created without one.
     */
    public class DataEntity {

        private String menId;
        private String accountId;
        /**
         * The only int in this record, so it reads 0 rather than null when never set. Every String
         * field here stays null until its setter runs.
         */
        private int prodtKindId;
        private String prodtKindPid;
        private String name;
        private String tm;
        private String prodtKindNo;
        private String prodtKindName;

        public void setMenId(String menId) {
            this.menId = menId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setProdtKindId(int prodtKindId) {
            this.prodtKindId = prodtKindId;
        }

        public void setProdtKindPid(String prodtKindPid) {
            this.prodtKindPid = prodtKindPid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTm(String tm) {
            this.tm = tm;
        }

        public void setProdtKindNo(String prodtKindNo) {
            this.prodtKindNo = prodtKindNo;
        }

        public String getMenId() {
            return menId;
        }

        public String getAccountId() {
            return accountId;
        }

        public int getProdtKindId() {
            return prodtKindId;
        }

        public String getProdtKindPid() {
            return prodtKindPid;
        }

        public String getName() {
            return name;
        }

        public String getTm() {
            return tm;
        }

        public String getProdtKindNo() {
            return prodtKindNo;
        }

        public String getProdtKindName() {
            return prodtKindName;
        }

        public void setProdtKindName(String prodtKindName) {
            this.prodtKindName = prodtKindName;
        }
    }
}
