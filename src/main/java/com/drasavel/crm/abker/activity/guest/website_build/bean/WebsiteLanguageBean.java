/*
 * Groups three lists of language option items: all languages, common languages and minority
 * languages.
 */
package com.drasavel.crm.abker.activity.guest.website_build.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：外贸建站(查询语言枚举)信息
 */
public class WebsiteLanguageBean {

    private List<EnumParamsInfoBean.EnumParamItemBean> allLanguageList;//所有的语言列表
    private List<EnumParamsInfoBean.EnumParamItemBean> languageList;//常用语言列表
    private List<EnumParamsInfoBean.EnumParamItemBean> minorityLanguageList;//小语种列表

    /**
     * Starts each list empty, so the getters return a usable list until a setter replaces it.
     * Passing null to a setter makes the matching getter return null.
     */
    public WebsiteLanguageBean() {
        this.allLanguageList = new ArrayList<>();
        this.languageList = new ArrayList<>();
        this.minorityLanguageList = new ArrayList<>();
    }

    public List<EnumParamsInfoBean.EnumParamItemBean> getAllLanguageList() {
        return allLanguageList;
    }

    /**
     * Setters keep the caller's list object itself, so items added to it afterwards also appear in
     * this bean.
     */
    public void setAllLanguageList(List<EnumParamsInfoBean.EnumParamItemBean> allLanguageList) {
        this.allLanguageList = allLanguageList;
    }

    public List<EnumParamsInfoBean.EnumParamItemBean> getLanguageList() {
        return languageList;
    }

    public void setLanguageList(List<EnumParamsInfoBean.EnumParamItemBean> languageList) {
        this.languageList = languageList;
    }

    public List<EnumParamsInfoBean.EnumParamItemBean> getMinorityLanguageList() {
        return minorityLanguageList;
    }

    public void setMinorityLanguageList(List<EnumParamsInfoBean.EnumParamItemBean> minorityLanguageList) {
        this.minorityLanguageList = minorityLanguageList;
    }
}
