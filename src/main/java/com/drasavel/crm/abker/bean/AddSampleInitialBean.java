package com.drasavel.crm.abker.bean;

import java.util.List;

public class AddSampleInitialBean {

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
        private List<ListExpressTypeEntity> listExpressType;

        public List<ListRgstMemEntity> getListRgstMem() {
            return listRgstMem;
        }

        public List<ListExpressTypeEntity> getListExpressType() {
            return listExpressType;
        }

        public static class ListExpressTypeEntity {
            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }

        public static class ListRgstMemEntity {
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
}
