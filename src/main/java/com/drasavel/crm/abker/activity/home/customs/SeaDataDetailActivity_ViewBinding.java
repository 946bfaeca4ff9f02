/*
 * Puts the customs detail screen's title bar, tab strip, pager, loading frame and company header
 * views into fields of the activity, looking each one up by id under a root view, and sets those
 * fields back to null on unbind. The one-argument constructor uses the window's decor view as that
 * root. A second unbind throws.
 */
package com.drasavel.crm.abker.activity.home.customs;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class SeaDataDetailActivity_ViewBinding implements Unbinder {
  private SeaDataDetailActivity target;

  public SeaDataDetailActivity_ViewBinding(SeaDataDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: findRequiredViewAsType fails if the id is absent under source or the
   * view is not of the given class, naming the quoted field in its message.
   */
  public SeaDataDetailActivity_ViewBinding(SeaDataDetailActivity target, View source) {
    this.target = target;

    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'leftBtn'", ImageView.class);
    target.middleTv = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'middleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'rightTv'", TextView.class);
    target.smart_tab = Utils.findRequiredViewAsType(source, R.id.seaDataCompanyDetail_tab, "field 'smart_tab'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.seaDataCompanyDetail_viewpager, "field 'viewPager'", ViewPager.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.seaDataCompanyDetail_loadingLayout, "field 'loadingLayout'", FrameLayout.class);
    target.companyImg = Utils.findRequiredViewAsType(source, R.id.seaDataCompanyDetail_icon, "field 'companyImg'", ImageView.class);
    target.companyNameTx = Utils.findRequiredViewAsType(source, R.id.seaDataCompanyDetail_name, "field 'companyNameTx'", TextView.class);
    target.companyCityTx = Utils.findRequiredViewAsType(source, R.id.seaDataCompanyDetail_city, "field 'companyCityTx'", TextView.class);
  }

  @Override
  public void unbind() {
    SeaDataDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails the null check above
    // and throws.
    this.target = null;

    // Nulling the fields drops the activity's references to its views once it is unbound.
    target.leftBtn = null;
    target.middleTv = null;
    target.rightTv = null;
    target.smart_tab = null;
    target.viewPager = null;
    target.loadingLayout = null;
    target.companyImg = null;
    target.companyNameTx = null;
    target.companyCityTx = null;
  }
}
