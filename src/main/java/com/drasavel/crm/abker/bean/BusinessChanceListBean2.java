package com.drasavel.crm.abker.bean;

import java.util.List;

public class BusinessChanceListBean2 {

    private String code;
    private List<DataEntity> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataEntity {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
