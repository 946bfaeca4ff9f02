package com.drasavel.crm.abker.activity.verify;

import java.io.Serializable;

/**
 * 支付宝实名认证数据：initialize 返回 certifyId 和认证页地址，query 返回是否通过。
 */
public class VerifyData implements Serializable {
    private String bizCode;
    private String certifyId;
    private String certifyUrl;
    private boolean passed;

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public String getCertifyId() {
        return certifyId;
    }

    public String getCertifyUrl() {
        return certifyUrl;
    }

    public boolean isPassed() {
        return passed;
    }

    /**
     * 认证初始化请求体
     */
    public static class VerifyRequestData implements Serializable {
        private String channel;
        private String bizCode;
        private String returnUrl;
        private String certName;
        private String certNo;

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setBizCode(String bizCode) {
            this.bizCode = bizCode;
        }

        public void setReturnUrl(String returnUrl) {
            this.returnUrl = returnUrl;
        }

        /**
         * 真实姓名与身份证号
         */
        public void setIdCardInfo(String name, String idCard) {
            this.certName = name;
            this.certNo = idCard;
        }
    }
}
