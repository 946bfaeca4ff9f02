/*
 * Lists phone strings with a tappable icon per row; taps on the icon reach the item-child
 * listener, and a "--" placeholder row shows no icon.
 */
package com.drasavel.crm.abker.activity.home.recommend.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;

import java.util.List;

public class RecommendPhoneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RecommendPhoneAdapter(List<String> data) {
        super(R.layout.item_recommend_contact_phone, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.recommendDetail_phone, s);
        holder.addOnClickListener(R.id.recommendDetail_phoneImg);
        // The icon is visible only when the text is not "--", so a placeholder row has nothing to
        // tap.
        holder.setGone(R.id.recommendDetail_phoneImg, !"--".equals(s));
        // The picture's frame holds its word, shown or hidden as the picture is.
        ((View) holder.getView(R.id.recommendDetail_phoneImg).getParent()).setVisibility(holder.getView(R.id.recommendDetail_phoneImg).getVisibility());
        // The spacer shows on every row but the last: with 2 phones, position 0 keeps it and
        // position 1 hides it.
        holder.setGone(R.id.recommendDetail_phoneSpace, holder.getLayoutPosition() != this.mData.size() - 1);
    }
}
