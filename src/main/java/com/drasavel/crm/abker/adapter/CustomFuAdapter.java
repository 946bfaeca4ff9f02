/*
 * Lists entries whose content is rendered as HTML into one text view per row. Null or empty
 * content shows an empty string instead of being parsed. The state argument and the three-argument
 * convert are not used.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.custombean.CustomInfoAllBean;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class CustomFuAdapter extends CommonRecyclerAdapter<CustomInfoAllBean.ListFuEntity>{

    public CustomFuAdapter(Context mContext, List<CustomInfoAllBean.ListFuEntity> mData, int state) {
        super(mContext, mData, R.layout.item_custom_business_chance2);
    }

    @Override
    public void convert(ViewHolder holder, CustomInfoAllBean.ListFuEntity mData) {
        // StringUtils.isEmpty guards Html.fromHtml, so missing content becomes blank text.
        TextView textView = holder.itemView.findViewById(R.id.tv_name);
        String html = mData.getContent();
        textView.setText(StringUtils.isEmpty(html) ? "" : Html.fromHtml(html));
    }

    @Override
    public void convert(ViewHolder holder, CustomInfoAllBean.ListFuEntity mData, int state) {
    }
}
