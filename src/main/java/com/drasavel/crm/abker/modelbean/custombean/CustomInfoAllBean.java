package com.drasavel.crm.abker.modelbean.custombean;

import java.util.List;

public class CustomInfoAllBean {

    private List<ListFuEntity> listFu;
    private int countFu;

    public List<ListFuEntity> getListFu() {
        return listFu;
    }

    public int getCountFu() {
        return countFu;
    }

    public static class ListFuEntity {
        private int fuId;
        private String content;

        public int getFuId() {
            return fuId;
        }

        public String getContent() {
            return content;
        }
    }
}
