package com.drasavel.crm.abker.activity.message.bean;

import java.util.List;

/**
 * 消息推送开关：总开关 receive 和按分类分组的子开关（getMessageSet / setMessageSet 收发同一结构）
 */
public class MessageSwitchResponse {

    private boolean receive;
    private List<MessageSwitchInfo> messageSet;

    public boolean isReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }

    public List<MessageSwitchInfo> getMessageSet() {
        return messageSet;
    }

    public void setMessageSet(List<MessageSwitchInfo> messageSet) {
        this.messageSet = messageSet;
    }
}
