package com.drasavel.crm.abker.bean;

import java.util.List;

public class SearchMineBean {

    private String code;
    private DataEntity data;

    public String getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ListCustomEntity> listCustom;
        private List<ListQuotedEntity> listQuoted;
        private List<ListSampleEntity> listSample;
        private List<ListOrderEntity> listOrder;
        private List<ListProdtEntity> listProdt;
        private int countCustom;
        private int countQuoted;
        private int countSample;
        private int countOrder;
        private int countProdt;

        public List<ListCustomEntity> getListCustom() {
            return listCustom;
        }

        public List<ListQuotedEntity> getListQuoted() {
            return listQuoted;
        }

        public List<ListSampleEntity> getListSample() {
            return listSample;
        }

        public List<ListOrderEntity> getListOrder() {
            return listOrder;
        }

        public List<ListProdtEntity> getListProdt() {
            return listProdt;
        }

        public int getCountCustom() {
            return countCustom;
        }

        public int getCountQuoted() {
            return countQuoted;
        }

        public int getCountSample() {
            return countSample;
        }

        public int getCountOrder() {
            return countOrder;
        }

        public int getCountProdt() {
            return countProdt;
        }

        public static class ListCustomEntity {
            private int id;
            private int isShare;
            private int purview;
            private String name;

            public int getId() {
                return id;
            }

            public int getIsShare() {
                return isShare;
            }

            public int getPurview() {
                return purview;
            }

            public String getName() {
                return name;
            }
        }

        public static class ListInquiryEntity {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class ListOrderEntity {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class ListProdtEntity {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class ListQuotedEntity {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class ListSampleEntity {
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
