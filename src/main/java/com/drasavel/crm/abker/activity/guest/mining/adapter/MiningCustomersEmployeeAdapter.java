/*
 * Builds one view per company employee from a global search result, showing name, position,
 * company, location and a LinkedIn button. Each call inflates a fresh view. The button and its
 * frame appear only when the employee has a link, and a tap hands the button, the link and the
 * position to the adapter's child-click listener.
 */
package com.drasavel.crm.abker.activity.guest.mining.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningGlobalSearchResultBean;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.widght.LinearLayoutForListViewBaseAdapter;

/**
 * 全局搜索-->公司员工
 */
public class MiningCustomersEmployeeAdapter extends LinearLayoutForListViewBaseAdapter {

    public MiningCustomersEmployeeAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, ViewGroup parent) {
        // A null item yields null instead of a view.
        MiningGlobalSearchResultBean.GlobalSearchDataMemberSocial item = (MiningGlobalSearchResultBean.GlobalSearchDataMemberSocial) getItem(position);
        if (item == null)
            return null;

        View view = getLayoutInflater().inflate(R.layout.item_mining_customers_employee, parent, false);

        TextView nameTx = view.findViewById(R.id.itemMiningEmployee_name);
        TextView positionTx = view.findViewById(R.id.itemMiningEmployee_position);
        TextView companyTx = view.findViewById(R.id.itemMiningEmployee_company);
        TextView addressTx = view.findViewById(R.id.itemMiningEmployee_address);
        ImageView linkedinBtn = view.findViewById(R.id.itemMiningEmployee_linkedinBtn);
        linkedinBtn.setVisibility(TextUtils.isEmpty(item.getLinkUrl()) ? View.GONE : View.VISIBLE);
        // The button's frame holds its picture and its word, shown or hidden as the button is.
        ((View) linkedinBtn.getParent()).setVisibility(linkedinBtn.getVisibility());

        // Each text goes through StringUtils.formatValueTo before display, the same helper the
        // customer list uses for locations.
        nameTx.setText(StringUtils.formatValueTo(item.getName()));
        positionTx.setText(StringUtils.formatValueTo(item.getPosition()));
        companyTx.setText(StringUtils.formatValueTo(item.getCompany()));
        addressTx.setText(StringUtils.formatValueTo(item.getLocation()));

        linkedinBtn.setOnClickListener(v -> {
            // The listener field is read at click time, so one set after the view is built still
            // receives the tap; with no listener set, the tap does nothing.
            if (onItemChildClickListener != null)
                onItemChildClickListener.onItemChildClicked(linkedinBtn, item.getLinkUrl(), position);
        });
        return view;
    }

}
