package com.drasavel.crm.abker.viewmodel.sample;

import com.drasavel.crm.abker.utils.DateUtils;

/**
 * 样品列表的一行
 */
public class SampleListItemModel {

    private int id;
    private String name;
    private String sampleNo;
    private Long sendOutTm;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSampleNo() {
        return sampleNo;
    }

    /** 寄样日期 (yyyy-MM-dd), as the row shows it; none when not sent. */
    public String getSendOutTm() {
        return sendOutTm == null ? "" : DateUtils.parseLongForYMD(sendOutTm);
    }
}
