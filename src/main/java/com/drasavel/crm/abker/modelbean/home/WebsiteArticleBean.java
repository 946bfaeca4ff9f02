package com.drasavel.crm.abker.modelbean.home;

import java.util.List;

public class WebsiteArticleBean {

    private String id;
    private String title;
    private String digest;
    private long publishStatusTime;
    private List<String> images;
    private int viewCount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDigest() {
        return digest;
    }

    public long getPublishStatusTime() {
        return publishStatusTime;
    }

    public List<String> getImages() {
        return images;
    }

    public int getViewCount() {
        return viewCount;
    }
}
