/*
 * Copies view references from the inflated layout into the package-private view fields of a
 * ModifyProductActivity, and clears them again. bind looks up each layout id in the source through
 * the ButterKnife Finder. For every field typed more narrowly than View, it casts the found view
 * to the field's type before assigning it. unbind sets the same 28 fields back to null. The
 * id-to-field pairs mirror the @Bind annotations on the activity's fields, so adding, renaming or
 * retyping a bound field there needs the matching change in both methods here.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * The bound T extends ModifyProductActivity lets this binder serve the activity or a subclass of
 * it. It can write the fields directly because they are package-private and this class sits in the
 * same package.
 */
public class ModifyProductActivity$$ViewBinder<T extends ModifyProductActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups in a fixed order. A missing id fails in findRequiredView and a wrong widget
     * type fails in castView, and the failure message carries the quoted field description so the
     * broken binding can be traced. Fields assigned before a failure stay set on the target.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each find overwrites it before the matching
        // assignment reads it.
        View view;
        // The source is what ButterKnife.bind was given, here the activity itself, and the quoted
        // description feeds only the error text, not the lookup.
        view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
        target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
        view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
        target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
        view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
        target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
        // vMyBusiness1 is declared as a plain View, so the found view is assigned without a
        // castView step; vMyOther further down is handled the same way.
        view = finder.findRequiredView(source, R.id.v_my_business1, "field 'vMyBusiness1'");
        target.vMyBusiness1 = view;
        view = finder.findRequiredView(source, R.id.rl_base_info, "field 'rlBaseInfo'");
        target.rlBaseInfo = finder.castView(view, R.id.rl_base_info, "field 'rlBaseInfo'");
        view = finder.findRequiredView(source, R.id.tv_add_order_business_chance_title, "field 'tvAddOrderBusinessChanceTitle'");
        target.tvAddOrderBusinessChanceTitle = finder.castView(view, R.id.tv_add_order_business_chance_title, "field 'tvAddOrderBusinessChanceTitle'");
        view = finder.findRequiredView(source, R.id.tv_modify_product_classify_chose, "field 'tvModifyProductClassifyChose'");
        target.tvModifyProductClassifyChose = finder.castView(view, R.id.tv_modify_product_classify_chose, "field 'tvModifyProductClassifyChose'");
        view = finder.findRequiredView(source, R.id.rl_modify_product_classify, "field 'rlModifyProductClassify'");
        target.rlModifyProductClassify = finder.castView(view, R.id.rl_modify_product_classify, "field 'rlModifyProductClassify'");
        view = finder.findRequiredView(source, R.id.et_modify_product_name_chose, "field 'etModifyProductNameChose'");
        target.etModifyProductNameChose = finder.castView(view, R.id.et_modify_product_name_chose, "field 'etModifyProductNameChose'");
        view = finder.findRequiredView(source, R.id.et_modify_product_english_name_inner, "field 'etModifyProductEnglishNameInner'");
        target.etModifyProductEnglishNameInner = finder.castView(view, R.id.et_modify_product_english_name_inner, "field 'etModifyProductEnglishNameInner'");
        view = finder.findRequiredView(source, R.id.et_modify_product_num_inner, "field 'etModifyProductNumInner'");
        target.etModifyProductNumInner = finder.castView(view, R.id.et_modify_product_num_inner, "field 'etModifyProductNumInner'");
        view = finder.findRequiredView(source, R.id.rl_modify_product_fob, "field 'rlModifyProductFob'");
        target.rlModifyProductFob = finder.castView(view, R.id.rl_modify_product_fob, "field 'rlModifyProductFob'");
        view = finder.findRequiredView(source, R.id.recycle_view_modify_product_fob, "field 'recycleViewModifyProductFob'");
        target.recycleViewModifyProductFob = finder.castView(view, R.id.recycle_view_modify_product_fob, "field 'recycleViewModifyProductFob'");
        view = finder.findRequiredView(source, R.id.tv_modify_product_period_chose, "field 'tvModifyProductPeriodChose'");
        target.tvModifyProductPeriodChose = finder.castView(view, R.id.tv_modify_product_period_chose, "field 'tvModifyProductPeriodChose'");
        view = finder.findRequiredView(source, R.id.rl_modify_product_period, "field 'rlModifyProductPeriod'");
        target.rlModifyProductPeriod = finder.castView(view, R.id.rl_modify_product_period, "field 'rlModifyProductPeriod'");
        view = finder.findRequiredView(source, R.id.v_my_other, "field 'vMyOther'");
        target.vMyOther = view;
        view = finder.findRequiredView(source, R.id.rl_other_info, "field 'rlOtherInfo'");
        target.rlOtherInfo = finder.castView(view, R.id.rl_other_info, "field 'rlOtherInfo'");
        view = finder.findRequiredView(source, R.id.tv_modify_product_provide_sample_chose, "field 'tvModifyProductProvideSampleChose'");
        target.tvModifyProductProvideSampleChose = finder.castView(view, R.id.tv_modify_product_provide_sample_chose, "field 'tvModifyProductProvideSampleChose'");
        view = finder.findRequiredView(source, R.id.rl_modify_product_provide_sample, "field 'rlModifyProductProvideSample'");
        target.rlModifyProductProvideSample = finder.castView(view, R.id.rl_modify_product_provide_sample, "field 'rlModifyProductProvideSample'");
        view = finder.findRequiredView(source, R.id.et_modify_product_sample_cost_price, "field 'etModifyProductSampleCostPrice'");
        target.etModifyProductSampleCostPrice = finder.castView(view, R.id.et_modify_product_sample_cost_price, "field 'etModifyProductSampleCostPrice'");
        view = finder.findRequiredView(source, R.id.et_modify_product_specifications, "field 'etModifyProductSpecifications'");
        target.etModifyProductSpecifications = finder.castView(view, R.id.et_modify_product_specifications, "field 'etModifyProductSpecifications'");
        view = finder.findRequiredView(source, R.id.et_modify_product_packing_description, "field 'etModifyProductPackingDescription'");
        target.etModifyProductPackingDescription = finder.castView(view, R.id.et_modify_product_packing_description, "field 'etModifyProductPackingDescription'");
        view = finder.findRequiredView(source, R.id.et_modify_product_remark_inner, "field 'etModifyProductRemarkInner'");
        target.etModifyProductRemarkInner = finder.castView(view, R.id.et_modify_product_remark_inner, "field 'etModifyProductRemarkInner'");
        // rlAddBusinessChanceBaseInfo is cast to LinearLayout despite its rl prefix, because
        // castView follows the declared field type, not the name.
        view = finder.findRequiredView(source, R.id.rl_add_business_chance_base_info, "field 'rlAddBusinessChanceBaseInfo'");
        target.rlAddBusinessChanceBaseInfo = finder.castView(view, R.id.rl_add_business_chance_base_info, "field 'rlAddBusinessChanceBaseInfo'");
        view = finder.findRequiredView(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
        target.scrollViewBaseInfo = finder.castView(view, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'");
        view = finder.findRequiredView(source, R.id.rl_modify_product_sample_cost_price, "field 'rlModifyProductSampleCostPrice'");
        target.rlModifyProductSampleCostPrice = finder.castView(view, R.id.rl_modify_product_sample_cost_price, "field 'rlModifyProductSampleCostPrice'");
        view = finder.findRequiredView(source, R.id.rl_sample_cost, "field 'rlSampleCost'");
        target.rlSampleCost = finder.castView(view, R.id.rl_sample_cost, "field 'rlSampleCost'");
        // Here the layout id (recycler_view_pic) and the field name (recycleProductPic) differ.
        // The pairing follows the @Bind annotation, so both must be changed together if either is
        // renamed.
        view = finder.findRequiredView(source, R.id.recycler_view_pic, "field 'recycleProductPic'");
        target.recycleProductPic = finder.castView(view, R.id.recycler_view_pic, "field 'recycleProductPic'");
    }

    /**
     * Releases every reference set in bind, field for field, so the target no longer holds the
     * view hierarchy. The activity reaches this through ButterKnife.unbind in onDestroy, and any
     * field added to bind needs a null assignment here too.
     */
    @Override
    public void unbind(T target) {
        // After this runs, reading any of these fields from the activity gives null, so callbacks
        // that arrive later must not touch them.
        target.commonPageBackButton = null;
        target.navTitleTextview = null;
        target.navSaveButton = null;
        target.vMyBusiness1 = null;
        target.rlBaseInfo = null;
        target.tvAddOrderBusinessChanceTitle = null;
        target.tvModifyProductClassifyChose = null;
        target.rlModifyProductClassify = null;
        target.etModifyProductNameChose = null;
        target.etModifyProductEnglishNameInner = null;
        target.etModifyProductNumInner = null;
        target.rlModifyProductFob = null;
        target.recycleViewModifyProductFob = null;
        target.tvModifyProductPeriodChose = null;
        target.rlModifyProductPeriod = null;
        target.vMyOther = null;
        target.rlOtherInfo = null;
        target.tvModifyProductProvideSampleChose = null;
        target.rlModifyProductProvideSample = null;
        target.etModifyProductSampleCostPrice = null;
        target.etModifyProductSpecifications = null;
        target.etModifyProductPackingDescription = null;
        target.etModifyProductRemarkInner = null;
        target.rlAddBusinessChanceBaseInfo = null;
        target.scrollViewBaseInfo = null;
        target.rlModifyProductSampleCostPrice = null;
        target.rlSampleCost = null;
        target.recycleProductPic = null;
    }
}
