/*
 * Lists the payment channels as plain enum constants with no attached data.
 */
package com.drasavel.crm.abker.utils.pay;

public enum PayTypeEnum {
    UNIONPAYB2B,
    WECHATPAY,
    ALIPAY,
    ACCOUNTPAY,
    OFFLINE;

}
