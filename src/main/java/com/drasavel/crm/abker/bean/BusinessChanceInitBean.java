package com.drasavel.crm.abker.bean;

import java.util.List;

public class BusinessChanceInitBean {

    private String code;
    private DataEntity data;

    public String getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ListDealProbabilityEntity> listDealProbability;
        private List<ListCustomFromEntity> listCustomFrom;
        private List<ListBelgMemEntity> listBelgMem;
        private List<ListRgstMemEntity> listRgstMem;

        public List<ListDealProbabilityEntity> getListDealProbability() {
            return listDealProbability;
        }

        public List<ListCustomFromEntity> getListCustomFrom() {
            return listCustomFrom;
        }

        public List<ListBelgMemEntity> getListBelgMem() {
            return listBelgMem;
        }

        public List<ListRgstMemEntity> getListRgstMem() {
            return listRgstMem;
        }

        public static class ListBelgMemEntity {
            private Integer id;
            private String name;

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class ListCustomFromEntity {
            private String name;
            private Integer id;

            public String getName() {
                return name;
            }

            public Integer getId() {
                return id;
            }
        }

        public static class ListDealProbabilityEntity {
            private String name;
            private Integer id;

            public String getName() {
                return name;
            }

            public Integer getId() {
                return id;
            }
        }

        public static class ListRgstMemEntity {
        }
    }
}
