package com.drasavel.crm.abker.modelbean.home.recommend.keywords;

public class KeywordCategoryModel {

    private String categoryName;
    private String categoryId;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
