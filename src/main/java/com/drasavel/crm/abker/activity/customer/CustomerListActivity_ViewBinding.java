/*
 * Wires CustomerListActivity's views and click handlers by hand. The constructor finds each
 * required view under the source root, assigns it to the activity's field and attaches a
 * DebouncingOnClickListener that calls the matching click method. Each clickable view is
 * remembered so unbind can detach the listeners and null the fields; unbind works once only.
 */
package com.drasavel.crm.abker.activity.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drasavel.crm.abker.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CustomerListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind treats null as the sign that bindings are already cleared.
   */
  private CustomerListActivity target;

  /**
   * Kept only so unbind can remove the listeners these views were given.
   */
  private View rightImgClick;
  private View rightImgOtherClick;
  private View addBtnClick;
  private View backClick;

  public CustomerListActivity_ViewBinding(CustomerListActivity target) {
    // The activity's decor view is the search root, so any view in its window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerListActivity_ViewBinding(final CustomerListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type, so layout mismatches show up at bind time.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.customerList_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.customerList_viewPager, "field 'viewPager'", ViewPager2.class);
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'rightImg' and method 'clickSearch'");
    target.rightImg = Utils.castView(view, R.id.title_right_img, "field 'rightImg'", ImageView.class);
    rightImgClick = view;
    // The debouncing listener suppresses a second click that arrives right after the first, so a
    // quick double tap on search starts SearchCustomerActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_imgOther, "field 'rightImgOther' and method 'clickFilter'");
    target.rightImgOther = Utils.castView(view, R.id.title_right_imgOther, "field 'rightImgOther'", ImageView.class);
    rightImgOtherClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.customerList_addBtn, "field 'addBtn' and method 'clickAdd'");
    target.addBtn = Utils.castView(view, R.id.customerList_addBtn, "field 'addBtn'", FloatingActionButton.class);
    addBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAdd();
      }
    });
    // The back image has no field in the activity, only a click method, so it is bound for the
    // click alone.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'clickBack'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.titleTx = null;
    target.rightImg = null;
    target.rightImgOther = null;
    target.addBtn = null;

    // Clearing the listeners releases the anonymous classes that hold target, so these views no
    // longer keep the activity reachable.
    rightImgClick.setOnClickListener(null);
    rightImgClick = null;
    rightImgOtherClick.setOnClickListener(null);
    rightImgOtherClick = null;
    addBtnClick.setOnClickListener(null);
    addBtnClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
