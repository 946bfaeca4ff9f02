/*
 * Holds the state for a multi-step phone verification and restore flow as one serializable object:
 * a page code chosen from the PAGE_ constants, the phone number, a description, retry times for
 * message, voice and login, and restore figures with a status code. Plain getters and setters read
 * and write each field with no checks or derived values, so the code that fills this object and
 * the code that reads it must agree on the codes themselves.
 */
package com.drasavel.crm.abker.im.model;

import java.io.Serializable;

public class JumpPageData implements Serializable {
    public static final int PAGE_PHONE = 1;//验证手机
    public static final int PAGE_CODE = 2;//验证验证码
    public static final int PAGE_NICKNAME = 3;//昵称
    public static final int PAGE_LOADING = 4;
    public static final int PAGE_DISMISS_LOADING = 5;

    public static final int STORE_STATE_NICKNAME = 0;//昵称
    public static final int STORE_STATE_STORE = 1;
    public static final int STORE_STATE_STORING = 2;
    public static final int STORE_STATE_STORE_FAIL = 3;
    public static final int STORE_STATE_STORE_SUCCESS = 4;

    /**
     * An unchecked int: nothing here limits it to 1 through 5, and a new instance starts at 0,
     * which matches no PAGE_ constant.
     */
    private int page;
    private String phone;
    private String description;
    /**
     * The three retry fields default to 0 and are stored exactly as given; their unit is set by
     * whoever fills them.
     */
    private long retryMessageTime;
    private long retryVoiceTime;
    private long retryLoginTime;
    /**
     * Starts at 0, the same value as STORE_STATE_NICKNAME, so an untouched object reads as that
     * state wherever the STORE_STATE_ codes are applied to it.
     */
    private int restoreStatus;

    private long fileSize;
    private long restoreMsgNum;
    private String backupTime;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getRetryMessageTime() {
        return retryMessageTime;
    }

    public void setRetryMessageTime(long retryMessageTime) {
        this.retryMessageTime = retryMessageTime;
    }

    public long getRetryVoiceTime() {
        return retryVoiceTime;
    }

    public void setRetryVoiceTime(long retryVoiceTime) {
        this.retryVoiceTime = retryVoiceTime;
    }

    public long getRetryLoginTime() {
        return retryLoginTime;
    }

    public void setRetryLoginTime(long retryLoginTime) {
        this.retryLoginTime = retryLoginTime;
    }

    public int getRestoreStatus() {
        return restoreStatus;
    }

    public void setRestoreStatus(int restoreStatus) {
        this.restoreStatus = restoreStatus;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getRestoreMsgNum() {
        return restoreMsgNum;
    }

    public void setRestoreMsgNum(long restoreMsgNum) {
        this.restoreMsgNum = restoreMsgNum;
    }

    public String getBackupTime() {
        return backupTime;
    }

    public void setBackupTime(String backupTime) {
        this.backupTime = backupTime;
    }
}
