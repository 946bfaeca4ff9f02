package com.drasavel.crm.abker.activity.guest.mining.bean;

import java.io.Serializable;

/**
 * One recommendation condition of a mined customer; active when the customer meets it (the icons are set on the screen).
 */
public class MiningConditionMatchBean implements Serializable {

    private int condition;
    private String name;
    private String desc;
    private boolean active;
    private boolean open;
    private int activeId;
    private int defaultId;

    public int getCondition() {
        return condition;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getActiveId() {
        return activeId;
    }

    public void setActiveId(int activeId) {
        this.activeId = activeId;
    }

    public int getDefaultId() {
        return defaultId;
    }

    public void setDefaultId(int defaultId) {
        this.defaultId = defaultId;
    }
}
