package com.drasavel.crm.abker.viewmodel.followrecord;

import java.io.File;
import java.io.Serializable;

/**
 * One attachment (image or file) of a follow-up record, a customer or a product: the server's
 * upload id, url and file name, or, for a file just picked on the phone, its local path.
 */
public class FollowImageListItem implements Serializable {

    private Integer menUploadId;
    private String url;
    private String fileName;
    private String localPath;

    public Integer getMenUploadId() {
        return menUploadId;
    }

    public void setMenUploadId(Integer menUploadId) {
        this.menUploadId = menUploadId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The name from the server; for a local file not yet named by the server, the local file's name.
     */
    public String getFileName() {
        if (fileName == null && localPath != null) {
            return new File(localPath).getName();
        }
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * The picked local file, or null for an attachment that is only on the server.
     */
    public File getImageFile() {
        return localPath == null ? null : new File(localPath);
    }
}
