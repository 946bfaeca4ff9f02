/*
 * Connects the twenty view fields of CustomerActivity to the views in its layout, and later clears
 * them. bind looks up each id in the source through the Finder, casts the view to the field's
 * declared type and stores it on the target. unbind sets the same fields back to null. bind must
 * run before any of these fields is read, and after unbind the fields stay null until bind runs
 * again.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.support.design.widget.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The binder is generic over the activity type, so it also serves subclasses of CustomerActivity.
 * It assigns the fields directly, which needs them to be visible within this package and not
 * private.
 */
public class CustomerActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.customer.CustomerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup is required. If the source has no view with an id, findRequiredView fails and
    // the quoted description names the field in the error. The exception stops binding at that
    // field, so any later fields stay unset.
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_sift_button, "field 'navSiftButton'");
    target.navSiftButton = finder.castView(view, R.id.nav_sift_button, "field 'navSiftButton'");
    view = finder.findRequiredView(source, R.id.nav_search_button, "field 'navSearchButton'");
    target.navSearchButton = finder.castView(view, R.id.nav_search_button, "field 'navSearchButton'");
    view = finder.findRequiredView(source, R.id.rl_customer_header, "field 'rlCustomerHeader'");
    target.rlCustomerHeader = finder.castView(view, R.id.rl_customer_header, "field 'rlCustomerHeader'");
    view = finder.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
    // vLine1 and the three tab underline fields are declared as plain View. The found view is
    // therefore stored without a castView step.
    target.vLine1 = view;
    view = finder.findRequiredView(source, R.id.common_tab_first_title, "field 'commonTabFirstTitle'");
    target.commonTabFirstTitle = finder.castView(view, R.id.common_tab_first_title, "field 'commonTabFirstTitle'");
    view = finder.findRequiredView(source, R.id.common_tab_first_line, "field 'commonTabFirstLine'");
    target.commonTabFirstLine = view;
    view = finder.findRequiredView(source, R.id.common_tab_first_section, "field 'commonTabFirstSection'");
    target.commonTabFirstSection = finder.castView(view, R.id.common_tab_first_section, "field 'commonTabFirstSection'");
    view = finder.findRequiredView(source, R.id.common_tab_second_title, "field 'commonTabSecondTitle'");
    target.commonTabSecondTitle = finder.castView(view, R.id.common_tab_second_title, "field 'commonTabSecondTitle'");
    view = finder.findRequiredView(source, R.id.common_tab_second_line, "field 'commonTabSecondLine'");
    target.commonTabSecondLine = view;
    view = finder.findRequiredView(source, R.id.common_tab_second_section, "field 'commonTabSecondSection'");
    target.commonTabSecondSection = finder.castView(view, R.id.common_tab_second_section, "field 'commonTabSecondSection'");
    view = finder.findRequiredView(source, R.id.common_tab_third_title, "field 'commonTabThirdTitle'");
    target.commonTabThirdTitle = finder.castView(view, R.id.common_tab_third_title, "field 'commonTabThirdTitle'");
    view = finder.findRequiredView(source, R.id.common_tab_third_line, "field 'commonTabThirdLine'");
    target.commonTabThirdLine = view;
    view = finder.findRequiredView(source, R.id.common_tab_third_section, "field 'commonTabThirdSection'");
    target.commonTabThirdSection = finder.castView(view, R.id.common_tab_third_section, "field 'commonTabThirdSection'");
    view = finder.findRequiredView(source, R.id.tv_customer_num, "field 'tvCustomerNum'");
    target.tvCustomerNum = finder.castView(view, R.id.tv_customer_num, "field 'tvCustomerNum'");
    view = finder.findRequiredView(source, R.id.rl_customer_num, "field 'rlCustomerNum'");
    target.rlCustomerNum = finder.castView(view, R.id.rl_customer_num, "field 'rlCustomerNum'");
    view = finder.findRequiredView(source, R.id.recycle_view_customer, "field 'recycleViewCustomer'");
    // castView checks the found view against the field type, RecyclerView here. A layout that puts
    // another widget under this id fails at bind time, not later when the list is used.
    target.recycleViewCustomer = finder.castView(view, R.id.recycle_view_customer, "field 'recycleViewCustomer'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    // The refresh container is a third-party SmartRefreshLayout. It goes through the same required
    // lookup and cast as the platform widgets.
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.fab, "field 'fab'");
    target.fab = finder.castView(view, R.id.fab, "field 'fab'");
  }

  @Override
  public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSiftButton = null;
    target.navSearchButton = null;
    target.rlCustomerHeader = null;
    target.vLine1 = null;
    target.commonTabFirstTitle = null;
    target.commonTabFirstLine = null;
    target.commonTabFirstSection = null;
    target.commonTabSecondTitle = null;
    target.commonTabSecondLine = null;
    target.commonTabSecondSection = null;
    target.commonTabThirdTitle = null;
    target.commonTabThirdLine = null;
    target.commonTabThirdSection = null;
    target.tvCustomerNum = null;
    target.rlCustomerNum = null;
    target.recycleViewCustomer = null;
    target.smartRefresh = null;
    target.fab = null;
  }
}
