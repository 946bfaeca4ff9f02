/*
 * Holds the outcome of a verification-code step: the code and its input type, a message with an ok
 * flag, three retry times and a request type, each reachable through a plain getter and setter.
 * Unlike JumpPageData it is not Serializable, yet its retry fields have the same names and long
 * type, so values copy across without conversion.
 */
package com.drasavel.crm.abker.im.model;

public class VerifyCodeData {
    private String code;
    private String inputCodeType;
    private String msg;
    /**
     * Defaults to false, so an object whose flag was never set reads as not ok.
     */
    private boolean ok;
    private long retryMessageTime;
    private long retryVoiceTime;
    private long retryLoginTime;
    private String requestType;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInputCodeType() {
        return inputCodeType;
    }

    public void setInputCodeType(String inputCodeType) {
        this.inputCodeType = inputCodeType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
