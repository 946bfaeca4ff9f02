package com.drasavel.crm.abker.bean;

public class CustomerListChooseInfo {

    private int customId;
    private String memName;
    private String menId;
    private String name;
    private int belgType;

    public int getCustomId() {
        return customId;
    }

    public String getMemName() {
        return memName;
    }

    public String getMenId() {
        return menId;
    }

    public String getName() {
        return name;
    }

    public int getBelgType() {
        return belgType;
    }
}
