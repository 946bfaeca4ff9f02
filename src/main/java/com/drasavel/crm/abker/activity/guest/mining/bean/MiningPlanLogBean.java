package com.drasavel.crm.abker.activity.guest.mining.bean;

import java.io.Serializable;

/**
 * One log line of a mining task.
 */
public class MiningPlanLogBean implements Serializable {

    private String name;
    private String group;
    private String desc;
    private String timestamp;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
