package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean;

import com.drasavel.crm.abker.activity.guest.website_build.bean.ChatLogBean;
import com.drasavel.crm.abker.bean.eventbus.BaseMessageEvent;

import java.util.List;

/**
 * Event bus message carrying the CTA file info items picked on the product manual screen.
 */
public class VisitorManualEvent extends BaseMessageEvent<ChatLogBean.ChatLogFileInfoCtaDto> {

    private List<ChatLogBean.ChatLogFileInfoCtaDto> collections;

    public List<ChatLogBean.ChatLogFileInfoCtaDto> getCollections() {
        return collections;
    }

    public void setCollections(List<ChatLogBean.ChatLogFileInfoCtaDto> collections) {
        this.collections = collections;
    }
}
