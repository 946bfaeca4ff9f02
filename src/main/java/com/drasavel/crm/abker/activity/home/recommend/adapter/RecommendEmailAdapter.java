/*
 * Lists email strings with a tappable icon per row; taps on the icon reach the item-child
 * listener, and a "--" placeholder row shows no icon.
 */
package com.drasavel.crm.abker.activity.home.recommend.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;

import java.util.List;

public class RecommendEmailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RecommendEmailAdapter(List<String> data) {
        super(R.layout.item_recommend_contact_email, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.recommendDetail_email, s);
        holder.addOnClickListener(R.id.recommendDetail_emailImg);
        // The icon is visible only when the text is not "--", so a placeholder row has nothing to
        // tap.
        holder.setGone(R.id.recommendDetail_emailImg, !"--".equals(s));
        // The picture's frame holds its word, shown or hidden as the picture is.
        ((View) holder.getView(R.id.recommendDetail_emailImg).getParent()).setVisibility(holder.getView(R.id.recommendDetail_emailImg).getVisibility());
        // The spacer shows on every row but the last: with 2 emails, position 0 keeps it and
        // position 1 hides it.
        holder.setGone(R.id.recommendDetail_emailSpace, holder.getLayoutPosition() != this.mData.size() - 1);
    }
}
