package com.drasavel.crm.abker.modelbean.version;

public class LatestVersionModel {

    private String versionId;
    private String downloadUrl;
    private boolean storeUpdate;
    private boolean forceUpdate;
    private String content;

    public String getVersionId() {
        return versionId;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isStoreUpdate() {
        return storeUpdate;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getContent() {
        return content;
    }
}
