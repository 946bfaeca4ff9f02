package com.drasavel.crm.abker.bean;

import java.util.List;

public class FobListBean {

    private String code;
    private List<DataEntity> data;

    public String getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
    }
}
