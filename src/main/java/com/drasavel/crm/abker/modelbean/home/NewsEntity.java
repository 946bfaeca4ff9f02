package com.drasavel.crm.abker.modelbean.home;

public class NewsEntity {

    private int id;
    private String title;
    private String content;
    private long releaseTime;
    private String imgOss;
    private int readCount;
    private String typeName;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public String getImgOss() {
        return imgOss;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getTypeName() {
        return typeName;
    }
}
