/*
 * Keeps one inquiry package id in a static field that the whole process shares. The setter turns
 * null into an empty string, and reset clears the id.
 */
package com.drasavel.crm.abker.activity.guest.website_build.bean;

/**
 * 描述：外贸建站
 */

public class WebBuildingInfo {

    /**
     * 询盘包
     */
    private static String inquiryPackageId = "";

    /**
     * Private, so the class is used only through its static members.
     */
    private WebBuildingInfo(){

    }

    public static String getInquiryPackageId() {
        return inquiryPackageId == null ? "" : inquiryPackageId;
    }

    public static void setInquiryPackageId(String inquiryPackageId) {
        if(inquiryPackageId == null){
            WebBuildingInfo.inquiryPackageId = "";
        }else{
            WebBuildingInfo.inquiryPackageId = inquiryPackageId;
        }
    }

    public static void resetInquiryPackageId() {
        WebBuildingInfo.inquiryPackageId = "";
    }
}
