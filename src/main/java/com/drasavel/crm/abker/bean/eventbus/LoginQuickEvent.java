/*
 * Event that carries a phone number, stored in the inherited eventStr field.
 */
package com.drasavel.crm.abker.bean.eventbus;

import com.drasavel.crm.abker.eventbus.BaseEvent;

public class LoginQuickEvent extends BaseEvent {
    public LoginQuickEvent(String phone){
        eventStr=phone;
    }
}
