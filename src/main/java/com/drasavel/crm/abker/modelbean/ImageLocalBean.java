package com.drasavel.crm.abker.modelbean;

public class ImageLocalBean {

    private String url;
    private String imageFile;
    private int id;
    private String title;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageFile() {
        return imageFile;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
