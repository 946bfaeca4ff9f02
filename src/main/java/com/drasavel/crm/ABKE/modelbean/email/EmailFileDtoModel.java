/*
 * Mutable holder for one file row tied to a message by emailId, with upload id, content id, inline
 * flag, name, storage type and size, each read and written through a plain getter and setter
 * without checks.
 */
package com.drasavel.crm.ABKE.modelbean.email;

public class EmailFileDtoModel {

    private int emailFileId;
    private int emailId;
    private int memUploadId;
    private String contentId;
    /**
     * An int, not a boolean, so inline tests compare numbers; like the other ints it starts at
     * zero.
     */
    private int isInline;
    private String fileName;
    private int ossFileType;
    /**
     * An int, so values above Integer.MAX_VALUE, 2147483647, cannot be held; the String fields
     * start null.
     */
    private int fileSize;

    public int getEmailFileId() {
        return emailFileId;
    }

    public void setEmailFileId(int emailFileId) {
        this.emailFileId = emailFileId;
    }

    public int getEmailId() {
        return emailId;
    }

    public void setEmailId(int emailId) {
        this.emailId = emailId;
    }

    public int getMemUploadId() {
        return memUploadId;
    }

    public void setMemUploadId(int memUploadId) {
        this.memUploadId = memUploadId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getIsInline() {
        return isInline;
    }

    public void setIsInline(int isInline) {
        this.isInline = isInline;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getOssFileType() {
        return ossFileType;
    }

    public void setOssFileType(int ossFileType) {
        this.ossFileType = ossFileType;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }
}
