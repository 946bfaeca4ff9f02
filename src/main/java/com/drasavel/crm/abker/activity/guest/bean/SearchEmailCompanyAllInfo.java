/*
 * Serializable holder for the full email-search result for one company URL. It keeps two lists,
 * one for emails and one for emails with post data, each with total and checked counts, plus an
 * unlocked count for the post list. Two update methods change the counts locally after a purchase
 * or a check succeeds.
 */
package com.drasavel.crm.abker.activity.guest.bean;

import java.io.Serializable;
import java.util.List;

public class SearchEmailCompanyAllInfo implements Serializable {

    private int emailCheckCount;
    private int emailCount;
    private List<SearchEmailInfo> emailList;
    private int postCheckCount;
    private int postCount;
    private List<SearchEmailInfo> postList;
    private int postUnLockCount;
    private String url;

    public int getEmailCheckCount() {
        return emailCheckCount;
    }

    public void setEmailCheckCount(int emailCheckCount) {
        this.emailCheckCount = emailCheckCount;
    }

    public int getEmailCount() {
        return emailCount;
    }

    public void setEmailCount(int emailCount) {
        this.emailCount = emailCount;
    }

    public List<SearchEmailInfo> getEmailList() {
        return emailList;
    }

    public void setEmailList(List<SearchEmailInfo> emailList) {
        this.emailList = emailList;
    }

    public int getPostCheckCount() {
        return postCheckCount;
    }

    public void setPostCheckCount(int postCheckCount) {
        this.postCheckCount = postCheckCount;
    }

    public int getPostCount() {
        return postCount;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public List<SearchEmailInfo> getPostList() {
        return postList;
    }

    public void setPostList(List<SearchEmailInfo> postList) {
        this.postList = postList;
    }

    public int getPostUnLockCount() {
        return postUnLockCount;
    }

    public void setPostUnLockCount(int postUnLockCount) {
        this.postUnLockCount = postUnLockCount;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 购买成功时更新数据
     */
    public void buySuccessUpdateData(String positionTag) {
        // positionTag must not be null, because equals is called on it. Only HAVE_TITLE raises
        // postUnLockCount by one. Any other tag leaves every count unchanged.
        if (positionTag.equals("HAVE_TITLE")) {
            postUnLockCount++;
        }
    }

    /**
     * 校验成功时更新数据
     */
    public void checkSuccessUpdateData(String positionTag) {
        // HAVE_TITLE increments postCheckCount, and any other non-null tag increments
        // emailCheckCount. For example, two successes with tag HAVE_TITLE and one with another tag
        // move the counts from 0/0 to 2/1.
        if (positionTag.equals("HAVE_TITLE")) {
            postCheckCount++;
        } else {
            emailCheckCount++;
        }
    }
}
