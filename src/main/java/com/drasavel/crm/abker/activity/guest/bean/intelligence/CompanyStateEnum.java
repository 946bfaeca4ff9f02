/*
 * Lists the company states a record can take, each paired with a Chinese display label, and turns
 * them into three string lists that all follow declaration order.
 */
package com.drasavel.crm.abker.activity.guest.bean.intelligence;

import java.util.ArrayList;
import java.util.List;

public enum CompanyStateEnum {
    ACTIVE("在业"),
    BANKRUPTCY("破产"),
    DISSOLVED("已注销"),
    IN_LIQUIDATION("清算中"),
    INACTIVE("闲置"),
    UNKNOWN("未知");

    private String alias;

    CompanyStateEnum(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * Each entry is the constant name followed by its alias in full-width parentheses. A new list
     * is built on every call, so index i here matches index i from getNameList and getAliasList.
     */
    public static ArrayList<String> getShowList() {
        ArrayList<String> list = new ArrayList<>();

        for (CompanyStateEnum cse : values()) {
            list.add(cse.name() + "（" + cse.alias + "）");
        }

        return list;
    }

    public static List<String> getNameList() {
        List<String> list = new ArrayList<>();

        for (CompanyStateEnum cse : CompanyStateEnum.values()) {
            list.add(cse.name());
        }

        return list;
    }

    public static List<String> getAliasList() {
        List<String> list = new ArrayList<>();

        for (CompanyStateEnum cse : CompanyStateEnum.values()) {
            list.add(cse.alias);
        }

        return list;
    }
}
