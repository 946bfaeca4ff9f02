package com.drasavel.crm.abker.modelbean.home;

public class NewsDetailModel {

    private String url;
    private String title;
    private String source;
    private String author;
    private int readCount;
    private long releaseTime;
    private String html;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getAuthor() {
        return author;
    }

    public int getReadCount() {
        return readCount;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public String getHtml() {
        return html;
    }
}
