package com.drasavel.crm.abker.activity.email.newemail.event;

import com.drasavel.crm.abker.bean.eventbus.BaseMessageEvent;

/**
 * 邮箱绑定事件：绑定、修改绑定、解绑、设为默认。
 */
public class MailEvent extends BaseMessageEvent {
    public enum EventType {
        BIND_EMAIL,
        UPDATE_BIND_EMAIL,
        UNBIND_EMAIL,
        SET_DEFAULT
    }

    private EventType type;

    public MailEvent(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }
}
