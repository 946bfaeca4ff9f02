/*
 * Fills the activity's annotated view fields from a root view and routes clicks to its onClick and
 * addCustom handlers. The constructor looks up each required view by id, casts it where a field
 * needs a type, and keeps every clickable view in a private field. unbind later nulls the
 * activity's fields and detaches those listeners, and it may run only once.
 */
package com.drasavel.crm.abker.activity.guest;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ClueSearchEmailByCompanyResultActivity_ViewBinding implements Unbinder {
  private ClueSearchEmailByCompanyResultActivity target;

  public ClueSearchEmailByCompanyResultActivity_ViewBinding(
      ClueSearchEmailByCompanyResultActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ClueSearchEmailByCompanyResultActivity_ViewBinding(
      final ClueSearchEmailByCompanyResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has a different type, and
    // the description string names the field in that error.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.clueEmailSearchByCompanyResult_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.clueEmailSearchByCompanyResult_viewPager, "field 'viewPager'", ViewPager2.class);
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleTx'", TextView.class);
    // title_right_text both fills rightTx and receives clicks, so it is looked up once, then cast,
    // and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'rightTx' and method 'onClick'");
    target.rightTx = Utils.castView(view, R.id.title_right_text, "field 'rightTx'", TextView.class);
    titleRightTextView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another before it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addBtnLayout = Utils.findRequiredViewAsType(source, R.id.clueEmailSearchByCompanyResult_addLayout, "field 'addBtnLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clueEmailSearchByCompanyResult_addCustomToSeaDataBtn, "field 'addCustomToSeaDataBtn' and method 'addCustom'");
    target.addCustomToSeaDataBtn = Utils.castView(view, R.id.clueEmailSearchByCompanyResult_addCustomToSeaDataBtn, "field 'addCustomToSeaDataBtn'", TextView.class);
    addCustomToSeaDataBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCustom(p0);
      }
    });
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.clueEmailSearchByCompanyResult_loadingLayout, "field 'loadingLayout'", FrameLayout.class);
    // title_left_img, addNewCustom and addOldCustom have no field in the activity; only their
    // views are kept here so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClick'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clueEmailSearchByCompanyResult_addNewCustom, "method 'addCustom'");
    addNewCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCustom(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clueEmailSearchByCompanyResult_addOldCustom, "method 'addCustom'");
    addOldCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCustom(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClueSearchEmailByCompanyResultActivity target = this.target;
    // A second call throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.titleTx = null;
    target.rightTx = null;
    target.addBtnLayout = null;
    target.addCustomToSeaDataBtn = null;
    target.loadingLayout = null;

    // Removing the listeners stops these views from holding references back to the target
    // activity.
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
    addCustomToSeaDataBtnView.setOnClickListener(null);
    addCustomToSeaDataBtnView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    addNewCustomView.setOnClickListener(null);
    addNewCustomView = null;
    addOldCustomView.setOnClickListener(null);
    addOldCustomView = null;
  }

  /**
   * Clickable views kept only so that unbind can detach their listeners.
   */
  private View titleRightTextView;
  private View addCustomToSeaDataBtnView;
  private View titleLeftImgView;
  private View addNewCustomView;
  private View addOldCustomView;
}
