package com.drasavel.crm.abker.bean;

public class SearchCustomBean {

    public static class DataEntity {
        private String name;
        private int purview;

        public String getName() {
            return name;
        }

        public int getPurview() {
            return purview;
        }
    }
}
