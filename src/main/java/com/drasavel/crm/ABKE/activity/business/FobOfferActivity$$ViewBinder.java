/*
 * Binds FobOfferActivity's twelve annotated view fields to views in the given source and clears
 * them again on unbind. In bind, every field goes through the same two steps: the finder looks the
 * view up by resource id, and then castView converts it to the field's declared type. The quoted
 * field description is only used in the error message when a step fails. unbind sets the same
 * twelve fields back to null so the activity stops holding its views.
 */
package com.drasavel.crm.ABKE.activity.business;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class FobOfferActivity$$ViewBinder<T extends FobOfferActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws instead of returning null when the id is absent from the source,
		// so no bound field is ever left null after a successful bind.
		view = finder.findRequiredView(source, R.id.iv_add_product_detail_back, "field 'ivAddProductDetailBack'");
		// castView infers the target type from the field, so the same call fills ImageView,
		// TextView, RelativeLayout and RecyclerView fields. A view of the wrong class fails here,
		// with the quoted name in the message.
		target.ivAddProductDetailBack = finder.castView(view, R.id.iv_add_product_detail_back, "field 'ivAddProductDetailBack'");
		view = finder.findRequiredView(source, R.id.tv_add_product_detail_filter, "field 'tvAddProductDetailFilter'");
		target.tvAddProductDetailFilter = finder.castView(view, R.id.tv_add_product_detail_filter, "field 'tvAddProductDetailFilter'");
		view = finder.findRequiredView(source, R.id.rl_add_product_detail, "field 'rlAddProductDetail'");
		target.rlAddProductDetail = finder.castView(view, R.id.rl_add_product_detail, "field 'rlAddProductDetail'");
		view = finder.findRequiredView(source, R.id.iv_product_name, "field 'ivProductName'");
		target.ivProductName = finder.castView(view, R.id.iv_product_name, "field 'ivProductName'");
		view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
		target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
		view = finder.findRequiredView(source, R.id.rl_product_name, "field 'rlProductName'");
		target.rlProductName = finder.castView(view, R.id.rl_product_name, "field 'rlProductName'");
		view = finder.findRequiredView(source, R.id.iv_product_num, "field 'ivProductNum'");
		target.ivProductNum = finder.castView(view, R.id.iv_product_num, "field 'ivProductNum'");
		view = finder.findRequiredView(source, R.id.tv_product_num, "field 'tvProductNum'");
		target.tvProductNum = finder.castView(view, R.id.tv_product_num, "field 'tvProductNum'");
		view = finder.findRequiredView(source, R.id.rl_product_num, "field 'rlProductNum'");
		target.rlProductNum = finder.castView(view, R.id.rl_product_num, "field 'rlProductNum'");
		view = finder.findRequiredView(source, R.id.iv_product_fob_offer, "field 'ivProductFobOffer'");
		target.ivProductFobOffer = finder.castView(view, R.id.iv_product_fob_offer, "field 'ivProductFobOffer'");
		view = finder.findRequiredView(source, R.id.rl_product_fob_offer, "field 'rlProductFobOffer'");
		target.rlProductFobOffer = finder.castView(view, R.id.rl_product_fob_offer, "field 'rlProductFobOffer'");
		view = finder.findRequiredView(source, R.id.recycleview_fob_offer, "field 'recycleviewFobOffer'");
		target.recycleviewFobOffer = finder.castView(view, R.id.recycleview_fob_offer, "field 'recycleviewFobOffer'");
	}

	@Override
	public void unbind(T target) {
		// Clears every field that bind assigned, so the binder and the activity agree on which
		// references the activity holds.
		target.ivAddProductDetailBack = null;
		target.tvAddProductDetailFilter = null;
		target.rlAddProductDetail = null;
		target.ivProductName = null;
		target.tvProductName = null;
		target.rlProductName = null;
		target.ivProductNum = null;
		target.tvProductNum = null;
		target.rlProductNum = null;
		target.ivProductFobOffer = null;
		target.rlProductFobOffer = null;
		target.recycleviewFobOffer = null;
	}
}
