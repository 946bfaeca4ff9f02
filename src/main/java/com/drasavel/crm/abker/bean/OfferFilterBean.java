package com.drasavel.crm.abker.bean;

import java.util.List;

public class OfferFilterBean {

    private String code;
    private DataEntity data;

    public String getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ListRgstMemEntity> listRgstMem;

        public List<ListRgstMemEntity> getListRgstMem() {
            return listRgstMem;
        }

        public static class ListRgstMemEntity {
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
