package com.drasavel.crm.abker.modelbean.email;

public class EmailToContactModel {

    private String customName;
    private int customId;

    public String getCustomName() {
        return customName;
    }

    public int getCustomId() {
        return customId;
    }
}
