package com.drasavel.crm.abker.viewmodel.home.recommend.javabean;

import java.io.Serializable;

/**
 * A recommendation keyword (or category) found by the keyword search.
 */
public class KeywordsBean implements Serializable {

    private String keywordId;
    private String keywords;
    private int categoryId;
    private String categoryName;

    public String getKeywordId() {
        return keywordId;
    }

    public void setKeywordId(String keywordId) {
        this.keywordId = keywordId;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
