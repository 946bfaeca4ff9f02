/*
 * Binds industry entries from IndustryInfoBean to a list, showing each entry's name in the one
 * text view of the shared province/city row layout.
 */
package com.drasavel.crm.ABKE.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.bean.IndustryInfoBean;

import java.util.List;

public class IndustryRecycleAdapter extends CommonRecyclerAdapter <IndustryInfoBean.DataEntity>{

    /**
     * The row layout is fixed here; the layoutId argument is not passed on to the base class.
     */
    public IndustryRecycleAdapter(Context context, List<IndustryInfoBean.DataEntity> data, int layoutId) {
        super(context, data, R.layout.item_province_city);
    }

    @Override
    public void convert(ViewHolder holder, IndustryInfoBean.DataEntity industryInfoBean) {
        ((TextView)holder.itemView.findViewById(R.id.tv_provice_city_name)).setText(industryInfoBean.getName());
    }

    @Override
    public void convert(ViewHolder holder, IndustryInfoBean.DataEntity o, int postion) {

    }
}
