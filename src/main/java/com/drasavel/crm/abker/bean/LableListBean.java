package com.drasavel.crm.abker.bean;

import java.util.List;

public class LableListBean {

    private String code;
    private List<DataEntity> data;

    public String getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String name;
        private int memCustomTagId;

        public String getName() {
            return name;
        }

        public int getMemCustomTagId() {
            return memCustomTagId;
        }
    }
}
