/*
 * Looks up each of the five views that FocusProdtCustomActivity marks with @Bind and stores it in
 * the matching field, then sets those fields back to null on unbind. bind runs when the activity
 * calls ButterKnife.bind after its layout is set, and unbind runs when the activity calls
 * ButterKnife.unbind in onDestroy.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class FocusProdtCustomActivity$$ViewBinder<T extends FocusProdtCustomActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup uses findRequiredView, so the layout must contain each of these ids or
        // binding fails rather than leaving a field null.
        view = finder.findRequiredView(source, R.id.iv_focus_prodt_custom_back, "field 'ivFocusProdtCustomBack'");
        target.ivFocusProdtCustomBack = finder.castView(view, R.id.iv_focus_prodt_custom_back, "field 'ivFocusProdtCustomBack'");
        view = finder.findRequiredView(source, R.id.tv_focus_prodt_custom, "field 'tvFocusProdtCustom'");
        target.tvFocusProdtCustom = finder.castView(view, R.id.tv_focus_prodt_custom, "field 'tvFocusProdtCustom'");
        view = finder.findRequiredView(source, R.id.rl_focus_prodt_custom_header, "field 'rlFocusProdtCustomHeader'");
        target.rlFocusProdtCustomHeader = finder.castView(view, R.id.rl_focus_prodt_custom_header, "field 'rlFocusProdtCustomHeader'");
        view = finder.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
        // vJ1 is declared as a plain View, so it is assigned directly with no castView step.
        target.vJ1 = view;
        view = finder.findRequiredView(source, R.id.recycleview_focus_prodt_custom, "field 'recycleviewFocusProdtCustom'");
        target.recycleviewFocusProdtCustom = finder.castView(view, R.id.recycleview_focus_prodt_custom, "field 'recycleviewFocusProdtCustom'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the activity from holding its views after destruction.
        target.ivFocusProdtCustomBack = null;
        target.tvFocusProdtCustom = null;
        target.rlFocusProdtCustomHeader = null;
        target.vJ1 = null;
        target.recycleviewFocusProdtCustom = null;
    }
}
