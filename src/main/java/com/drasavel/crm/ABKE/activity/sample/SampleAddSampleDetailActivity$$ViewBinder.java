/*
 * Connects the nine views of SampleAddSampleDetailActivity's layout to its fields on bind, and
 * clears them on unbind. Each view is found by id in the source, required to exist, and cast to
 * its field's type. The description string names the field in any failure.
 */
package com.drasavel.crm.ABKE.activity.sample;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class SampleAddSampleDetailActivity$$ViewBinder<T extends SampleAddSampleDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_add_product_detail_back, "field 'ivAddProductDetailBack'");
        target.ivAddProductDetailBack = finder.castView(view, R.id.iv_add_product_detail_back, "field 'ivAddProductDetailBack'");
        view = finder.findRequiredView(source, R.id.tv_add_product_detail_filter, "field 'tvAddProductDetailFilter'");
        target.tvAddProductDetailFilter = finder.castView(view, R.id.tv_add_product_detail_filter, "field 'tvAddProductDetailFilter'");
        view = finder.findRequiredView(source, R.id.tv_add_product_detail_sure, "field 'tvAddProductDetailSure'");
        target.tvAddProductDetailSure = finder.castView(view, R.id.tv_add_product_detail_sure, "field 'tvAddProductDetailSure'");
        view = finder.findRequiredView(source, R.id.rl_add_product_detail, "field 'rlAddProductDetail'");
        target.rlAddProductDetail = finder.castView(view, R.id.rl_add_product_detail, "field 'rlAddProductDetail'");
        // From here on, layout ids and field names differ: product_name_tv binds tvProductName,
        // edit_num binds etNum, and product_all_money_tv binds tvAllMoney. A rename on either side
        // must be matched in this binder.
        view = finder.findRequiredView(source, R.id.product_name_tv, "field 'tvProductName'");
        target.tvProductName = finder.castView(view, R.id.product_name_tv, "field 'tvProductName'");
        view = finder.findRequiredView(source, R.id.product_num_tv, "field 'tvProductNum'");
        target.tvProductNum = finder.castView(view, R.id.product_num_tv, "field 'tvProductNum'");
        view = finder.findRequiredView(source, R.id.edit_num, "field 'etNum'");
        target.etNum = finder.castView(view, R.id.edit_num, "field 'etNum'");
        view = finder.findRequiredView(source, R.id.product_price_tv, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.product_price_tv, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.product_all_money_tv, "field 'tvAllMoney'");
        target.tvAllMoney = finder.castView(view, R.id.product_all_money_tv, "field 'tvAllMoney'");
    }

    @Override
    public void unbind(T target) {
        target.ivAddProductDetailBack = null;
        target.tvAddProductDetailFilter = null;
        target.tvAddProductDetailSure = null;
        target.rlAddProductDetail = null;
        target.tvProductName = null;
        target.tvProductNum = null;
        target.etNum = null;
        target.tvPrice = null;
        target.tvAllMoney = null;
    }
}
