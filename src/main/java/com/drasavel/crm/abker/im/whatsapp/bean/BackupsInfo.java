/*
 * Plain holder describing one backup folder: its path, folder name, backup name, size and last
 * modification time, with getters and setters that store values unchanged and check nothing.
 */
package com.drasavel.crm.abker.im.whatsapp.bean;

public class BackupsInfo {


    private String folderPath;
    private String folderName;
    private String backUpsName;
    /**
     * Size and time are longs with no unit fixed here; they stay 0 until set, just as the strings
     * stay null.
     */
    private long folderSize;
    private long lastModifyTime;

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getBackUpsName() {
        return backUpsName;
    }

    public void setBackUpsName(String backUpsName) {
        this.backUpsName = backUpsName;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public long getFolderSize() {
        return folderSize;
    }

    public void setFolderSize(long folderSize) {
        this.folderSize = folderSize;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }
}
