/*
 * Binds the pick-up customer screen's thirteen views, covering the title bar and the four selector
 * rows, into fields of the target activity, and clears them again. bind looks up each required
 * view in source by resource id and casts it to the field's declared type before assigning it.
 * unbind sets the same thirteen fields back to null. Each finder call also gets the field name as
 * a description string, which ButterKnife uses in its error message when a view is missing or has
 * the wrong type.
 */
package com.drasavel.crm.ABKE.activity.highsea;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class PickUpCustomActivity$$ViewBinder<T extends PickUpCustomActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; each found view is assigned to its
        // field before the next lookup overwrites it.
        View view;
        // findRequiredView throws instead of returning null when the id is absent from source, so
        // a layout lacking any of these ids fails here rather than leaving a null field.
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
        // castView returns the view as the field's type: TextView for the tv fields and
        // RelativeLayout for the common and rl fields.
        target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
        view = finder.findRequiredView(source, R.id.common_left, "field 'commonLeft'");
        target.commonLeft = finder.castView(view, R.id.common_left, "field 'commonLeft'");
        view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
        target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.common_right, "field 'commonRight'");
        target.commonRight = finder.castView(view, R.id.common_right, "field 'commonRight'");
        view = finder.findRequiredView(source, R.id.tv_custom_rank_chose, "field 'tvCustomRankChose'");
        target.tvCustomRankChose = finder.castView(view, R.id.tv_custom_rank_chose, "field 'tvCustomRankChose'");
        view = finder.findRequiredView(source, R.id.rl_custom_rank, "field 'rlCustomRank'");
        target.rlCustomRank = finder.castView(view, R.id.rl_custom_rank, "field 'rlCustomRank'");
        view = finder.findRequiredView(source, R.id.tv_custom_type_chose, "field 'tvCustomTypeChose'");
        target.tvCustomTypeChose = finder.castView(view, R.id.tv_custom_type_chose, "field 'tvCustomTypeChose'");
        view = finder.findRequiredView(source, R.id.rl_custom_type, "field 'rlCustomType'");
        target.rlCustomType = finder.castView(view, R.id.rl_custom_type, "field 'rlCustomType'");
        view = finder.findRequiredView(source, R.id.tv_custom_group_chose, "field 'tvCustomGroupChose'");
        target.tvCustomGroupChose = finder.castView(view, R.id.tv_custom_group_chose, "field 'tvCustomGroupChose'");
        view = finder.findRequiredView(source, R.id.rl_custom_group, "field 'rlCustomGroup'");
        target.rlCustomGroup = finder.castView(view, R.id.rl_custom_group, "field 'rlCustomGroup'");
        view = finder.findRequiredView(source, R.id.tv_custom_lable_chose, "field 'tvCustomLableChose'");
        target.tvCustomLableChose = finder.castView(view, R.id.tv_custom_lable_chose, "field 'tvCustomLableChose'");
        view = finder.findRequiredView(source, R.id.rl_custom_lable, "field 'rlCustomLable'");
        target.rlCustomLable = finder.castView(view, R.id.rl_custom_lable, "field 'rlCustomLable'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field that bind set means the activity no longer references its views once
        // unbound; the order of these assignments does not matter.
        target.tvLeft = null;
        target.commonLeft = null;
        target.navTitleTextview = null;
        target.tvRight = null;
        target.commonRight = null;
        target.tvCustomRankChose = null;
        target.rlCustomRank = null;
        target.tvCustomTypeChose = null;
        target.rlCustomType = null;
        target.tvCustomGroupChose = null;
        target.rlCustomGroup = null;
        target.tvCustomLableChose = null;
        target.rlCustomLable = null;
    }
}
