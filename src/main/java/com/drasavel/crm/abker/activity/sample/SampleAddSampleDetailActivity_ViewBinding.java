/*
 * Binds SampleAddSampleDetailActivity's nine layout views to its fields and clears them again. The
 * constructor finds each view by id under a source view, which defaults to the decor view, and
 * assigns it to the field. unbind nulls every field and the activity reference, so a second call
 * throws.
 */
package com.drasavel.crm.abker.activity.sample;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class SampleAddSampleDetailActivity_ViewBinding implements Unbinder {
    private SampleAddSampleDetailActivity target;

    public SampleAddSampleDetailActivity_ViewBinding(SampleAddSampleDetailActivity target) {
        // Searching from the decor view requires the activity's content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    public SampleAddSampleDetailActivity_ViewBinding(SampleAddSampleDetailActivity target, View source) {
        this.target = target;

        // Required lookups throw when the id is missing or the view has another type, and the
        // quoted string names the field in the message.
        target.ivAddProductDetailBack = Utils.findRequiredViewAsType(source, R.id.iv_add_product_detail_back, "field 'ivAddProductDetailBack'", ImageView.class);
        target.tvAddProductDetailFilter = Utils.findRequiredViewAsType(source, R.id.tv_add_product_detail_filter, "field 'tvAddProductDetailFilter'", TextView.class);
        target.tvAddProductDetailSure = Utils.findRequiredViewAsType(source, R.id.tv_add_product_detail_sure, "field 'tvAddProductDetailSure'", TextView.class);
        target.rlAddProductDetail = Utils.findRequiredViewAsType(source, R.id.rl_add_product_detail, "field 'rlAddProductDetail'", RelativeLayout.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'tvProductName'", TextView.class);
        target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.product_num_tv, "field 'tvProductNum'", TextView.class);
        // The quantity field must be an EditText, because the activity adds a TextWatcher to it
        // and reads its text.
        target.etNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'etNum'", EditText.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.product_price_tv, "field 'tvPrice'", TextView.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.product_all_money_tv, "field 'tvAllMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        SampleAddSampleDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields, so the binding no longer keeps the activity
        // reachable.
        this.target = null;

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
