/*
 * Event bus message whose payload type is WebsiteVisitorBean; it adds no fields.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean;

import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteVisitorBean;
import com.drasavel.crm.abker.bean.eventbus.BaseMessageEvent;

public class VisitorTagEvent extends BaseMessageEvent<WebsiteVisitorBean> {
}
