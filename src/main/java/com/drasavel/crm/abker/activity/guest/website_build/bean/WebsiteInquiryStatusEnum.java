/*
 * Lists the three inquiry states, each paired with a Chinese display alias, and converts between
 * stored names and constants.
 */
package com.drasavel.crm.abker.activity.guest.website_build.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：询盘状态
 */
public enum WebsiteInquiryStatusEnum {
    WAIT("待处理"),
    CONVERTED("已转化"),
    DISCARD("已废弃");

    private String alias;

    WebsiteInquiryStatusEnum(String alias) {
        this.alias = alias;
    }

    /**
     * Matches the constant name exactly and case-sensitively. Null, an unknown name, or "wait" in
     * lower case all fall back to WAIT instead of failing.
     */
    public static WebsiteInquiryStatusEnum getEnumByName(String text) {
        for (WebsiteInquiryStatusEnum statusEnum : WebsiteInquiryStatusEnum.values()) {
            if (statusEnum.name().equals(text)) {
                return statusEnum;
            }
        }
        return WAIT;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * Both list builders walk values() in declaration order, so index i in the name list and in
     * the alias list refers to the same constant.
     */
    public static List<String> getNameList() {
        List<String> nameList = new ArrayList<String>();
        for (WebsiteInquiryStatusEnum webBuildingEnum : WebsiteInquiryStatusEnum.values()) {
            nameList.add(webBuildingEnum.name());
        }
        return nameList;
    }

    public static List<String> getAliasList() {
        List<String> aliasList = new ArrayList<>();
        for (WebsiteInquiryStatusEnum webBuildingEnum : WebsiteInquiryStatusEnum.values()) {
            aliasList.add(webBuildingEnum.alias);
        }
        return aliasList;
    }
}
