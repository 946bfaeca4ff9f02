/*
 * Carries a category record tied to a keyword id, with names, a code and a user id. Every field is
 * public and is also reachable through a getter and setter, so writes through either path change
 * the same state. It is not Serializable, unlike ClientsBean.
 */
package com.drasavel.crm.abker.viewmodel.home.recommend.javabean;

public class CategoryVosBean {
    public int categoryId;
    public String categoryName;
    public int editable;
    public int keywordId;
    public String originalKeyword;
    /**
     * updateTimeNext is a plain string; nothing here parses or checks it.
     */
    public String updateTimeNext;
    public String hsCode;
    public int userId;
    /**
     * These two flags start false and change only through setDelete, setLocalEdit or a direct
     * field write.
     */
    public boolean isDelete = false;
    public boolean localEdit = false;

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setEditable(int editable) {
        this.editable = editable;
    }

    public int getEditable() {
        return editable;
    }

    public void setKeywordId(int keywordId) {
        this.keywordId = keywordId;
    }

    public int getKeywordId() {
        return keywordId;
    }

    public void setOriginalKeyword(String originalKeyword) {
        this.originalKeyword = originalKeyword;
    }

    public String getOriginalKeyword() {
        return originalKeyword;
    }

    public void setUpdateTimeNext(String updateTimeNext) {
        this.updateTimeNext = updateTimeNext;
    }

    public String getUpdateTimeNext() {
        return updateTimeNext;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * The field and this method are both named isDelete, which Java allows because fields and
     * methods have separate namespaces.
     */
    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public boolean isLocalEdit() {
        return localEdit;
    }

    public void setLocalEdit(boolean localEdit) {
        this.localEdit = localEdit;
    }

    public String getHsCode() {
        return hsCode;
    }

    public void setHsCode(String hsCode) {
        this.hsCode = hsCode;
    }
}
