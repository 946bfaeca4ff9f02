/*
 * Holds a user's keyword recommendation settings: edition name, daily and keyword limits, package
 * type id, client count, and a list of KeyBean entries. Each entry carries its category, owner id,
 * editable value, id, text, next update time and two local flags. Both classes are plain getter
 * and setter holders. Only KeyBean adds logic: equals and hashCode match entries by a positive
 * keyword_id, so copies of one keyword compare equal in collections, while entries without an id
 * match only themselves.
 */
package com.drasavel.crm.abker.modelbean.home.recommend;

import java.util.List;

/**
　　* @Description: 推荐关键词
　　*/
public class RecommendKeywordModel {

    private int userId;
    private String edition_name;
    private int daily_limit;
    private int keyword_limit;
    private int package_type_id;
    private int recommend_client_num;
    /**
     * Stays null until setKeywords is called; the getter returns the stored list itself, so edits
     * made through it change this model.
     */
    private List<KeyBean> keywords;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getEdition_name() {
        return edition_name;
    }

    public void setEdition_name(String edition_name) {
        this.edition_name = edition_name;
    }

    public int getDaily_limit() {
        return daily_limit;
    }

    public void setDaily_limit(int daily_limit) {
        this.daily_limit = daily_limit;
    }

    public int getKeyword_limit() {
        return keyword_limit;
    }

    public void setKeyword_limit(int keyword_limit) {
        this.keyword_limit = keyword_limit;
    }

    public int getPackage_type_id() {
        return package_type_id;
    }

    public void setPackage_type_id(int package_type_id) {
        this.package_type_id = package_type_id;
    }

    public int getRecommend_client_num() {
        return recommend_client_num;
    }

    public void setRecommend_client_num(int recommend_client_num) {
        this.recommend_client_num = recommend_client_num;
    }

    public List<KeyBean> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<KeyBean> keywords) {
        this.keywords = keywords;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing RecommendKeywordModel and is
     * built in plain Java code as outer.new KeyBean().
     */
    public class KeyBean {

        private int category_id;
        private String category_name;
        /**
         * Separate from the outer userId; nothing here keeps the two equal.
         */
        private int userId;
        private int editable;
        private int keyword_id;
        private String original_keyword;
        private String update_time_next;
        /**
         * Both flags start false, change only through their setters, and take no part in equals,
         * hashCode or toString.
         */
        private boolean isDelete=false;
        private boolean localEdit=false;

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public boolean isLocalEdit() {
            return localEdit;
        }

        public void setLocalEdit(boolean localEdit) {
            this.localEdit = localEdit;
        }

        /**
         * The getter isDelete and setter setDelete follow the JavaBeans boolean pattern, which
         * names the property delete rather than isDelete.
         */
        public boolean isDelete() {
            return isDelete;
        }

        public void setDelete(boolean delete) {
            isDelete = delete;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getEditable() {
            return editable;
        }

        public void setEditable(int editable) {
            this.editable = editable;
        }

        public int getKeyword_id() {
            return keyword_id;
        }

        public void setKeyword_id(int keyword_id) {
            this.keyword_id = keyword_id;
        }

        public String getOriginal_keyword() {
            return original_keyword;
        }

        public void setOriginal_keyword(String original_keyword) {
            this.original_keyword = original_keyword;
        }

        public String getUpdate_time_next() {
            return update_time_next;
        }

        public void setUpdate_time_next(String update_time_next) {
            this.update_time_next = update_time_next;
        }

        // Two keywords are equal when they are the same instance, or when both have a positive id and the ids match
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof KeyBean) {
                KeyBean bean = (KeyBean) obj;
                // For example, two objects with ids 5 and 5 are equal, two objects with ids 0 and
                // 0 are not, and ids 5 and 0 fall through to the identity check.
                if (this.keyword_id > 0 && bean.keyword_id > 0){
                    return this.keyword_id == bean.keyword_id;
                }
                return this == bean;
            }
            // For null or any other type this is Object.equals, an identity test, so the result is
            // false.
            return super.equals(obj);

        }

        /**
         * The hash switches from identity to the id once keyword_id turns positive, so the id must
         * not change while the bean is in a HashSet or is a HashMap key.
         */
        @Override
        public int hashCode() {
            // Matches equals: a positive id hashes by the id, otherwise by instance identity.
            return keyword_id > 0 ? keyword_id : System.identityHashCode(this);
        }

        @Override
        public String toString() {
            // Leaves out category_id, category_name, isDelete and localEdit.
            return "KeyBean{" +
                    "userId=" + userId +
                    ", editable=" + editable +
                    ", keyword_id=" + keyword_id +
                    ", original_keyword='" + original_keyword + '\'' +
                    ", update_time_next='" + update_time_next + '\'' +
                    '}';
        }
    }
}
