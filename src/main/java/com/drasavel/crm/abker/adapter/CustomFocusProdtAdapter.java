/*
 * Binds focus-product rows with a name, a product number and an image loaded through Glide. A
 * present URL is first passed through BaseUtils.getImageUrl and then loaded with a cross-fade.
 * Rows without a URL have any pending load cleared, so a recycled view does not keep an earlier
 * product's picture.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.MyActivityManager;
import com.drasavel.crm.abker.bean.CustomerFocusProduct;
import com.drasavel.crm.abker.utils.BaseUtils;

import java.util.List;

public class CustomFocusProdtAdapter extends CommonRecyclerAdapter<CustomerFocusProduct.DataEntity> {
    public CustomFocusProdtAdapter(Context context, List<CustomerFocusProduct.DataEntity> dataEntities, int layoutId) {
        // The layoutId argument is ignored in favour of item_customer_prodt.
        super(context, dataEntities, R.layout.item_customer_prodt);
    }

    @Override
    public void convert(ViewHolder holder, CustomerFocusProduct.DataEntity item) {
        TextView tvProductName = (TextView) holder.itemView.findViewById(R.id.tv_customer_product);
        TextView tvProductNum = (TextView) holder.itemView.findViewById(R.id.tv_customer_product_number);
        ImageView ivProductImage = (ImageView) holder.itemView.findViewById(R.id.iv_customer_product);
        tvProductName.setText(item.getName());

        tvProductNum.setText(item.getProdtNo());
        // When there is no URL, any earlier load is cleared and the ImageView is emptied.
        if (null != item.getUrl()) {
            String imageUrl = BaseUtils.getImageUrl(item.getUrl());
            // Glide is tied to the activity MyActivityManager reports as current, not to mContext,
            // so the request follows that activity's lifecycle.
            Glide.with(MyActivityManager.getInstance().getCurrentActivity()).load(imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade()).into(ivProductImage);
        } else {
            Glide.with(MyActivityManager.getInstance().getCurrentActivity()).clear(ivProductImage);
            ivProductImage.setImageDrawable(null);
        }
    }

    /**
     * Empty; the two-argument convert fills the row.
     */
    @Override
    public void convert(ViewHolder holder, CustomerFocusProduct.DataEntity item, int position) {

    }
}
