package com.drasavel.crm.abker.im.model;

/**
 * socket 回包外壳：requestType 为回包类型（为空时类型在 respData.requestType 里），respCode 为 "200" 表示成功。
 */
public class BaseMsgResponse {
    private String requestType;
    private String respCode;
    private String respMsg;
    private Object respData;

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public Object getRespData() {
        return respData;
    }

    public void setRespData(Object respData) {
        this.respData = respData;
    }
}
