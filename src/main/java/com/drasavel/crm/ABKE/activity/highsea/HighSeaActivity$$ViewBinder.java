/*
 * Looks up each view the high-sea screen needs by its resource id within the given source and
 * stores it in the matching field of a HighSeaActivity; unbind clears the same fields again.
 * Binding must happen before the activity touches any of these fields, and unbind leaves them all
 * null, so view access after it fails.
 */
package com.drasavel.crm.ABKE.activity.highsea;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HighSeaActivity$$ViewBinder<T extends HighSeaActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so ButterKnife raises an error naming the field in the
   * quoted description if an id is absent from the layout. The result is then castView'd to the
   * field's declared type. A layout without, say, tv_no_data therefore fails here at bind time
   * rather than later in the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    // vLine1 is declared as a plain View, so the found view is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
    target.vLine1 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_num, "field 'tvCustomerNum'");
    target.tvCustomerNum = finder.castView(view, R.id.tv_customer_num, "field 'tvCustomerNum'");
    view = finder.findRequiredView(source, R.id.rl_customer_num, "field 'rlCustomerNum'");
    target.rlCustomerNum = finder.castView(view, R.id.rl_customer_num, "field 'rlCustomerNum'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'");
    target.rlNoData = finder.castView(view, R.id.rl_no_data, "field 'rlNoData'");
  }

  /**
   * Nulls the same twelve fields that bind sets, dropping the activity's references to the view
   * hierarchy.
   */
  @Override public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSiftButton = null;
    target.navSearchButton = null;
    target.rlCustomerHeader = null;
    target.vLine1 = null;
    target.tvCustomerNum = null;
    target.rlCustomerNum = null;
    target.recycleView = null;
    target.smartRefresh = null;
    target.tvNoData = null;
    target.rlNoData = null;
  }
}
