package com.drasavel.crm.abker.bean;

import java.util.List;

public class CoinListBean {

    private String code;
    private List<DataEntity> data;

    public String getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String name;
        private int currencyId;

        public String getName() {
            return name;
        }

        public int getCurrencyId() {
            return currencyId;
        }
    }
}
