package com.drasavel.crm.abker.modelbean.task;

public class TaskCustomList {

    private int customId;
    private String customName;
    private String restFuTm;

    public int getCustomId() {
        return customId;
    }

    public String getCustomName() {
        return customName;
    }

    public String getRestFuTm() {
        return restFuTm;
    }
}
