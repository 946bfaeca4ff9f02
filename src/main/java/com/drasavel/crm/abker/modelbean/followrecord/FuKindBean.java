package com.drasavel.crm.abker.modelbean.followrecord;

import java.util.List;

public class FuKindBean {

    private List<ListFuKindEntity> listFuKind;

    public List<ListFuKindEntity> getListFuKind() {
        return listFuKind;
    }

    public static class ListFuKindEntity {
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
