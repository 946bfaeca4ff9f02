package com.drasavel.crm.abker.modelbean.tools;

public class CurrencyConverterEntity {

    private String name;
    private String currencyCode;
    private String rate;

    public String getName() {
        return name;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getRate() {
        return rate;
    }
}
