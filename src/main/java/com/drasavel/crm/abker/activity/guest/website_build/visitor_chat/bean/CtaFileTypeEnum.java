/*
 * Lists the CTA file categories, each paired with a display alias returned by getAliasName.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean;

import java.io.Serializable;

/**
 * 静态cta类型
 */
public enum CtaFileTypeEnum implements Serializable {
    WHITE_BOOK("白皮书"),
    PRODUCT_DOC("产品手册"),
    /**
     * The constant named VOICE carries the price quote alias.
     */
    VOICE("报价单")//报价单
    ;
    private String aliasName;

    CtaFileTypeEnum(String aliasName){
        this.aliasName = aliasName;
    }

    public String getAliasName() {
        return aliasName;
    }
}
