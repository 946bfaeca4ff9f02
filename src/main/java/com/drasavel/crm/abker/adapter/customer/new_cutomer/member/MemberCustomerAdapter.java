/*
 * Supplies a recycler adapter for CustomListBean rows inflated from item_customer_0528; both
 * convert overloads have empty bodies, so this class writes no item data into the row views.
 */
package com.drasavel.crm.abker.adapter.customer.new_cutomer.member;

import android.content.Context;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.custombean.CustomListBean;

import java.util.List;

public class MemberCustomerAdapter extends CommonRecyclerAdapter<CustomListBean> {

    public MemberCustomerAdapter(Context mContext, List<CustomListBean> mDatas) {
        // Every row uses this one layout resource, and the list is handed to the base class as
        // given.
        super(mContext, mDatas, R.layout.item_customer_0528);
    }

    @Override
    public void convert(ViewHolder holder, CustomListBean item, int postion) {

    }


    @Override
    public void convert(ViewHolder holder, CustomListBean item) {

    }
}
