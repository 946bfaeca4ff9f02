/*
 * Maps each way an email can be added to a Chinese label, read through getStateName. There is no
 * lookup method, so constants are reached only by name.
 */
package com.drasavel.crm.abker.activity.guest.bean;

public enum EmailAddSourceEnum {

    KEYWORD_URL_SEARCH("关键词网址搜邮"),
    URL_SEARCH("网址搜邮(无职称)"),
    SOCIAL_SEARCH("社交主页搜邮"),
    NAME_URL_SEARCH("姓名网址搜邮"),
    LINKEDIN_SEARCH("领英主页搜邮"),
    GLOBAL_SEARCH("全球搜索"),
    CUSTOMS_DATA("海关数据");

    //状态名称
    private String stateName;

    EmailAddSourceEnum(String stateName) {
        this.stateName = stateName;
    }

    public String getStateName() {
        return stateName;
    }


}
