/*
 * Filter criteria for the manual file list. inquiryPackageId is read from WebBuildingInfo at
 * construction; the other fields default to empty strings and PRODUCT_DOC.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean;

import com.drasavel.crm.abker.activity.guest.website_build.bean.WebBuildingInfo;

public class VisitorManualFilterInfo {
    // 询盘包编号
    public String inquiryPackageId = WebBuildingInfo.getInquiryPackageId();
    // 日期模板id
    public String dateTemplateId = "";
    public CtaFileTypeEnum ctaFileTypeEnum = CtaFileTypeEnum.PRODUCT_DOC;
    public String keyword = "";
    public String treeId = "";
}
