package com.drasavel.crm.abker.bean;

import java.util.List;

public class CustomFoucsProductClassifyBean {

    private String code;
    private List<DataEntity> data;

    public String getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private Integer id;
        private String name;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
