/*
 * Message event reporting the payment check result for one order id.
 */
package com.drasavel.crm.abker.bean.eventbus;

public class PayCheckEvent extends BaseMessageEvent {
    public String orderId;
    public boolean isSuccess;
}
