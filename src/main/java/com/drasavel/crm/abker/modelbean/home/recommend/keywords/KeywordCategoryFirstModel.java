package com.drasavel.crm.abker.modelbean.home.recommend.keywords;

import java.util.List;

public class KeywordCategoryFirstModel {

    private int categoryId;
    private String categoryName;
    private List<KeywordCategorySecModel> categoryVos;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<KeywordCategorySecModel> getCategoryVos() {
        return categoryVos;
    }
}
