/*
 * Describes an app version record: name, type, id, download link, forced-update flag, release
 * notes, registration time and two update flags. All fields are set one at a time through setters
 * with no checks, and none is worked out from another.
 */
package com.drasavel.crm.abker.modelbean.version;

public class AppVersionModel {

    private String versionName;
    /**
     * type and versionId are plain ints, so they read as 0 until a setter stores a value.
     */
    private int type;
    private int versionId;
    private String downloadURL;
    /**
     * forceUpdate and storeUpdate are separate flags; setting one never changes the other or
     * isUpdate.
     */
    private boolean forceUpdate;
    private String content;
    private String rgstTime;
    /**
     * Set to false explicitly, which is also the boolean default; it is read through isUpdate()
     * and written through setUpdate(), not setIsUpdate.
     */
    private boolean isUpdate=false;
    private boolean storeUpdate;//应用商店版本更新标志

    public String getDownloadURL() {
        return downloadURL;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRgstTime(String rgstTime) {
        this.rgstTime = rgstTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getVersionId() {
        return versionId;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getType() {
        return type;
    }

    public String getRgstTime() {
        return rgstTime;
    }

    public String getContent() {
        return content;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    /**
     * The parameter is named update, so the field has to be assigned without this-qualification to
     * avoid ambiguity.
     */
    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public boolean isStoreUpdate() {
        return storeUpdate;
    }

    public void setStoreUpdate(boolean storeUpdate) {
        this.storeUpdate = storeUpdate;
    }
}
