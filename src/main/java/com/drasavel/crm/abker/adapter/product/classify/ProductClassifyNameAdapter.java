/*
 * Binds a row of product classification names shown as a chain. Every row except the last gets a
 * blue name and a visible right-side image; the last row gets a dark name with the image hidden.
 * The name is shown alone, or followed by the kind name in parentheses when that kind name is not
 * empty.
 */
package com.drasavel.crm.abker.adapter.product.classify;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.bean.product.ProductClassifyBean;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

/**
 * 商品分类名称
 */

public class ProductClassifyNameAdapter extends CommonRecyclerAdapter<ProductClassifyBean> {

    public ProductClassifyNameAdapter(Context context, List<ProductClassifyBean> beans) {
        super(context, beans, R.layout.item_product_classify_name_layout);
    }

    @Override
    public void convert(ViewHolder holder, ProductClassifyBean productClassifyNameBean, int position) {
        TextView nameTv = (TextView) holder.itemView.findViewById(R.id.item_product_classify_name_tv);
        ImageView rightImg = (ImageView) holder.itemView.findViewById(R.id.item_right_img);
        // Example: name A with kind name B shows A(B); with an empty kind name it shows just A.
        String prodtKindName = productClassifyNameBean.getProdtKindName();
        if(StringUtils.isEmpty(prodtKindName)) {
            nameTv.setText(productClassifyNameBean.getName());
        } else {
            nameTv.setText(productClassifyNameBean.getName() + "(" + prodtKindName + ")");
        }
        // position + 1 equal to getItemCount marks the last row; with 3 items, position 2 is last.
        // Both branches set the colour and the image visibility, so recycled rows do not keep the
        // other style.
        if(getItemCount() == position + 1) {
            nameTv.setTextColor(mContext.getResources().getColor(R.color.main_333));
            rightImg.setVisibility(View.INVISIBLE);
        } else {
            rightImg.setVisibility(View.VISIBLE);
            nameTv.setTextColor(mContext.getResources().getColor(R.color.main_blue));
        }

    }

    /**
     * This overload does nothing; the position-aware one does the binding.
     */
    @Override
    public void convert(ViewHolder holder, ProductClassifyBean productClassifyNameBean) {

    }
}
