/*
 * Holds one call record: caller and callee numbers, contact, nick and customer names, timing, fee
 * and rate, country names, a recording URL, an end reason and the comments attached to the call.
 * Alongside that data it keeps three mutable playback fields, currentDuration, isPlay and
 * isShowVoice, which start at 0, false and false and can be changed on the same object while a
 * recording plays. Most fields are public and also have getter and setter pairs, so callers may
 * use either route. countryZh, countryEn, callFee, callFeeRate and endReason are private and can
 * be reached only through their accessors.
 */
package com.drasavel.crm.abker.global_phone.model;

import java.io.Serializable;
import java.util.List;

public class CallDetailRecordingInfo implements Serializable{

    /**
     * Plain int code with no range check. CallType in this package names the values 1 and 2 as
     * DIRECT and BACK, and nothing here stops other numbers.
     */
    public int callType;
    public String callee;
    public int calleepdd;
    public String caller;
    /**
     * Null until set. Its entries are CommentEntity objects, which are Serializable, so the list
     * can be serialized with this record when its List implementation is serializable too.
     */
    public List<CommentEntity> comment;
    public String contactName;
    /**
     * Kept as a String, so nothing here parses or checks its format. starttime and stoptime are
     * kept as longs instead.
     */
    public String createTime;
    public String nickName;
    public String customName;
    public int customId;
    public String areaCode;
    public String feePrefix;
    /**
     * An int of its own; nothing here derives it from starttime and stoptime or keeps it in step
     * with them.
     */
    public int holdtime;
    public String accountId;
    public int memId;
    public int recordId;
    /**
     * starttime and stoptime are long, so values beyond the int range fit. Nothing here checks
     * that stoptime is not earlier than starttime.
     */
    public long starttime;
    public long stoptime;

    /**
     * headImg has no comment of its own but is handled like the other String fields: public, with
     * a plain getter and setter.
     */
    public String headImg;

    //录音地址
    public String tapeUrl;

    //中文
    private String countryZh;

    //英文名
    private String countryEn;

    //通话费用
    private double callFee;

    //费率
    private double callFeeRate;

    //当前播放时间
    public int currentDuration;

    //是否在播放
    public boolean isPlay = false;

    //是否显示语音波
    public boolean isShowVoice = false;

    //挂断原因
    private String endReason;

    //匹配码
    public String matchCode;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallee(String callee) {
        this.callee = callee;
    }

    public String getCallee() {
        return callee;
    }

    public void setCalleepdd(int calleepdd) {
        this.calleepdd = calleepdd;
    }

    public int getCalleepdd() {
        return calleepdd;
    }

    public void setCaller(String caller) {
        this.caller = caller;
    }

    public String getCaller() {
        return caller;
    }

    public void setComment(List<CommentEntity> comment) {
        this.comment = comment;
    }

    public List<CommentEntity> getComment() {
        return comment;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public int getCustomId() {
        return customId;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getCustomName() {
        return customName;
    }

    public void setFeePrefix(String feePrefix) {
        this.feePrefix = feePrefix;
    }

    public String getFeePrefix() {
        return feePrefix;
    }

    public void setHoldtime(int holdtime) {
        this.holdtime = holdtime;
    }

    public int getHoldtime() {
        return holdtime;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public int getMemId() {
        return memId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setStoptime(long stoptime) {
        this.stoptime = stoptime;
    }

    public long getStoptime() {
        return stoptime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setTapeUrl(String tapeUrl) {
        this.tapeUrl = tapeUrl;
    }

    public String getTapeUrl() {
        return tapeUrl;
    }

    public String getCountryZh() {
        return countryZh;
    }

    public void setCountryZh(String countryZh) {
        this.countryZh = countryZh;
    }

    public String getCountryEn() {
        return countryEn;
    }

    public void setCountryEn(String countryEn) {
        this.countryEn = countryEn;
    }

    public double getCallFee() {
        return callFee;
    }

    public void setCallFee(double callFee) {
        this.callFee = callFee;
    }

    public int getCurrentDuration() {
        return currentDuration;
    }

    public void setCurrentDuration(int currentDuration) {
        this.currentDuration = currentDuration;
    }

    /**
     * The getters keep the field names isPlay and isShowVoice, while the setters drop the prefix
     * as setPlay and setShowVoice. Any code that maps properties by name sees "play" and
     * "showVoice".
     */
    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public boolean isShowVoice() {
        return isShowVoice;
    }

    public void setShowVoice(boolean showVoice) {
        isShowVoice = showVoice;
    }

    public double getCallFeeRate() {
        return callFeeRate;
    }

    public void setCallFeeRate(double callFeeRate) {
        this.callFeeRate = callFeeRate;
    }

    public String getEndReason() {
        return endReason;
    }

    public void setEndReason(String endReason) {
        this.endReason = endReason;
    }

    public String getMatchCode() {
        return matchCode;
    }

    public void setMatchCode(String matchCode) {
        this.matchCode = matchCode;
    }
}
