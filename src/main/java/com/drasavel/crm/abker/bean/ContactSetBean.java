package com.drasavel.crm.abker.bean;

public class ContactSetBean {

    public static class DataEntity {
        public static class ContactListEntity {
            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }
    }
}
