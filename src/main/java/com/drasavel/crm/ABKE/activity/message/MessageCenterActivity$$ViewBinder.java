/*
 * Binds the fifteen views of the message center layout to the matching fields of a
 * MessageCenterActivity, then clears them again. bind looks up each id under source through the
 * finder, casts the view to the field's declared type where needed, and stores it on the target.
 * unbind sets every one of those fields back to null so the activity no longer points into its
 * view tree. The activity starts this with ButterKnife.bind in init and ends it with
 * ButterKnife.unbind in onDestroy.
 */
package com.drasavel.crm.ABKE.activity.message;

import android.support.design.widget.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageCenterActivity$$ViewBinder<T extends MessageCenterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds a required view by id and casts it to the field's type. A missing id,
   * or a view of another type, fails with the quoted field description, so the layout must contain
   * all fifteen ids with matching view classes.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description strings name the target field and are used only in the failure message.
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
    target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
    view = finder.findRequiredView(source, R.id.common_tab_first_title, "field 'commonTabFirstTitle'");
    target.commonTabFirstTitle = finder.castView(view, R.id.common_tab_first_title, "field 'commonTabFirstTitle'");
    view = finder.findRequiredView(source, R.id.common_tab_first_line, "field 'commonTabFirstLine'");
    // The three line fields are declared as plain View, so the found view is assigned without
    // castView; the same holds for the second and third lines.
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
    view = finder.findRequiredView(source, R.id.recycle_view_message, "field 'recycleViewMessage'");
    target.recycleViewMessage = finder.castView(view, R.id.recycle_view_message, "field 'recycleViewMessage'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.fab, "field 'fab'");
    target.fab = finder.castView(view, R.id.fab, "field 'fab'");
  }

  /**
   * Nulls every field that bind set. After this runs, the activity must not touch these fields,
   * because each one is null.
   */
  @Override public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.commonTabFirstTitle = null;
    target.commonTabFirstLine = null;
    target.commonTabFirstSection = null;
    target.commonTabSecondTitle = null;
    target.commonTabSecondLine = null;
    target.commonTabSecondSection = null;
    target.commonTabThirdTitle = null;
    target.commonTabThirdLine = null;
    target.commonTabThirdSection = null;
    target.recycleViewMessage = null;
    target.smartRefresh = null;
    target.fab = null;
  }
}
