package com.drasavel.crm.abker.utils.helper.mine;

/**
 * One member permission switch: its key, label, group (1 normal, 2 special) and value (1 on,
 * 0 off).
 */
public class MemberAuthBean {

    private int id;
    private String name;
    private int type;
    private int authValue;

    public MemberAuthBean(int id, String name, int type, int authValue) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.authValue = authValue;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getAuthValue() {
        return authValue;
    }
}
