/*
 * Wires the view fields of CustomFocusProductActivity2 to their layout views through ButterKnife's
 * Utils, and unbinds them again by setting every field to null. One constructor binds against the
 * activity's decor view, the other against a given root view, and unbind() can be called once per
 * binding.
 */
package com.drasavel.crm.abker.activity.customer.customfocus;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class CustomFocusProductActivity2_ViewBinding implements Unbinder {
    private CustomFocusProductActivity2 target;

    /**
     * Uses the window's decor view as the root, so each id is looked up across the activity's
     * whole view tree.
     */
    public CustomFocusProductActivity2_ViewBinding(CustomFocusProductActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup is expected to fail when its id is missing or the view has the wrong
     * type, and the field-name text is there for that error message.
     */
    public CustomFocusProductActivity2_ViewBinding(CustomFocusProductActivity2 target, View source) {
        this.target = target;

        target.ivCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
        target.tvFocusProductAllProduct = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_all_product, "field 'tvFocusProductAllProduct'", TextView.class);
        target.rlCustomer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
        // v14 and v15 are taken as plain View, so no type check is made for them.
        target.v14 = Utils.findRequiredView(source, R.id.v14, "field 'v14'");
        target.recycleviewFocusProductKind = Utils.findRequiredViewAsType(source, R.id.recycleview_focus_product_kind, "field 'recycleviewFocusProductKind'", RecyclerView.class);
        target.recycleviewFocusProduct = Utils.findRequiredViewAsType(source, R.id.recycleview_focus_product, "field 'recycleviewFocusProduct'", RecyclerView.class);
        target.scroolJ1 = Utils.findRequiredViewAsType(source, R.id.scrool_j1, "field 'scroolJ1'", ScrollView.class);
        target.v15 = Utils.findRequiredView(source, R.id.v15, "field 'v15'");
        target.tvFocusProductNums = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_nums, "field 'tvFocusProductNums'", TextView.class);
        target.btnFocusProductSure = Utils.findRequiredViewAsType(source, R.id.btn_focus_product_sure, "field 'btnFocusProductSure'", TextView.class);
        target.rlFocusProductNextBottom = Utils.findRequiredViewAsType(source, R.id.rl_focus_product_next_bottom, "field 'rlFocusProductNextBottom'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CustomFocusProductActivity2 target = this.target;
        // A second unbind() on the same binding throws, because the first call has already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCustomer = null;
        target.tvFocusProductAllProduct = null;
        target.rlCustomer = null;
        target.v14 = null;
        target.recycleviewFocusProductKind = null;
        target.recycleviewFocusProduct = null;
        target.scroolJ1 = null;
        target.v15 = null;
        target.tvFocusProductNums = null;
        target.btnFocusProductSure = null;
        target.rlFocusProductNextBottom = null;
    }
}
