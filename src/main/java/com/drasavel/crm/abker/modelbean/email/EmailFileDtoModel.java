/*
 * Describes one email attachment with its file id, upload id, name, type code, size and storage
 * key, built from a FileModel. The only constructor copies fields from that FileModel, and setters
 * can then overwrite any field, including emailId, contentId and isInline, which the constructor
 * leaves at 0 or null.
 */
package com.drasavel.crm.abker.modelbean.email;

import com.drasavel.crm.abker.modelbean.file.FileModel;

public class EmailFileDtoModel {


    /**
     * EmailFileId : 0
     * EmailId : 0
     * MemUploadId : 0
     * ContentId : 汇报表_20180816_152959.png
     * IsInline : 0
     * FileName : 汇报表_20180816_152959.png
     * OssFileType : 3
     * FileSize : 54829
     */

    private int emailFileId;
    private int emailId;
    private int memUploadId;
    private String contentId;
    private int isInline;
    private String fileName;
    private int ossFileType;
    /**
     * fileSize is a long, so values above the int range are kept.
     */
    private long fileSize;
    private String ossKey;


    /**
     * fileModel must be non-null, since every line of the body dereferences it; there is no
     * no-argument constructor, so each instance comes from a FileModel.
     */
    public EmailFileDtoModel(FileModel fileModel) {
        this.emailFileId = fileModel.getFileId();
        // Both emailFileId and memUploadId take the same getFileId() value, so a file with id 42
        // gives 42 for each until either setter changes it.
        this.memUploadId = fileModel.getFileId();
        this.fileName = fileModel.getFileName();
        this.ossFileType = fileModel.getOssFileType();
        this.fileSize = fileModel.getFileSize();
        this.ossKey = fileModel.getOssKey();
    }

    public String getOssKey() {
        return ossKey;
    }

    public void setOssKey(String ossKey) {
        this.ossKey = ossKey;
    }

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

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
