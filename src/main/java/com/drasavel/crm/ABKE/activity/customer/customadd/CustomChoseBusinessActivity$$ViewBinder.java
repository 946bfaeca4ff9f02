/*
 * Binds the seven view fields of the business-chance chooser screen to their views by resource id,
 * and clears them again afterwards. bind finds each id in the source, casts the view to the
 * field's widget type and stores it on the target. unbind sets the same seven fields back to null,
 * so the target no longer holds the views.
 */
package com.drasavel.crm.ABKE.activity.customer.customadd;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomChoseBusinessActivity$$ViewBinder<T extends CustomChoseBusinessActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// Each lookup is required: if the id is not in the source, findRequiredView fails, and the
		// quoted field name is the text used in that failure. castView then casts the found view
		// to the field's type, so a view of another kind also fails here rather than later.
		target.ivBusinessChanceChoseBack = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.iv_business_chance_chose_back, "field 'ivBusinessChanceChoseBack'"), R.id.iv_business_chance_chose_back, "field 'ivBusinessChanceChoseBack'");
		target.tvBusinessChanceChoseFilter = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_business_chance_chose_filter, "field 'tvBusinessChanceChoseFilter'"), R.id.tv_business_chance_chose_filter, "field 'tvBusinessChanceChoseFilter'");
		target.rlBusinessChanceChose = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.rl_business_chance_chose, "field 'rlBusinessChanceChose'"), R.id.rl_business_chance_chose, "field 'rlBusinessChanceChose'");
		target.etBusinessChoseBusinessChance = (EditText) finder.castView((View)finder.findRequiredView(source, R.id.et_business_chose_business_chance, "field 'etBusinessChoseBusinessChance'"), R.id.et_business_chose_business_chance, "field 'etBusinessChoseBusinessChance'");
		target.tvBusinessChoseBusinessChanceClear = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_business_chose_business_chance_clear, "field 'tvBusinessChoseBusinessChanceClear'"), R.id.tv_business_chose_business_chance_clear, "field 'tvBusinessChoseBusinessChanceClear'");
		target.recycleviewChoseBusinessChance = (RecyclerView) finder.castView((View)finder.findRequiredView(source, R.id.recycleview_chose_business_chance, "field 'recycleviewChoseBusinessChance'"), R.id.recycleview_chose_business_chance, "field 'recycleviewChoseBusinessChance'");
		target.smartRefreshChoseBusinessChance = (SmartRefreshLayout) finder.castView((View)finder.findRequiredView(source, R.id.smart_refresh_chose_business_chance, "field 'smartRefreshChoseBusinessChance'"), R.id.smart_refresh_chose_business_chance, "field 'smartRefreshChoseBusinessChance'");
	}

	@Override
	public void unbind(T target) {
		// Nulls exactly the fields set in bind, in the same order, so any new binding added above
		// needs a matching line here.
		target.ivBusinessChanceChoseBack = null;
		target.tvBusinessChanceChoseFilter = null;
		target.rlBusinessChanceChose = null;
		target.etBusinessChoseBusinessChance = null;
		target.tvBusinessChoseBusinessChanceClear = null;
		target.recycleviewChoseBusinessChance = null;
		target.smartRefreshChoseBusinessChance = null;
	}
}
