/*
 * Copies the views of an inflated layout into the view fields of a FunctionFragment, and clears
 * them again. ButterKnife.bind, called from FunctionFragment.onCreateView with the inflated root,
 * reaches bind here. bind looks up each id through the Finder and writes the result straight into
 * the target's field. ButterKnife.unbind, called from onDestroyView, reaches unbind, which sets
 * the same fields back to null. Because the fields are written directly, they must stay
 * non-private and FunctionFragment must stay in this package.
 */
package com.drasavel.crm.ABKE.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;

/**
 * T may be FunctionFragment or a subclass of it. ButterKnife finds this binder by adding
 * $$ViewBinder to the target's class name, so renaming or moving either class breaks the lookup.
 */
public class FunctionFragment$$ViewBinder<T extends com.drasavel.crm.ABKE.fragment.FunctionFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the Finder searches, here the root View inflated in onCreateView.
   * findRequiredView throws when an id is not found under source, and the third argument names the
   * field in that error. So a layout edit that drops or renames an id fails here, before any
   * listener is set, instead of leaving a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder,
      final T target,
      Object source) {
    // A single local is reused for every lookup; it only carries each found view from
    // findRequiredView to castView or to the field.
    View view;
    // Worked example: R.id.tv_function is looked up under the inflated root, and castView then
    // casts the found View to TextView, the declared type of tvFunction. If the layout gives that
    // id another widget class, castView raises an error naming the field.
    view = finder.findRequiredView(source, R.id.tv_function, "field 'tvFunction'");
    target.tvFunction = finder.castView(view, R.id.tv_function, "field 'tvFunction'");
    view = finder.findRequiredView(source, R.id.iv_function_search, "field 'ivFunctionSearch'");
    // castView takes its result type from the assigned field, so the view with id
    // iv_function_search is cast to RelativeLayout, matching the declared type of
    // ivFunctionSearch.
    target.ivFunctionSearch = finder.castView(view, R.id.iv_function_search, "field 'ivFunctionSearch'");
    view = finder.findRequiredView(source, R.id.rl_function_header, "field 'rlFunctionHeader'");
    target.rlFunctionHeader = finder.castView(view, R.id.rl_function_header, "field 'rlFunctionHeader'");
    // Fields declared as plain View, like this one, need no cast, so the found view is assigned
    // directly; the other v_ fields below work the same way.
    view = finder.findRequiredView(source, R.id.v_function_1, "field 'vFunction1'");
    target.vFunction1 = view;
    view = finder.findRequiredView(source, R.id.iv_function_customer, "field 'ivFunctionCustomer'");
    target.ivFunctionCustomer = finder.castView(view, R.id.iv_function_customer, "field 'ivFunctionCustomer'");
    view = finder.findRequiredView(source, R.id.tv_function_customer, "field 'tvFunctionCustomer'");
    target.tvFunctionCustomer = finder.castView(view, R.id.tv_function_customer, "field 'tvFunctionCustomer'");
    view = finder.findRequiredView(source, R.id.iv_function_customer_right, "field 'ivFunctionCustomerRight'");
    target.ivFunctionCustomerRight = finder.castView(view, R.id.iv_function_customer_right, "field 'ivFunctionCustomerRight'");
    // This container is the view FunctionFragment attaches the customer click listener to, so this
    // lookup must succeed for that row to respond. The three views bound just above it get no
    // listener in FunctionFragment.
    view = finder.findRequiredView(source, R.id.rl_function_customer, "field 'rlFunctionCustomer'");
    target.rlFunctionCustomer = finder.castView(view, R.id.rl_function_customer, "field 'rlFunctionCustomer'");
    view = finder.findRequiredView(source, R.id.v_function_2, "field 'vFunction2'");
    target.vFunction2 = view;
    view = finder.findRequiredView(source, R.id.iv_function_task, "field 'ivFunctionTask'");
    target.ivFunctionTask = finder.castView(view, R.id.iv_function_task, "field 'ivFunctionTask'");
    view = finder.findRequiredView(source, R.id.tv_function_task, "field 'tvFunctionTask'");
    target.tvFunctionTask = finder.castView(view, R.id.tv_function_task, "field 'tvFunctionTask'");
    view = finder.findRequiredView(source, R.id.iv_function_task_right, "field 'ivFunctionTaskRight'");
    target.ivFunctionTaskRight = finder.castView(view, R.id.iv_function_task_right, "field 'ivFunctionTaskRight'");
    view = finder.findRequiredView(source, R.id.rl_function_task, "field 'rlFunctionTask'");
    target.rlFunctionTask = finder.castView(view, R.id.rl_function_task, "field 'rlFunctionTask'");
    view = finder.findRequiredView(source, R.id.iv_function_offer, "field 'ivFunctionOffer'");
    target.ivFunctionOffer = finder.castView(view, R.id.iv_function_offer, "field 'ivFunctionOffer'");
    view = finder.findRequiredView(source, R.id.tv_function_offer, "field 'tvFunctionOffer'");
    target.tvFunctionOffer = finder.castView(view, R.id.tv_function_offer, "field 'tvFunctionOffer'");
    view = finder.findRequiredView(source, R.id.iv_function_offer_right, "field 'ivFunctionOfferRight'");
    target.ivFunctionOfferRight = finder.castView(view, R.id.iv_function_offer_right, "field 'ivFunctionOfferRight'");
    view = finder.findRequiredView(source, R.id.rl_function_offer, "field 'rlFunctionOffer'");
    target.rlFunctionOffer = finder.castView(view, R.id.rl_function_offer, "field 'rlFunctionOffer'");
    view = finder.findRequiredView(source, R.id.v_function_4, "field 'vFunction4'");
    target.vFunction4 = view;
    view = finder.findRequiredView(source, R.id.iv_function_sample, "field 'ivFunctionSample'");
    target.ivFunctionSample = finder.castView(view, R.id.iv_function_sample, "field 'ivFunctionSample'");
    view = finder.findRequiredView(source, R.id.tv_function_sample, "field 'tvFunctionSample'");
    target.tvFunctionSample = finder.castView(view, R.id.tv_function_sample, "field 'tvFunctionSample'");
    view = finder.findRequiredView(source, R.id.iv_function_sample_right, "field 'ivFunctionSampleRight'");
    target.ivFunctionSampleRight = finder.castView(view, R.id.iv_function_sample_right, "field 'ivFunctionSampleRight'");
    view = finder.findRequiredView(source, R.id.rl_function_sample, "field 'rlFunctionSample'");
    target.rlFunctionSample = finder.castView(view, R.id.rl_function_sample, "field 'rlFunctionSample'");
    view = finder.findRequiredView(source, R.id.v_function_5, "field 'vFunction5'");
    target.vFunction5 = view;
    view = finder.findRequiredView(source, R.id.iv_function_order, "field 'ivFunctionOrder'");
    target.ivFunctionOrder = finder.castView(view, R.id.iv_function_order, "field 'ivFunctionOrder'");
    view = finder.findRequiredView(source, R.id.tv_function_order, "field 'tvFunctionOrder'");
    target.tvFunctionOrder = finder.castView(view, R.id.tv_function_order, "field 'tvFunctionOrder'");
    view = finder.findRequiredView(source, R.id.iv_function_order_right, "field 'ivFunctionOrderRight'");
    target.ivFunctionOrderRight = finder.castView(view, R.id.iv_function_order_right, "field 'ivFunctionOrderRight'");
    view = finder.findRequiredView(source, R.id.rl_function_order, "field 'rlFunctionOrder'");
    target.rlFunctionOrder = finder.castView(view, R.id.rl_function_order, "field 'rlFunctionOrder'");
    view = finder.findRequiredView(source, R.id.v_function_6, "field 'vFunction6'");
    target.vFunction6 = view;
    view = finder.findRequiredView(source, R.id.iv_function_product, "field 'ivFunctionProduct'");
    target.ivFunctionProduct = finder.castView(view, R.id.iv_function_product, "field 'ivFunctionProduct'");
    view = finder.findRequiredView(source, R.id.tv_function_product, "field 'tvFunctionProduct'");
    target.tvFunctionProduct = finder.castView(view, R.id.tv_function_product, "field 'tvFunctionProduct'");
    view = finder.findRequiredView(source, R.id.iv_function_product_right, "field 'ivFunctionProductRight'");
    target.ivFunctionProductRight = finder.castView(view, R.id.iv_function_product_right, "field 'ivFunctionProductRight'");
    view = finder.findRequiredView(source, R.id.rl_function_product, "field 'rlFunctionProduct'");
    target.rlFunctionProduct = finder.castView(view, R.id.rl_function_product, "field 'rlFunctionProduct'");
    view = finder.findRequiredView(source, R.id.v_function_7, "field 'vFunction7'");
    target.vFunction7 = view;
    // Each lookup is independent of the others, so the order of the pairs has no effect on the
    // result, and new entries can be added anywhere in this method.
    view = finder.findRequiredView(source, R.id.scrool_view_function, "field 'scroolViewFunction'");
    target.scroolViewFunction = finder.castView(view, R.id.scrool_view_function, "field 'scroolViewFunction'");
    view = finder.findRequiredView(source, R.id.iv_function_high_sea, "field 'ivFunctionHighSea'");
    target.ivFunctionHighSea = finder.castView(view, R.id.iv_function_high_sea, "field 'ivFunctionHighSea'");
    view = finder.findRequiredView(source, R.id.tv_function_high_sea, "field 'tvFunctionHighSea'");
    target.tvFunctionHighSea = finder.castView(view, R.id.tv_function_high_sea, "field 'tvFunctionHighSea'");
    view = finder.findRequiredView(source, R.id.iv_function_high_sea_right, "field 'ivFunctionHighSeaRight'");
    target.ivFunctionHighSeaRight = finder.castView(view, R.id.iv_function_high_sea_right, "field 'ivFunctionHighSeaRight'");
    view = finder.findRequiredView(source, R.id.rl_function_high_sea, "field 'rlFunctionHighSea'");
    target.rlFunctionHighSea = finder.castView(view, R.id.rl_function_high_sea, "field 'rlFunctionHighSea'");
    // These three plain-View fields are bound after the scroll view, although they sit elsewhere
    // in the fragment's field list; since lookups are independent, that is harmless.
    view = finder.findRequiredView(source, R.id.v_function_high_sea, "field 'vFunctionHighSea'");
    target.vFunctionHighSea = view;
    view = finder.findRequiredView(source, R.id.v_function_3, "field 'vFunction3'");
    target.vFunction3 = view;
    view = finder.findRequiredView(source, R.id.v_function_task, "field 'vFunctionTask'");
    target.vFunctionTask = view;
    view = finder.findRequiredView(source, R.id.iv_function_supplier, "field 'ivFunctionSupplier'");
    target.ivFunctionSupplier = finder.castView(view, R.id.iv_function_supplier, "field 'ivFunctionSupplier'");
    view = finder.findRequiredView(source, R.id.tv_function_supplier, "field 'tvFunctionSupplier'");
    target.tvFunctionSupplier = finder.castView(view, R.id.tv_function_supplier, "field 'tvFunctionSupplier'");
    view = finder.findRequiredView(source, R.id.iv_function_supplier_right, "field 'ivFunctionSupplierRight'");
    target.ivFunctionSupplierRight = finder.castView(view, R.id.iv_function_supplier_right, "field 'ivFunctionSupplierRight'");
    view = finder.findRequiredView(source, R.id.rl_function_supplier, "field 'rlFunctionSupplier'");
    target.rlFunctionSupplier = finder.castView(view, R.id.rl_function_supplier, "field 'rlFunctionSupplier'");
    // If any earlier findRequiredView throws, the fields after it stay unassigned and the fragment
    // is left only partly bound.
    view = finder.findRequiredView(source, R.id.v_function_8, "field 'vFunction8'");
    target.vFunction8 = view;
  }

  /**
   * unbind sets to null each field that bind assigns, in the same order, so the fragment no longer
   * holds the destroyed view tree. A field added to bind must also be added here, or the fragment
   * keeps a reference to its view after onDestroyView.
   */
  @Override
  public void unbind(T target) {
    // After this runs, code that reads these fields gets null, so nothing may dereference them
    // between onDestroyView and the next onCreateView.
    target.tvFunction = null;
    target.ivFunctionSearch = null;
    target.rlFunctionHeader = null;
    target.vFunction1 = null;
    target.ivFunctionCustomer = null;
    target.tvFunctionCustomer = null;
    target.ivFunctionCustomerRight = null;
    target.rlFunctionCustomer = null;
    target.vFunction2 = null;
    target.ivFunctionTask = null;
    target.tvFunctionTask = null;
    target.ivFunctionTaskRight = null;
    target.rlFunctionTask = null;
    target.ivFunctionOffer = null;
    target.tvFunctionOffer = null;
    target.ivFunctionOfferRight = null;
    target.rlFunctionOffer = null;
    target.vFunction4 = null;
    target.ivFunctionSample = null;
    target.tvFunctionSample = null;
    target.ivFunctionSampleRight = null;
    target.rlFunctionSample = null;
    target.vFunction5 = null;
    target.ivFunctionOrder = null;
    target.tvFunctionOrder = null;
    target.ivFunctionOrderRight = null;
    target.rlFunctionOrder = null;
    target.vFunction6 = null;
    target.ivFunctionProduct = null;
    target.tvFunctionProduct = null;
    target.ivFunctionProductRight = null;
    target.rlFunctionProduct = null;
    target.vFunction7 = null;
    target.scroolViewFunction = null;
    target.ivFunctionHighSea = null;
    target.tvFunctionHighSea = null;
    target.ivFunctionHighSeaRight = null;
    target.rlFunctionHighSea = null;
    target.vFunctionHighSea = null;
    target.vFunction3 = null;
    target.vFunctionTask = null;
    target.ivFunctionSupplier = null;
    target.tvFunctionSupplier = null;
    target.ivFunctionSupplierRight = null;
    target.rlFunctionSupplier = null;
    target.vFunction8 = null;
  }
}
