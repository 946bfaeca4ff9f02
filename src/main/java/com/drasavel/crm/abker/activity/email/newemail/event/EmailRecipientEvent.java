/*
 * Message event whose data is a string, tagged with a public int type chosen by the sender.
 */
package com.drasavel.crm.abker.activity.email.newemail.event;

import com.drasavel.crm.abker.bean.eventbus.BaseMessageEvent;

public class EmailRecipientEvent extends BaseMessageEvent<String> {
    public int type;

    public EmailRecipientEvent(String data,int type) {
        setData(data);
        this.type = type;

    }
}
