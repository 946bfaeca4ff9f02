/*
 * Rows of a tag picker list, built through the two factories: a header with a title, or a tag with
 * its selection flag.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VisitorTagItem implements MultiItemEntity {
    @Override
    public int getItemType() {
        return itemType;
    }

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_TAG = 2;

    /**
     * This is TYPE_HEADER or TYPE_TAG only when a factory built the item; direct construction
     * leaves it 0.
     */
    public int itemType;

    public String title;

    public boolean isSelect;
    public String tag;

    public static VisitorTagItem header(String title) {
        VisitorTagItem item = new VisitorTagItem();
        item.itemType = TYPE_HEADER;
        item.title = title;
        return item;
    }

    public static VisitorTagItem tag(String tag, boolean isSelect) {
        VisitorTagItem item = new VisitorTagItem();
        item.itemType = TYPE_TAG;
        item.tag = tag;
        item.isSelect = isSelect;
        return item;
    }
}
