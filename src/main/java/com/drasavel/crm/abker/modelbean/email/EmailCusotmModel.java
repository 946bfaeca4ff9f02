package com.drasavel.crm.abker.modelbean.email;

public class EmailCusotmModel {

    private String customName;
    private int customId;

    public EmailCusotmModel(int customId, String customName) {
        this.customId = customId;
        this.customName = customName;
    }

    public String getCustomName() {
        return customName;
    }

    public int getCustomId() {
        return customId;
    }
}
