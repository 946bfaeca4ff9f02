package com.drasavel.crm.abker.modelbean.tools;

public class ExchangeInfoEntity {

    private String name;
    private String bankConversionPri;
    private String date;
    private String time;
    private String fBuyPri;
    private String mBuyPri;
    private String fSellPri;
    private String mSellPri;

    public String getName() {
        return name;
    }

    public String getBankConversionPri() {
        return bankConversionPri;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getfBuyPri() {
        return fBuyPri;
    }

    public String getmBuyPri() {
        return mBuyPri;
    }

    public String getfSellPri() {
        return fSellPri;
    }

    public String getmSellPri() {
        return mSellPri;
    }
}
