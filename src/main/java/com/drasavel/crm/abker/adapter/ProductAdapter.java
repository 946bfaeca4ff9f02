/*
 * Binds each ProdtListBean to a product list row with three parts. The row shows the name with its
 * kind in parentheses and a number formatted by StringUtils.formatValue. It also shows an image
 * whose URL BaseUtils.getImageUrl builds from getName3, which Glide loads into the row's
 * ImageView.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.prodt.ProdtListBean;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.glide.GlideRoundTransform;

import java.util.List;

/**
 * 产品列表adapter
 *
 */

public class ProductAdapter extends CommonRecyclerAdapter<ProdtListBean> {
    /**
     * Kept for Glide.with, which ties each image load to this context's lifecycle.
     */
    private Context mContext;
    public ProductAdapter(Context context, List<ProdtListBean> datas, int layoutId) {
        super(context, datas,R.layout.item_product);
        mContext=context;
    }

    //设置数据到view
    @Override
    public void convert(ViewHolder holder, ProdtListBean model) {
        TextView tvItemProductName=(TextView)holder.itemView.findViewById(R.id.tv_item_product_name);
        TextView tvItemProductNum=(TextView)holder.itemView.findViewById(R.id.tv_item_product_num);
        ImageView ivProdtImage=(ImageView)holder.itemView.findViewById(R.id.iv_item_product);

        String kindName = model.getProdtKindName();
        String prodtName = model.getName1();
        String prodtNum = model.getName2();
        // A product named Pump of kind Tools shows as Pump(Tools); a null part would show as null.
        tvItemProductName.setText(prodtName+"("+kindName+")");
        tvItemProductNum.setText(StringUtils.formatValue(prodtNum));
        String iamgeUrl = BaseUtils.getImageUrl(model.getName3());
        //产品图片
        RequestOptions requestOptions = new RequestOptions();
        // The placeholder drawable shows while the image loads, and the error drawable replaces it
        // if loading fails.
        requestOptions.circleCrop().placeholder(R.drawable.banner_defalut).error(R.drawable.banner_error)
                .centerCrop().transform(new GlideRoundTransform(8));
        // Calling into on a recycled ImageView makes Glide drop that view's earlier request, so a
        // scrolled row does not show another product's image. The new image cross-fades in.
        Glide.with(mContext).load(iamgeUrl).transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions)
                .into(ivProdtImage);

    }

    @Override
    public void convert(ViewHolder holder, ProdtListBean model, int position) {

    }




}
