package com.drasavel.crm.abker.bean;

import java.util.List;

public class BusinessRelateOrder {

    private String code;
    private List<DataEntity.ListEntity> data;

    public String getCode() {
        return code;
    }

    public List<DataEntity.ListEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public static class ListEntity {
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
}
