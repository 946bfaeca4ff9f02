/*
 * Renders found email addresses as selectable rows showing email, name, position, a
 * verification-state icon with its word, and a checkbox. The state look comes from EmailStateEnum,
 * looked up by the item's status key. The checkbox image follows the item's select flag unless a
 * clash locks the row. Taps on the state icon are routed to the adapter's item-child click
 * listener.
 */
package com.drasavel.crm.abker.activity.guest.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.contact.CustomerClashResponse;
import com.drasavel.crm.abker.activity.guest.bean.EmailStateEnum;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailInfo;

import java.util.List;

public class ClueEmailAddAdapter extends BaseQuickAdapter<SearchEmailInfo, BaseViewHolder> {


    public ClueEmailAddAdapter(List<SearchEmailInfo> data) {
        super(R.layout.item_clue_email_add, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchEmailInfo item) {
        helper.addOnClickListener(R.id.itemClueEmailAdd_emailStateImg);

        helper.setText(R.id.itemClueEmailAdd_email,item.getEmail());
        helper.setText(R.id.itemClueEmailAdd_name,item.getName());
        helper.setText(R.id.itemClueEmailAdd_post,item.getPosition());

        EmailStateEnum emailStateEnum = EmailStateEnum.getEnumByKey(item.getEmailStatus());
        // setGone shows the icon when the enum's flag is true and sets it GONE otherwise, so it
        // takes no space.
        helper.setGone(R.id.itemClueEmailAdd_emailStateImg,emailStateEnum.isShowStateImg());
        helper.setImageResource(R.id.itemClueEmailAdd_emailStateImg,emailStateEnum.getImgRes());
        helper.setText(R.id.itemClueEmailAdd_emailStateWord,emailStateEnum.getStateName());
        // The state picture's frame holds its word, shown or hidden as the picture is.
        ((View) helper.getView(R.id.itemClueEmailAdd_emailStateImg).getParent()).setVisibility(helper.getView(R.id.itemClueEmailAdd_emailStateImg).getVisibility());

        // 冲突类型为 1 时不可选
        CustomerClashResponse customerClashResult = item.getEmailCheckCanAddInfo();
        if (customerClashResult != null && customerClashResult.getClashType() == 1) {
            // A clash of type 1 locks the row. The row is disabled, gets the main_bg background
            // and a disabled checkbox image, whatever the select flag says.
            helper.getView(R.id.itemClueEmailAdd_layout).setEnabled(false);
            helper.setImageResource(R.id.itemClueEmailAdd_selectImg, R.mipmap.checkbox3_enable);
            helper.setBackgroundRes(R.id.itemClueEmailAdd_layout, R.color.main_bg);
        } else {
            // Rows are recycled, so this branch must restore the enabled state and white
            // background that a locked row may have left behind. Otherwise a selectable item could
            // appear locked.
            helper.getView(R.id.itemClueEmailAdd_layout).setEnabled(true);
            helper.setBackgroundRes(R.id.itemClueEmailAdd_layout, R.color.main_white);
            // 是否被选中
            if (item.isSelect()) {
                helper.setImageResource(R.id.itemClueEmailAdd_selectImg, R.mipmap.checkbox3_checked);
            } else {
                helper.setImageResource(R.id.itemClueEmailAdd_selectImg, R.mipmap.checkbox3_uncheck);
            }
        }
    }

}
