/*
 * Logout event with no payload of its own beyond the inherited BaseEvent fields.
 */
package com.drasavel.crm.abker.bean.eventbus;

import com.drasavel.crm.abker.eventbus.BaseEvent;

/***
 * 退出登录
 */

public class LogoutEvent extends BaseEvent {

    public LogoutEvent() {
    }

}
