package com.drasavel.crm.abker.modelbean.file;

public class FileModel {

    private String ossKey;
    private int fileId;
    private String fileName;
    private int ossFileType;
    private long fileSize;

    public String getOssKey() {
        return ossKey;
    }

    public int getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public int getOssFileType() {
        return ossFileType;
    }

    public long getFileSize() {
        return fileSize;
    }
}
