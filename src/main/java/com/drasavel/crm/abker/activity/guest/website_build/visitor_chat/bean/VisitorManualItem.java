/*
 * Rows of a collapsible manual list. Header rows carry a folder title and an open flag; file rows
 * carry a CTA file info and a time. Both kinds record the productId they were built with.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasavel.crm.abker.activity.guest.website_build.bean.ChatLogBean;

public class VisitorManualItem implements MultiItemEntity {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FILE = 2;

    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
    /** 产品编号 */
    public String productId;

    /**
     * Only the header factory changes this, so file rows always keep the default of true.
     */
    public boolean isOpen = true;

    /** 每日跟进模板 文件夹名称 */
    public String title;

    /** 每日跟进模板 文件信息 */
    public ChatLogBean.ChatLogFileInfoCtaDto fileInfoCtaDto;

    /** 时间 */
    public Long time;

    /**
     * Leaves fileInfoCtaDto and time null on headers.
     */
    public static VisitorManualItem header(String productId, String title, boolean isOpen) {
        VisitorManualItem item = new VisitorManualItem();
        item.itemType = TYPE_HEADER;
        item.productId = productId;
        item.title = title;
        item.isOpen = isOpen;
        return item;
    }

    /**
     * Leaves title null on file rows.
     */
    public static VisitorManualItem file(String productId, ChatLogBean.ChatLogFileInfoCtaDto fileInfoCtaDto, Long time) {
        VisitorManualItem item = new VisitorManualItem();
        item.itemType = TYPE_FILE;
        item.productId = productId;
        item.fileInfoCtaDto = fileInfoCtaDto;
        item.time = time;
        return item;
    }

}
