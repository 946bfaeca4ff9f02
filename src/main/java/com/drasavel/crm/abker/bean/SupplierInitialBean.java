package com.drasavel.crm.abker.bean;

import java.util.List;

public class SupplierInitialBean {

    private String code;
    private DataEntity data;

    public String getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ListContactJobEntity> listContactJob;
        private List<ListSupplierKindEntity> listSupplierKind;

        public List<ListContactJobEntity> getListContactJob() {
            return listContactJob;
        }

        public List<ListSupplierKindEntity> getListSupplierKind() {
            return listSupplierKind;
        }

        public static class ListContactJobEntity {
            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }

        public static class ListSupplierKindEntity {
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
