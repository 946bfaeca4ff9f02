package com.drasavel.crm.abker.utils.report;

/**
 * Extra details of a reported action, sent as JSON in the remark. Unset fields are left out by
 * Gson.
 */
public class ReportRemarkData {

    /**
     * Number called or account phone.
     */
    private String phone;
    /**
     * Number of the other party.
     */
    private String callee;
    /**
     * Error text or raw data describing what went wrong.
     */
    private String errorInfo;
    /**
     * Amount paid or chosen.
     */
    private Double amount;
    /**
     * Where the payment screen was opened from.
     */
    private String payFromType;
    /**
     * How a call ended: "hangUp" by the user, "beHangUp" by the other side.
     */
    private String end_type;
    /**
     * Recording played.
     */
    private String audioUrl;

    public ReportRemarkData() {
    }

    public ReportRemarkData(String phone) {
        this.phone = phone;
    }

    public ReportRemarkData(String phone, String callee, String errorInfo) {
        this.phone = phone;
        this.callee = callee;
        this.errorInfo = errorInfo;
    }

    public ReportRemarkData(double amount, String payFromType) {
        this.amount = amount;
        this.payFromType = payFromType;
    }

    public void setEnd_type(String end_type) {
        this.end_type = end_type;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }
}
