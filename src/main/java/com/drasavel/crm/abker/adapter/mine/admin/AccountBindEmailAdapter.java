/*
 * Renders bound email accounts as rows that show the address, the owning member's name and a sync
 * switch. Four row actions (unbind, check, settings and the sync toggle) are forwarded to one
 * ItemMenuOnclick listener set on the adapter. Each callback receives the row's CurrencyEmailModel
 * as captured at bind time. Until setMenuOnclick is called, the null checks drop every tap and
 * switch change.
 */
package com.drasavel.crm.abker.adapter.mine.admin;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class AccountBindEmailAdapter extends BaseQuickAdapter<CurrencyEmailModel, BaseViewHolder> {

    public AccountBindEmailAdapter(List<CurrencyEmailModel> data) {
        super(R.layout.item_account_bind_email_layout, data);
    }

    /**
     * One listener is shared by all rows. Because each attached click handler reads this field at
     * click time, replacing it through setMenuOnclick also affects rows that are already bound.
     */
    private ItemMenuOnclick menuOnclick;

    @Override
    protected void convert(BaseViewHolder helper, final CurrencyEmailModel item) {
        // Marks this holder as not recyclable, so RecyclerView does not hand this row's views,
        // with the listeners attached below, to another item.
        helper.setIsRecyclable(false);
        TextView nameTv = helper.getView(R.id.item_email_name);
        TextView ownerTv = helper.getView(R.id.item_email_owner);
        SwitchCompat switchCompat = helper.getView(R.id.item_email_sync_sw);
        RelativeLayout settingRe = helper.getView(R.id.item_setting_re);
        TextView unBindView = helper.getView(R.id.item_unbind_tv);
        TextView checkView = helper.getView(R.id.item_check_tv);
        nameTv.setText(StringUtils.formatValue(item.getEmail()));
        ownerTv.setText(StringUtils.formatValue(item.getMemName()));
        // The switch state is set before the new change listener is attached, so this initial
        // setChecked call does not reach setSync through that listener.
        switchCompat.setChecked(item.isSync());
        unBindView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuOnclick != null) {
                    menuOnclick.unBindOnclick(item);
                }
            }
        });
        checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuOnclick != null) {
                    menuOnclick.checkEmail(item);
                }
            }
        });
        settingRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuOnclick != null) {
                    menuOnclick.actionSetting(item);
                }
            }
        });
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (menuOnclick != null) {
                    menuOnclick.setSync(item, isChecked);
                }
            }
        });
    }

    public void setMenuOnclick(ItemMenuOnclick list) {
        this.menuOnclick = list;
    }

    public interface ItemMenuOnclick {
        void unBindOnclick(CurrencyEmailModel model);

        void checkEmail(CurrencyEmailModel model);

        void actionSetting(CurrencyEmailModel model);

        /**
         * The sync flag is passed as a boxed Boolean holding the switch's new checked state.
         */
        void setSync(CurrencyEmailModel model, Boolean isSync);
    }
}
