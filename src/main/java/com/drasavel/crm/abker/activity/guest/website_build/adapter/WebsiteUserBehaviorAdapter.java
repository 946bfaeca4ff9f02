/*
 * Fills a visitor-behaviour row from one behaviour record (channel icon, domain, page type, time
 * spent, address, language, page name and creation time), then tints the page-type label with a
 * colour that ColorDetector picks from the page type name.
 */
package com.drasavel.crm.abker.activity.guest.website_build.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteUserBehaviorBean;
import com.drasavel.crm.abker.activity.guest.website_build.util.ColorDetector;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ViewBgUtil;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.date.DateUtil;

import java.util.List;

public class WebsiteUserBehaviorAdapter extends BaseQuickAdapter<WebsiteUserBehaviorBean, BaseViewHolder> {

    public WebsiteUserBehaviorAdapter(List<WebsiteUserBehaviorBean> data) {
        super(R.layout.item_website_behavior, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WebsiteUserBehaviorBean item) {

        helper.setImageResource(R.id.itemBehavior_channel, item.channelImageRes());
        helper.setText(R.id.itemBehavior_domain, StringUtils.formatValueTo(item.getChannelDomainName()));
        helper.setText(R.id.itemBehavior_pageType, StringUtils.formatValueTo(item.showPageName()));
        // The use time is divided by 1000.0 and printed with three decimals and the seconds
        // suffix, so a value of 1234 becomes 1.234秒.
        helper.setText(R.id.itemBehavior_useTime, String.format("%.3f秒", item.getUseTime() / 1000.0));
        helper.setText(R.id.itemBehavior_address, StringUtils.formatValueTo(item.getAddressDetailName()));
        helper.setText(R.id.itemBehavior_language, StringUtils.formatValueTo(item.getLanguageName()));
        helper.setText(R.id.itemBehavior_pageName, StringUtils.formatValueTo(item.getPageName()));
        helper.setText(R.id.itemBehavior_time, DateUtil.DateToString(item.getCreateDate(), DateStyle.YYYY_MM_DD_HH_MM_SS));

        // The label text and its rounded background share one colour per page type name; the
        // background is that colour passed through getColorWithAlpha with 20 and is drawn with a 4
        // radius behind the text.
        int color = ColorDetector.getColor(item.getPageTypeName());
        int backColor = ColorDetector.getColorWithAlpha(color, 20);
        TextView pageType = (TextView) helper.getView(R.id.itemBehavior_pageType);
        ViewBgUtil.setViewBgWithRadius(pageType, backColor, 4f);
        pageType.setTextColor(color);

    }
}
