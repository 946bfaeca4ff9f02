/*
 * Connects FocusProductClassifyNextActivity's eight annotated view fields to the views in its
 * layout, and releases them. bind resolves each id in source through the finder and casts each
 * view to its field's type. unbind sets all eight fields to null so the views can be freed once
 * the activity is done with them.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class FocusProductClassifyNextActivity$$ViewBinder<T extends FocusProductClassifyNextActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If an id is absent from the layout, findRequiredView raises an error whose message names
        // the field given here. The fields after it are then never reached.
        view = finder.findRequiredView(source, R.id.iv_mine_back, "field 'ivMineBack'");
        target.ivMineBack = finder.castView(view, R.id.iv_mine_back, "field 'ivMineBack'");
        view = finder.findRequiredView(source, R.id.tv_mine, "field 'tvMine'");
        target.tvMine = finder.castView(view, R.id.tv_mine, "field 'tvMine'");
        view = finder.findRequiredView(source, R.id.rl_mine_header, "field 'rlMineHeader'");
        target.rlMineHeader = finder.castView(view, R.id.rl_mine_header, "field 'rlMineHeader'");
        view = finder.findRequiredView(source, R.id.v122, "field 'v122'");
        // This is stored without castView because the field's declared type is plain View.
        target.v122 = view;
        view = finder.findRequiredView(source, R.id.recycleview_focus_next_product_classfiy, "field 'recycleviewFocusNextProductClassfiy'");
        // castView checks the found view against the field's type, a RecyclerView here, and fails
        // with the same field description on a mismatch.
        target.recycleviewFocusNextProductClassfiy = finder.castView(view, R.id.recycleview_focus_next_product_classfiy, "field 'recycleviewFocusNextProductClassfiy'");
        view = finder.findRequiredView(source, R.id.tv_focus_product_classify_nums, "field 'tvFocusProductClassifyNums'");
        target.tvFocusProductClassifyNums = finder.castView(view, R.id.tv_focus_product_classify_nums, "field 'tvFocusProductClassifyNums'");
        view = finder.findRequiredView(source, R.id.tv_focus_product_classify_sure, "field 'tvFocusProductClassifySure'");
        target.tvFocusProductClassifySure = finder.castView(view, R.id.tv_focus_product_classify_sure, "field 'tvFocusProductClassifySure'");
        view = finder.findRequiredView(source, R.id.rl_focus_product_classify_next_bottom, "field 'rlFocusProductClassifyNextBottom'");
        target.rlFocusProductClassifyNextBottom = finder.castView(view, R.id.rl_focus_product_classify_next_bottom, "field 'rlFocusProductClassifyNextBottom'");
    }

    @Override
    public void unbind(T target) {
        // This is called from the activity's onDestroy; after it runs, any use of these fields
        // throws a NullPointerException.
        target.ivMineBack = null;
        target.tvMine = null;
        target.rlMineHeader = null;
        target.v122 = null;
        target.recycleviewFocusNextProductClassfiy = null;
        target.tvFocusProductClassifyNums = null;
        target.tvFocusProductClassifySure = null;
        target.rlFocusProductClassifyNextBottom = null;
    }
}
