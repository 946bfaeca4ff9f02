/*
 * Holds four int counters and limits with plain accessors. Each is 0 until set, and no setter
 * checks one value against another, so a count above its limit is stored as given.
 */
package com.drasavel.crm.abker.viewmodel.home.recommend.javabean;

/**
 * Not Serializable, unlike the beans held by ClientsBean.
 */
public class UserRecommendBean {
    private int dailyLimit;
    private int keywordCapNum;
    private int keywordNumber;
    private int recommendClientNum;

    public void setDailyLimit(int dailyLimit) {
        this.dailyLimit = dailyLimit;
    }
    public int getDailyLimit() {
        return dailyLimit;
    }

    public void setKeywordCapNum(int keywordCapNum) {
        this.keywordCapNum = keywordCapNum;
    }
    public int getKeywordCapNum() {
        return keywordCapNum;
    }

    public void setKeywordNumber(int keywordNumber) {
        this.keywordNumber = keywordNumber;
    }
    public int getKeywordNumber() {
        return keywordNumber;
    }

    public void setRecommendClientNum(int recommendClientNum) {
        this.recommendClientNum = recommendClientNum;
    }
    public int getRecommendClientNum() {
        return recommendClientNum;
    }
}
