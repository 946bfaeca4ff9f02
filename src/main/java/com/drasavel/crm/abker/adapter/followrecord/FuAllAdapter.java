/*
 * Binds follow-up record beans into the fixed item_fu_list layout through CommonRecyclerAdapter.
 * It shows the content as HTML and the timestamp as a formatted date.
 */
package com.drasavel.crm.abker.adapter.followrecord;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.followrecord.FuListBean;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class FuAllAdapter extends CommonRecyclerAdapter<FuListBean> {

    public FuAllAdapter(Context context, List<FuListBean> datas, int layoutId) {
        super(context, datas, R.layout.item_fu_list);
    }

    @Override
    public void convert(ViewHolder holder, FuListBean item, int i) {

    }

    @Override
    public void convert(ViewHolder holder, FuListBean item) {
        TextView tv_fu_name = holder.itemView.findViewById(R.id.tv_fu_name);
        // Content is parsed with Html.fromHtml, so any tags in it render as styling. Empty content
        // leaves the view's text unchanged.
        if (!StringUtils.isEmpty(item.getContent())){
            tv_fu_name.setText(Html.fromHtml(item.getContent()));
        }

        TextView tv_fu_time = holder.itemView.findViewById(R.id.tv_fu_time);
        // tm must be a decimal number string, or Long.parseLong throws NumberFormatException. A
        // null tm skips the time.
        String tm = item.getTm();
        if (tm != null){
            tv_fu_time.setText(DateUtils.parseLongToDate3(Long.parseLong(tm)));
        }
    }

}
