package com.drasavel.crm.abker.im.model.base;

import com.drasavel.crm.abker.im.model.receive.CrmDetailModel;

/**
 * crmCustomInfo 回包外壳。
 */
public class CrmDetailBaseModel {
    private String respCode;
    private String respMsg;
    private CrmDetailModel respData;

    public String getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public CrmDetailModel getRespData() {
        return respData;
    }
}
