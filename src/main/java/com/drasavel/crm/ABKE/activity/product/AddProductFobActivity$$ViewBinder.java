/*
 * Connects the add-FOB screen's layout views to the activity's fields, and later releases them.
 * bind looks up each view by its id in source through the finder, which reports an error naming
 * the field when an id is missing. It then casts the view to the field's declared type. unbind
 * sets the same eighteen fields back to null. bind must run once the layout is in place and before
 * any field is read, and unbind must run at teardown.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * The bound T lets one binder serve AddProductFobActivity and its subclasses. It writes the fields
 * directly, so they must be visible from this package.
 */
public class AddProductFobActivity$$ViewBinder<T extends AddProductFobActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each looked-up view until it is cast and stored.
    View view;
    // Each lookup is required: a layout without this id stops binding with an error instead of
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.iv_add_fob_back, "field 'ivAddFobBack'");
    target.ivAddFobBack = finder.castView(view, R.id.iv_add_fob_back, "field 'ivAddFobBack'");
    view = finder.findRequiredView(source, R.id.tv_add_fob, "field 'tvAddFob'");
    target.tvAddFob = finder.castView(view, R.id.tv_add_fob, "field 'tvAddFob'");
    view = finder.findRequiredView(source, R.id.tv_add_fob_sure, "field 'tvAddFobSure'");
    target.tvAddFobSure = finder.castView(view, R.id.tv_add_fob_sure, "field 'tvAddFobSure'");
    view = finder.findRequiredView(source, R.id.rl_add_fob, "field 'rlAddFob'");
    target.rlAddFob = finder.castView(view, R.id.rl_add_fob, "field 'rlAddFob'");
    // Fields declared as a plain View take the looked-up view as it is, with no cast.
    view = finder.findRequiredView(source, R.id.v_j4, "field 'vJ4'");
    target.vJ4 = view;
    view = finder.findRequiredView(source, R.id.tv_add_product_fob_min_subscrib, "field 'tvAddProductFobMinSubscrib'");
    target.tvAddProductFobMinSubscrib = finder.castView(view, R.id.tv_add_product_fob_min_subscrib, "field 'tvAddProductFobMinSubscrib'");
    view = finder.findRequiredView(source, R.id.v_add_product_fob_min_subscrib1, "field 'vAddProductFobMinSubscrib1'");
    target.vAddProductFobMinSubscrib1 = view;
    view = finder.findRequiredView(source, R.id.et_add_product_fob_min_subscrib, "field 'etAddProductFobMinSubscrib'");
    target.etAddProductFobMinSubscrib = finder.castView(view, R.id.et_add_product_fob_min_subscrib, "field 'etAddProductFobMinSubscrib'");
    view = finder.findRequiredView(source, R.id.rl_add_product_fob_min_subscrib, "field 'rlAddProductFobMinSubscrib'");
    target.rlAddProductFobMinSubscrib = finder.castView(view, R.id.rl_add_product_fob_min_subscrib, "field 'rlAddProductFobMinSubscrib'");
    view = finder.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
    target.vJ1 = view;
    view = finder.findRequiredView(source, R.id.tv_add_product_fob_unit_price, "field 'tvAddProductFobUnitPrice'");
    target.tvAddProductFobUnitPrice = finder.castView(view, R.id.tv_add_product_fob_unit_price, "field 'tvAddProductFobUnitPrice'");
    view = finder.findRequiredView(source, R.id.v_add_product_fob_unit_price1, "field 'vAddProductFobUnitPrice1'");
    target.vAddProductFobUnitPrice1 = view;
    view = finder.findRequiredView(source, R.id.et_add_product_fob_unit_price, "field 'etAddProductFobUnitPrice'");
    target.etAddProductFobUnitPrice = finder.castView(view, R.id.et_add_product_fob_unit_price, "field 'etAddProductFobUnitPrice'");
    // castView converts the view to the field's type, here a TextView for the currency label that
    // the currency dialog later rewrites.
    view = finder.findRequiredView(source, R.id.tv_add_product_fob_currency, "field 'tvAddProductFobCurrency'");
    target.tvAddProductFobCurrency = finder.castView(view, R.id.tv_add_product_fob_currency, "field 'tvAddProductFobCurrency'");
    view = finder.findRequiredView(source, R.id.iv_add_product_fob_currency_chose, "field 'ivAddProductFobCurrencyChose'");
    target.ivAddProductFobCurrencyChose = finder.castView(view, R.id.iv_add_product_fob_currency_chose, "field 'ivAddProductFobCurrencyChose'");
    view = finder.findRequiredView(source, R.id.v_j2, "field 'vJ2'");
    target.vJ2 = view;
    view = finder.findRequiredView(source, R.id.rl_add_product_fob_unit_price, "field 'rlAddProductFobUnitPrice'");
    target.rlAddProductFobUnitPrice = finder.castView(view, R.id.rl_add_product_fob_unit_price, "field 'rlAddProductFobUnitPrice'");
    view = finder.findRequiredView(source, R.id.v_j3, "field 'vJ3'");
    target.vJ3 = view;
  }

  /**
   * Clears every field that bind set, in the same order, so the activity holds no view references
   * after teardown.
   */
  @Override
  public void unbind(T target) {
    target.ivAddFobBack = null;
    target.tvAddFob = null;
    target.tvAddFobSure = null;
    target.rlAddFob = null;
    target.vJ4 = null;
    target.tvAddProductFobMinSubscrib = null;
    target.vAddProductFobMinSubscrib1 = null;
    target.etAddProductFobMinSubscrib = null;
    target.rlAddProductFobMinSubscrib = null;
    target.vJ1 = null;
    target.tvAddProductFobUnitPrice = null;
    target.vAddProductFobUnitPrice1 = null;
    target.etAddProductFobUnitPrice = null;
    target.tvAddProductFobCurrency = null;
    target.ivAddProductFobCurrencyChose = null;
    target.vJ2 = null;
    target.rlAddProductFobUnitPrice = null;
    target.vJ3 = null;
  }
}
