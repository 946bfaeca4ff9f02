/*
 * Binds the ten @BindView fields of FocusProductNextActivity to the views found under a root view,
 * and nulls them again in unbind.
 */
package com.drasavel.crm.abker.activity.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class FocusProductNextActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private FocusProductNextActivity target;

    public FocusProductNextActivity_ViewBinding(FocusProductNextActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public FocusProductNextActivity_ViewBinding(FocusProductNextActivity target, View source) {
        this.target = target;

        // A required lookup fails when the id is missing or the view has another type; the quoted
        // text names the field in that error.
        target.ivCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
        target.tvFocusProductAllProduct = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_all_product, "field 'tvFocusProductAllProduct'", TextView.class);
        target.rlCustomer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
        // v14 and v15 are bound as plain Views, so no type check is done for them.
        target.v14 = Utils.findRequiredView(source, R.id.v14, "field 'v14'");
        target.recycleviewFocusProductClassfiy = Utils.findRequiredViewAsType(source, R.id.recycleview_focus_product_classfiy, "field 'recycleviewFocusProductClassfiy'", RecyclerView.class);
        target.recycleviewFocusClassfiyProduct = Utils.findRequiredViewAsType(source, R.id.recycleview_focus_classfiy_product, "field 'recycleviewFocusClassfiyProduct'", RecyclerView.class);
        target.v15 = Utils.findRequiredView(source, R.id.v15, "field 'v15'");
        target.tvFocusProductNums = Utils.findRequiredViewAsType(source, R.id.tv_focus_product_nums, "field 'tvFocusProductNums'", TextView.class);
        target.btnFocusProductSure = Utils.findRequiredViewAsType(source, R.id.btn_focus_product_sure, "field 'btnFocusProductSure'", TextView.class);
        target.rlFocusProductNextBottom = Utils.findRequiredViewAsType(source, R.id.rl_focus_product_next_bottom, "field 'rlFocusProductNextBottom'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FocusProductNextActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so a failure partway through still counts as
        // unbound.
        this.target = null;

        target.ivCustomer = null;
        target.tvFocusProductAllProduct = null;
        target.rlCustomer = null;
        target.v14 = null;
        target.recycleviewFocusProductClassfiy = null;
        target.recycleviewFocusClassfiyProduct = null;
        target.v15 = null;
        target.tvFocusProductNums = null;
        target.btnFocusProductSure = null;
        target.rlFocusProductNextBottom = null;
    }
}
