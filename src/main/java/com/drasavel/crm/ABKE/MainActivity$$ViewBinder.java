/*
 * Connects the MainActivity view fields to the views in its layout, and later disconnects them.
 * bind looks up each id in the given source, casts the found view to the field's type and stores
 * it on the target. unbind clears the same fourteen fields. Calls to ButterKnife.bind and
 * ButterKnife.unbind on a MainActivity reach these two methods, so bind must have run before any
 * of these fields is read, and after unbind every listed field is null.
 */
package com.drasavel.crm.ABKE;

import com.drasavel.crm.abker.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required. If an id is not in the source's view tree, findRequiredView fails
    // with an error that names the field from the description string, so a layout missing any of
    // these ids stops binding at that point and the later fields stay unset.
    View view;
    view = finder.findRequiredView(source, R.id.fl_main_container, "field 'flMainContainer'");
    // castView checks the found view against the field's type and reports a mismatch using the
    // same id and description, rather than a bare ClassCastException.
    target.flMainContainer = (FrameLayout) finder.castView(view, R.id.fl_main_container, "field 'flMainContainer'");
    view = finder.findRequiredView(source, R.id.iv_main_home, "field 'ivMainHome'");
    target.ivMainHome = (ImageView) finder.castView(view, R.id.iv_main_home, "field 'ivMainHome'");
    view = finder.findRequiredView(source, R.id.tv_main_home, "field 'tvMainHome'");
    target.tvMainHome = (TextView) finder.castView(view, R.id.tv_main_home, "field 'tvMainHome'");
    view = finder.findRequiredView(source, R.id.rl_main_home, "field 'rlMainHome'");
    target.rlMainHome = (RelativeLayout) finder.castView(view, R.id.rl_main_home, "field 'rlMainHome'");
    view = finder.findRequiredView(source, R.id.iv_main_function, "field 'ivMainFunction'");
    target.ivMainFunction = (ImageView) finder.castView(view, R.id.iv_main_function, "field 'ivMainFunction'");
    view = finder.findRequiredView(source, R.id.tv_main_function, "field 'tvMainFunction'");
    target.tvMainFunction = (TextView) finder.castView(view, R.id.tv_main_function, "field 'tvMainFunction'");
    view = finder.findRequiredView(source, R.id.rl_main_function, "field 'rlMainFunction'");
    target.rlMainFunction = (RelativeLayout) finder.castView(view, R.id.rl_main_function, "field 'rlMainFunction'");
    view = finder.findRequiredView(source, R.id.iv_main_email, "field 'ivMainEmail'");
    target.ivMainEmail = (ImageView) finder.castView(view, R.id.iv_main_email, "field 'ivMainEmail'");
    view = finder.findRequiredView(source, R.id.tv_main_email, "field 'tvMainEmail'");
    target.tvMainEmail = (TextView) finder.castView(view, R.id.tv_main_email, "field 'tvMainEmail'");
    view = finder.findRequiredView(source, R.id.rl_main_email, "field 'rlMainEmail'");
    target.rlMainEmail = (RelativeLayout) finder.castView(view, R.id.rl_main_email, "field 'rlMainEmail'");
    view = finder.findRequiredView(source, R.id.iv_main_mine, "field 'ivMainMine'");
    target.ivMainMine = (ImageView) finder.castView(view, R.id.iv_main_mine, "field 'ivMainMine'");
    view = finder.findRequiredView(source, R.id.tv_main_mine, "field 'tvMainMine'");
    target.tvMainMine = (TextView) finder.castView(view, R.id.tv_main_mine, "field 'tvMainMine'");
    view = finder.findRequiredView(source, R.id.rl_main_mine, "field 'rlMainMine'");
    target.rlMainMine = (RelativeLayout) finder.castView(view, R.id.rl_main_mine, "field 'rlMainMine'");
    view = finder.findRequiredView(source, R.id.rg_main, "field 'rgMain'");
    // rg_main is cast to LinearLayout, so the layout must declare it as a LinearLayout or a
    // subclass of one.
    target.rgMain = (LinearLayout) finder.castView(view, R.id.rg_main, "field 'rgMain'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, so the activity no longer holds the views. This list must
    // be kept in step with bind whenever a bound field is added or removed.
    target.flMainContainer = null;
    target.ivMainHome = null;
    target.tvMainHome = null;
    target.rlMainHome = null;
    target.ivMainFunction = null;
    target.tvMainFunction = null;
    target.rlMainFunction = null;
    target.ivMainEmail = null;
    target.tvMainEmail = null;
    target.rlMainEmail = null;
    target.ivMainMine = null;
    target.tvMainMine = null;
    target.rlMainMine = null;
    target.rgMain = null;
  }
}
