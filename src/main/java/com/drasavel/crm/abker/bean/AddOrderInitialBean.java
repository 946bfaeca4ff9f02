package com.drasavel.crm.abker.bean;

import java.util.List;

public class AddOrderInitialBean {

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
        private List<ListPaymentEntity> listPayment;

        public List<ListRgstMemEntity> getListRgstMem() {
            return listRgstMem;
        }

        public List<ListPaymentEntity> getListPayment() {
            return listPayment;
        }

        public static class ListPaymentEntity {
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
