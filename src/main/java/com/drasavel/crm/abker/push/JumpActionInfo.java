package com.drasavel.crm.abker.push;

/**
 * 推送或消息点击后的跳转目标：业务类型（MessageSubTypeEnum 的名称）、业务 id 和消息 id
 */
public class JumpActionInfo {

    private String businessType;
    private String businessId;
    private String messageId;

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public String toString() {
        return "JumpActionInfo{businessType='" + businessType + "', businessId='" + businessId
                + "', messageId='" + messageId + "'}";
    }
}
