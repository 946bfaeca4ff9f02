/*
 * Holds user settings returned together with a category list: categoryVos entries plus limits, a
 * client count and an edition name, as public fields with accessors.
 */
package com.drasavel.crm.abker.viewmodel.home.recommend.javabean;

import java.util.List;

public class UserSettingResultBean {
    /**
     * getCategoryVos returns this list itself, so a change to an entry's isDelete or localEdit
     * flag is seen by anyone holding this result. The list is null until set.
     */
    public List<CategoryVosBean>categoryVos;
    public int dailyLimit;
    public String editionName;
    public int keywordLimit;
    public int recommendClientNum;
    public void setCategoryVos(List<CategoryVosBean> categoryVos) {
        this.categoryVos = categoryVos;
    }
    public List<CategoryVosBean> getCategoryVos() {
        return categoryVos;
    }

    public void setDailyLimit(int dailyLimit) {
        this.dailyLimit = dailyLimit;
    }
    public int getDailyLimit() {
        return dailyLimit;
    }

    public void setEditionName(String editionName) {
        this.editionName = editionName;
    }
    public String getEditionName() {
        return editionName;
    }

    public void setKeywordLimit(int keywordLimit) {
        this.keywordLimit = keywordLimit;
    }
    public int getKeywordLimit() {
        return keywordLimit;
    }

    public void setRecommendClientNum(int recommendClientNum) {
        this.recommendClientNum = recommendClientNum;
    }
    public int getRecommendClientNum() {
        return recommendClientNum;
    }
}
