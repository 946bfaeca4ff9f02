package com.drasavel.crm.abker.bean;

import java.util.List;

public class CustomChoseBean {

    private String code;
    private List<DataEntity> data;

    public String getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int id;
        private String name;
        private String memName;
        private String memId;
        private boolean publicCustomer;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMemName() {
            return memName;
        }

        public void setMemName(String memName) {
            this.memName = memName;
        }

        public String getMemId() {
            return memId;
        }

        public void setMemId(String memId) {
            this.memId = memId;
        }

        public boolean isPublicCustomer() {
            return publicCustomer;
        }

        public void setPublicCustomer(boolean publicCustomer) {
            this.publicCustomer = publicCustomer;
        }
    }
}
