/*
 * Lists the email-search modes offered to the user. Each mode holds a numeric key, a display name,
 * an icon resource and the hint for the input box. Callers convert a stored key or a display name
 * back to a constant with the two lookups.
 */
package com.drasavel.crm.abker.activity.guest.bean;

import com.drasavel.crm.abker.R;

public enum  ClueSearchEmailEnum {

    //go 关键字网址搜邮【公司/品名/网址搜邮】
    COMPANY(1, "公司/品名/网址搜邮", R.mipmap.clue_search_email_company, "请输入公司名称/产品关键词/网址"),
    //go 网址搜邮【不含职称】
    URL(2, "网址搜邮/不含职称", R.mipmap.clue_search_email_url, "请输入网址"),
    //go 社交主页搜邮【SNS个人主页搜邮】：
    SOCIAL(3, "社交主页搜邮", R.mipmap.clue_search_email_social, "请输入SNS个人的URL链接"),
    //go 姓名网址搜邮(姓名+网址搜邮)
    NAME(4, "姓名网址搜邮", R.mipmap.clue_search_email_name, "请输入公司网址"),
    //go 领英联系人
    LINKED_IN(5, "查领英联系人", R.mipmap.clue_search_email_linkedin, "请输入英文公司名称"),
    //go 公司名/网址搜   新
    COMPANY_NEW(6, "公司名搜邮箱", R.mipmap.clue_search_email_company, "请输入公司名称/网址"),
    //go 网址搜   新
    URL_NEW(7, "网址搜邮箱", R.mipmap.clue_search_email_url, "请输入公司名称/网址");

    //key
    private int key;
    //名字
    private String name;
    //图片
    private int imgRes;
    //文本输入框提示
    private String textHint;

    /**
     * Constants may share icons: COMPANY and COMPANY_NEW use the same one, as do URL and URL_NEW.
     * COMPANY_NEW and URL_NEW also share a hint, so only key and name separate them.
     */
    ClueSearchEmailEnum(int key, String name, int imgRes, String textHint) {
        this.key = key;
        this.name = name;
        this.imgRes = imgRes;
        this.textHint = textHint;
    }

    public int getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getTextHint() {
        return textHint;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose key matches. A key
     * with no match, such as 0 or 8, returns null, so callers must handle null.
     */
    public static ClueSearchEmailEnum getEnumByKey(int key){
        for (ClueSearchEmailEnum emailEnum : ClueSearchEmailEnum.values()) {
            if (emailEnum.key == key) {
                return emailEnum;
            }
        }
        return null;
    }

    /**
     * Compares against the display name field, not the constant name, so COMPANY is not found by
     * this lookup. A null or unknown name falls through and returns null.
     */
    public static ClueSearchEmailEnum getEnumByName(String name){
        for (ClueSearchEmailEnum emailEnum : ClueSearchEmailEnum.values()) {
            if (emailEnum.name.equals(name)) {
                return emailEnum;
            }
        }
        return null;
    }
}
