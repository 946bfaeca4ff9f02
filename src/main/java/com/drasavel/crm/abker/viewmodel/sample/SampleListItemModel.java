package com.drasavel.crm.abker.viewmodel.sample;

/**
 * 样品列表的一行
 */
public class SampleListItemModel {

    private int id;
    private String name;
    private String sampleNo;
    private String sendOutTm;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSampleNo() {
        return sampleNo;
    }

    public String getSendOutTm() {
        return sendOutTm;
    }
}
