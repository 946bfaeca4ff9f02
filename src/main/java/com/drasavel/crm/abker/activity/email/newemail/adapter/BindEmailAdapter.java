/*
 * Fills one swipeable row for each bound mailbox, showing its address and a default badge or a
 * "set as default" action. Text colours, enabled states and swiping follow two flags, isDefault
 * and isPass. Taps on the row's settings, default, check and unbind views go to the adapter's
 * item-child click listener.
 */
package com.drasavel.crm.abker.activity.email.newemail.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class BindEmailAdapter extends BaseQuickAdapter<CurrencyEmailModel, BaseViewHolder> {
    public BindEmailAdapter(List<CurrencyEmailModel> list) {
        super(R.layout.item_bind_email_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrencyEmailModel item) {
        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.itemEmailBind_swipeMenu);
        TextView emailTx = helper.getView(R.id.itemEmailBind_name);
        TextView defaultTx = helper.getView(R.id.itemEmailBind_defaultTx);
        TextView emailSettingTx = helper.getView(R.id.itemEmailBind_settingTx);
        TextView checkTx= helper.getView(R.id.itemEmailBind_checkTx);

        swipeMenuLayout.setIos(false);

        emailTx.setText(StringUtils.formatValue(item.getEmail()));

        // A default mailbox gets a disabled grey label reading "default mailbox". Any other
        // mailbox shows "set as default", and that label is enabled and blue only when isPass is
        // true, otherwise disabled and grey.
        if (item.isDefault()) {
            defaultTx.setEnabled(false);
            defaultTx.setText("默认邮箱");
            defaultTx.setTextColor(mContext.getResources().getColor(R.color.main_999));
        } else {
            defaultTx.setEnabled(item.isPass());
            defaultTx.setText("设为默认");
            defaultTx.setTextColor(item.isPass() ? mContext.getResources().getColor(R.color.main_blue) : mContext.getResources().getColor(R.color.main_999));
        }

        // Rows are reused, so both branches set every colour and state. A mailbox that failed
        // isPass gets red address and settings text, a disabled grey check label, and a row that
        // cannot be swiped.
        if (item.isPass()) {
            emailTx.setTextColor(mContext.getResources().getColor(R.color.main_333));
            emailSettingTx.setTextColor(mContext.getResources().getColor(R.color.main_333));
            checkTx.setEnabled(true);
            checkTx.setTextColor(mContext.getResources().getColor(R.color.main_333));
            swipeMenuLayout.setSwipeEnable(true);
        } else {
            emailTx.setTextColor(mContext.getResources().getColor(R.color.color_red));
            emailSettingTx.setTextColor(mContext.getResources().getColor(R.color.color_red));
            checkTx.setEnabled(false);
            checkTx.setTextColor(mContext.getResources().getColor(R.color.main_999));
            swipeMenuLayout.setSwipeEnable(false);
        }

        // These child views are registered on every bind. The single child-click listener must
        // tell them apart by view id, and a disabled default or check label does not deliver taps.
        helper.addOnClickListener(R.id.itemEmailBind_settingTx);
        helper.addOnClickListener(R.id.itemEmailBind_defaultTx);
        helper.addOnClickListener(R.id.itemEmailBind_checkTx);
        helper.addOnClickListener(R.id.itemEmailBind_unBind);
    }
}
