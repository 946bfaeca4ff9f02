package com.drasavel.crm.abker.modelbean.home.recommend;

public class WebsiteArticleDetailBean {

    private String productUrl;
    private String title;
    private String author;
    private int viewCount;
    private long publishStatusTime;
    private String content;

    public String getProductUrl() {
        return productUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public int getViewCount() {
        return viewCount;
    }

    public long getPublishStatusTime() {
        return publishStatusTime;
    }

    public String getContent() {
        return content;
    }
}
