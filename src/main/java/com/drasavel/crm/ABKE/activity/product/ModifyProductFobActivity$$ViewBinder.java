/*
 * Binds the modify-FOB screen's views to the fields of a ModifyProductFobActivity and clears them
 * again. bind looks up each view id in source, converts it to the field's type where needed and
 * assigns it. unbind nulls the same eighteen fields, so bind has to run before the fields are read
 * and unbind after the screen is gone. The two methods list the same fields and have to stay in
 * step when the layout changes.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * T is bounded by the activity so that both methods can write its package-visible view fields
 * directly, with no reflection.
 */
public class ModifyProductFobActivity$$ViewBinder<T extends ModifyProductFobActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable serves every lookup, and each lookup overwrites it before its value
        // is stored.
        View view;
        // findRequiredView throws when the id is not found in source, using the quoted field
        // description in its message. A layout that lacks any of these ids therefore fails here at
        // bind time rather than at first use of the field.
        view = (View) finder.findRequiredView(source, R.id.iv_modify_fob_back, "field 'ivModifyFobBack'");
// castView turns the generic View into the field's declared type, ImageView in this case, and
// reuses the same description if the cast does not fit.
target.ivModifyFobBack = finder.castView(view, R.id.iv_modify_fob_back, "field 'ivModifyFobBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_modify_fob, "field 'tvModifyFob'");
target.tvModifyFob = finder.castView(view, R.id.tv_modify_fob, "field 'tvModifyFob'");
        view = (View) finder.findRequiredView(source, R.id.tv_modify_fob_sure, "field 'tvModifyFobSure'");
target.tvModifyFobSure = finder.castView(view, R.id.tv_modify_fob_sure, "field 'tvModifyFobSure'");
        view = (View) finder.findRequiredView(source, R.id.rl_modify_fob, "field 'rlModifyFob'");
target.rlModifyFob = finder.castView(view, R.id.rl_modify_fob, "field 'rlModifyFob'");
        view = (View) finder.findRequiredView(source, R.id.v_j4, "field 'vJ4'");
// Fields typed as plain View need no cast, so the found view is stored as is. The same holds for
// every other v-prefixed field below.
target.vJ4 = view;
        view = (View) finder.findRequiredView(source, R.id.tv_modify_product_fob_min_subscrib, "field 'tvModifyProductFobMinSubscrib'");
target.tvModifyProductFobMinSubscrib = finder.castView(view, R.id.tv_modify_product_fob_min_subscrib, "field 'tvModifyProductFobMinSubscrib'");
        view = (View) finder.findRequiredView(source, R.id.v_modify_product_fob_min_subscrib1, "field 'vModifyProductFobMinSubscrib1'");
target.vModifyProductFobMinSubscrib1 = view;
        view = (View) finder.findRequiredView(source, R.id.et_modify_product_fob_min_subscrib, "field 'etModifyProductFobMinSubscrib'");
target.etModifyProductFobMinSubscrib = finder.castView(view, R.id.et_modify_product_fob_min_subscrib, "field 'etModifyProductFobMinSubscrib'");
        view = (View) finder.findRequiredView(source, R.id.rl_modify_product_fob_min_subscrib, "field 'rlModifyProductFobMinSubscrib'");
target.rlModifyProductFobMinSubscrib = finder.castView(view, R.id.rl_modify_product_fob_min_subscrib, "field 'rlModifyProductFobMinSubscrib'");
        view = (View) finder.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
target.vJ1 = view;
        view = (View) finder.findRequiredView(source, R.id.tv_modify_product_fob_unit_price, "field 'tvModifyProductFobUnitPrice'");
target.tvModifyProductFobUnitPrice = finder.castView(view, R.id.tv_modify_product_fob_unit_price, "field 'tvModifyProductFobUnitPrice'");
        view = (View) finder.findRequiredView(source, R.id.v_modify_product_fob_unit_price1, "field 'vModifyProductFobUnitPrice1'");
target.vModifyProductFobUnitPrice1 = view;
        view = (View) finder.findRequiredView(source, R.id.et_modify_product_fob_unit_price, "field 'etModifyProductFobUnitPrice'");
target.etModifyProductFobUnitPrice = finder.castView(view, R.id.et_modify_product_fob_unit_price, "field 'etModifyProductFobUnitPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_modify_product_fob_currency, "field 'tvModifyProductFobCurrency'");
target.tvModifyProductFobCurrency = finder.castView(view, R.id.tv_modify_product_fob_currency, "field 'tvModifyProductFobCurrency'");
        view = (View) finder.findRequiredView(source, R.id.iv_modify_product_fob_currency_chose, "field 'ivModifyProductFobCurrencyChose'");
target.ivModifyProductFobCurrencyChose = finder.castView(view, R.id.iv_modify_product_fob_currency_chose, "field 'ivModifyProductFobCurrencyChose'");
        view = (View) finder.findRequiredView(source, R.id.v_j2, "field 'vJ2'");
target.vJ2 = view;
        view = (View) finder.findRequiredView(source, R.id.rl_modify_product_fob_unit_price, "field 'rlModifyProductFobUnitPrice'");
target.rlModifyProductFobUnitPrice = finder.castView(view, R.id.rl_modify_product_fob_unit_price, "field 'rlModifyProductFobUnitPrice'");
        view = (View) finder.findRequiredView(source, R.id.v_j3, "field 'vJ3'");
target.vJ3 = view;
    }

    /**
     * Nulling each field drops the activity's references to the view tree. The list matches bind
     * one to one, so any field added to bind must also be cleared here.
     */
    @Override
    public void unbind(T target) {
target.ivModifyFobBack = null;
target.tvModifyFob = null;
target.tvModifyFobSure = null;
target.rlModifyFob = null;
target.vJ4 = null;
target.tvModifyProductFobMinSubscrib = null;
target.vModifyProductFobMinSubscrib1 = null;
target.etModifyProductFobMinSubscrib = null;
target.rlModifyProductFobMinSubscrib = null;
target.vJ1 = null;
target.tvModifyProductFobUnitPrice = null;
target.vModifyProductFobUnitPrice1 = null;
target.etModifyProductFobUnitPrice = null;
target.tvModifyProductFobCurrency = null;
target.ivModifyProductFobCurrencyChose = null;
target.vJ2 = null;
target.rlModifyProductFobUnitPrice = null;
target.vJ3 = null;
    }
}
