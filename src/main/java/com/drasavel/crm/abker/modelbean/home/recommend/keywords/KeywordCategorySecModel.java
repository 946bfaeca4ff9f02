package com.drasavel.crm.abker.modelbean.home.recommend.keywords;

import java.util.List;

public class KeywordCategorySecModel {

    private int categoryId;
    private String categoryName;
    private List<KeywordCategoryModel> categoryVos;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<KeywordCategoryModel> getCategoryVos() {
        return categoryVos;
    }
}
