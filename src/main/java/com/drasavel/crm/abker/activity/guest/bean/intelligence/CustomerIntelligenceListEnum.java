/*
 * Defines the two list search modes, product and company, each with an input hint and a keyword
 * title in Chinese.
 */
package com.drasavel.crm.abker.activity.guest.bean.intelligence;

public enum CustomerIntelligenceListEnum {
    PRODUCT("请输入产品关键词", "产品名称"),
    COMPANY("请输入公司名称", "公司名称");

    private String editHint;
    private String keywordTitle;

    CustomerIntelligenceListEnum(String editHint, String keywordTitle) {
        this.editHint = editHint;
        this.keywordTitle = keywordTitle;
    }

    public String getKeywordTitle() {
        return keywordTitle;
    }

    public String getEditHint() {
        return editHint;
    }

    /**
     * Matches by exact, case-sensitive constant name. Unlike valueOf, it returns null for an
     * unknown or null name instead of throwing.
     */
    public static CustomerIntelligenceListEnum getEnumByName(String name) {
        for (CustomerIntelligenceListEnum cile : values()) {
            if (cile.name().equals(name)) {
                return cile;
            }
        }

        return null;
    }
}
