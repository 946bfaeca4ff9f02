package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean;

import com.drasavel.crm.abker.activity.guest.website_build.bean.ChatLogBean;
import com.drasavel.crm.abker.bean.eventbus.BaseMessageEvent;

/**
 * Event bus message whose payload is one CTA file info item.
 */
public class VisitorManualEvent extends BaseMessageEvent<ChatLogBean.ChatLogFileInfoCtaDto> {

}
