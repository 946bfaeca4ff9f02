package com.drasavel.crm.abker.bean;

public class CustomModuleBean {

    public static class DataEntity {
        private String name;

        public String getName() {
            return name;
        }
    }
}
