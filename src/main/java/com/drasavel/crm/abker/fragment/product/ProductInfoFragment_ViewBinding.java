/*
 * Connects a ProductInfoFragment's view fields to the widgets inside a given root view, and later
 * disconnects them. The constructor looks up each resource id in the source view and stores the
 * result directly in the matching field of the target. A call to unbind then sets those same
 * fields to null. The target reference is the only state kept: it is set on construction and
 * cleared on the first unbind, so unbind can run once per binding.
 */
package com.drasavel.crm.abker.fragment.product;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class ProductInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind, and null afterwards; unbind reads it to
     * tell whether the bindings were already cleared.
     */
    private ProductInfoFragment target;

    /**
     * Every id below must exist under source, and the fields are filled in this order, so a
     * missing view stops binding partway and later fields are never set.
     */
    public ProductInfoFragment_ViewBinding(ProductInfoFragment target, View source) {
        this.target = target;

        // Returns a plain View with no cast; the quoted string names the field in the exception
        // raised when the id is not found.
        target.vMyCustom1 = Utils.findRequiredView(source, R.id.v_my_custom1, "field 'vMyCustom1'");
        target.vMyCustom2 = Utils.findRequiredView(source, R.id.v_my_custom2, "field 'vMyCustom2'");
        // Also casts the found view to the given class, failing with the same field description if
        // the widget there is not a TextView.
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductDataNumber = Utils.findRequiredViewAsType(source, R.id.tv_product_data_number, "field 'tvProductDataNumber'", TextView.class);
        target.tvProductAddPersonContent = Utils.findRequiredViewAsType(source, R.id.tv_product_add_person_content, "field 'tvProductAddPersonContent'", TextView.class);
        target.tvProductAddTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_product_add_time_content, "field 'tvProductAddTimeContent'", TextView.class);
        target.tvProductEnglishNameContent = Utils.findRequiredViewAsType(source, R.id.tv_product_english_name_content, "field 'tvProductEnglishNameContent'", TextView.class);
        target.tvProductClassifyContent = Utils.findRequiredViewAsType(source, R.id.tv_product_classify_content, "field 'tvProductClassifyContent'", TextView.class);
        // Same lookup, but the cast is to RecyclerView, so the layout must hold a RecyclerView
        // under this id.
        target.recycleviewFob = Utils.findRequiredViewAsType(source, R.id.recycleview_fob, "field 'recycleviewFob'", RecyclerView.class);
        target.tvProductValidPeriod = Utils.findRequiredViewAsType(source, R.id.tv_product_valid_period, "field 'tvProductValidPeriod'", TextView.class);
        target.tvProductProvideSampleContent = Utils.findRequiredViewAsType(source, R.id.tv_product_provide_sample_content, "field 'tvProductProvideSampleContent'", TextView.class);
        target.tvProductSampleCostContent = Utils.findRequiredViewAsType(source, R.id.tv_product_sample_cost_content, "field 'tvProductSampleCostContent'", TextView.class);
        target.tvProductProvideSpecificationsContent = Utils.findRequiredViewAsType(source, R.id.tv_product_provide_specifications_content, "field 'tvProductProvideSpecificationsContent'", TextView.class);
        target.tvProductProvidePackingDescriptionContent = Utils.findRequiredViewAsType(source, R.id.tv_product_provide_packing_description_content, "field 'tvProductProvidePackingDescriptionContent'", TextView.class);
        target.tvProductRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_product_remark_content, "field 'tvProductRemarkContent'", TextView.class);
        target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recycler_view_pic, "field 'recyclerViewPic'", RecyclerView.class);
        // The field is typed RelativeLayout here, unlike fobLine below, which is bound as a plain
        // View.
        target.fobValidRelativeLayout = Utils.findRequiredViewAsType(source, R.id.re_fob_valid, "field 'fobValidRelativeLayout'", RelativeLayout.class);
        target.fobLine = Utils.findRequiredView(source, R.id.fob_line, "field 'fobLine'");
    }

    @Override
    public void unbind() {
        // Copies the target to a local so the fields can still be cleared after the member is set
        // to null.
        ProductInfoFragment target = this.target;
        // A second unbind finds the member already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each reference means the target's fields no longer point at the widgets from
        // the bound view tree.
        target.vMyCustom1 = null;
        target.vMyCustom2 = null;
        target.tvProductName = null;
        target.tvProductDataNumber = null;
        target.tvProductAddPersonContent = null;
        target.tvProductAddTimeContent = null;
        target.tvProductEnglishNameContent = null;
        target.tvProductClassifyContent = null;
        target.recycleviewFob = null;
        target.tvProductValidPeriod = null;
        target.tvProductProvideSampleContent = null;
        target.tvProductSampleCostContent = null;
        target.tvProductProvideSpecificationsContent = null;
        target.tvProductProvidePackingDescriptionContent = null;
        target.tvProductRemarkContent = null;
        target.recyclerViewPic = null;
        target.fobValidRelativeLayout = null;
        target.fobLine = null;
    }
}
