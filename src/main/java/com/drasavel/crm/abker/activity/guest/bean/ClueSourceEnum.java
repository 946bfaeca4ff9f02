/*
 * Lists the sources a clue can come from. Each source holds a display alias and a hex colour
 * string. UN_KNOWN is what the lookup returns for anything it does not recognise.
 */
package com.drasavel.crm.abker.activity.guest.bean;

public enum ClueSourceEnum {

    /**
     * 智能客户推荐
     */
    RECOMMEND("智能客户推荐", "#5164CD"),
    /**
     * 搜邮寻客
     */
    EMAIL_SEARCH("搜邮寻客", "#EC808D"),

    /**
     * 客户智搜
     */
    CUSTOMER_SEARCH("客户智搜", "#07C07D"),

    /**
     * 海关数据
     */
    CUSTOMS_DATA("海关数据", "#F59A23"),

    /**
     * 未知(非法值)
     */
    UN_KNOWN("", "#5164CD");

    //别名
    private String alias;
    //颜色字符串
    private String colorStr;

    ClueSourceEnum(String alias, String colorStr) {
        this.alias = alias;
        this.colorStr = colorStr;
    }

    public String getAlias() {
        return alias;
    }

    public String getColorStr() {
        return colorStr;
    }

    /**
     * Matches the constant name, such as CUSTOMS_DATA, rather than the alias. Any other input,
     * including null, yields UN_KNOWN with an empty alias, so the result is never null.
     */
    public static ClueSourceEnum getEnumByName(String name){
        for (ClueSourceEnum clueSourceEnum : ClueSourceEnum.values()) {
            if (clueSourceEnum.name().equals(name)) {
                return clueSourceEnum;
            }
        }
        return UN_KNOWN;
    }
}
