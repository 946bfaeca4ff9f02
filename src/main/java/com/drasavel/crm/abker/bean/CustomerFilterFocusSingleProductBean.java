package com.drasavel.crm.abker.bean;

import java.util.List;

public class CustomerFilterFocusSingleProductBean {

    private String code;
    private List<DataEntity> data;

    public String getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String prodtName;
        private int prodtId;
        private String prodtNo;
        private String url;

        public String getProdtName() {
            return prodtName;
        }

        public int getProdtId() {
            return prodtId;
        }

        public String getProdtNo() {
            return prodtNo;
        }

        public String getUrl() {
            return url;
        }
    }
}
