package com.drasavel.crm.abker.bean;

import java.io.Serializable;
import java.util.List;

public class AddContactFilterInfo {

    private String code;
    private DataEntity data;

    public String getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ListContactStatusEntity> listContactStatus;
        private List<ListContactJobEntity> listContactJob;
        private List<ListContactDcsLevelEntity> listContactDcsLevel;
        private List<ListContactSnsEntity> listContactSns;

        public List<ListContactStatusEntity> getListContactStatus() {
            return listContactStatus;
        }

        public List<ListContactJobEntity> getListContactJob() {
            return listContactJob;
        }

        public List<ListContactDcsLevelEntity> getListContactDcsLevel() {
            return listContactDcsLevel;
        }

        public List<ListContactSnsEntity> getListContactSns() {
            return listContactSns;
        }

        public static class ListContactDcsLevelEntity {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class ListContactJobEntity {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class ListContactSnsEntity implements Serializable {
            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }

        public static class ListContactStatusEntity {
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
