package com.drasavel.crm.abker.bean;

import java.util.List;

public class CustomerFocusProduct {

    private String code;
    private List<DataEntity> data;

    public String getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int id2;
        private String name;
        private int id;
        private String prodtNo;
        private String url;

        public int getId2() {
            return id2;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public String getProdtNo() {
            return prodtNo;
        }

        public String getUrl() {
            return url;
        }
    }
}
