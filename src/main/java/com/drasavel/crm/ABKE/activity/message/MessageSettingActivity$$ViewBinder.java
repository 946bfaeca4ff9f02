/*
 * Fills the @Bind fields of MessageSettingActivity from a view hierarchy and clears them again.
 * bind looks up each resource id in source, casts the view to the field's declared type and stores
 * it straight on the target, so those fields cannot be private and must stay reachable from this
 * package. unbind sets the same fields back to null, so bind must run before the activity touches
 * any of them, and a field read after unbind gives a NullPointerException.
 */
package com.drasavel.crm.ABKE.activity.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class MessageSettingActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.message.MessageSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch View is reused for every lookup; its value matters only between a find and the
    // cast that follows it.
    View view;
    view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
    // castView returns the same view typed as the field, so a layout in which
    // common_page_back_button is not a RelativeLayout fails here rather than at a later use.
    target.commonPageBackButton = (RelativeLayout) finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = (TextView) finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
    target.navSaveButton = (RelativeLayout) finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
    view = finder.findRequiredView(source, R.id.switch_all, "field 'switchAll'");
    // switchAll is the master switch; unlike the per-type switches it has no paired row view, and
    // the activity never hides it.
    target.switchAll = (Switch) finder.castView(view, R.id.switch_all, "field 'switchAll'");
    // From here the views come in pairs: a per-type Switch, then its RelativeLayout row, which the
    // activity shows or hides by whether the server returned that type.
    view = finder.findRequiredView(source, R.id.switch_custom_msg, "field 'switchCustomMsg'");
    target.switchCustomMsg = (Switch) finder.castView(view, R.id.switch_custom_msg, "field 'switchCustomMsg'");
    view = finder.findRequiredView(source, R.id.rl_custom, "field 'rlCustom'");
    target.rlCustom = (RelativeLayout) finder.castView(view, R.id.rl_custom, "field 'rlCustom'");
    view = finder.findRequiredView(source, R.id.switch_high_seas_msg, "field 'switchHighSeasMsg'");
    target.switchHighSeasMsg = (Switch) finder.castView(view, R.id.switch_high_seas_msg, "field 'switchHighSeasMsg'");
    view = finder.findRequiredView(source, R.id.rl_high_seas, "field 'rlHighSeas'");
    target.rlHighSeas = (RelativeLayout) finder.castView(view, R.id.rl_high_seas, "field 'rlHighSeas'");
    view = finder.findRequiredView(source, R.id.switch_fu_msg, "field 'switchFuMsg'");
    target.switchFuMsg = (Switch) finder.castView(view, R.id.switch_fu_msg, "field 'switchFuMsg'");
    view = finder.findRequiredView(source, R.id.rl_fu, "field 'rlFu'");
    target.rlFu = (RelativeLayout) finder.castView(view, R.id.rl_fu, "field 'rlFu'");
    view = finder.findRequiredView(source, R.id.switch_email_msg, "field 'switchEmailMsg'");
    target.switchEmailMsg = (Switch) finder.castView(view, R.id.switch_email_msg, "field 'switchEmailMsg'");
    view = finder.findRequiredView(source, R.id.rl_email, "field 'rlEmail'");
    target.rlEmail = (RelativeLayout) finder.castView(view, R.id.rl_email, "field 'rlEmail'");
    view = finder.findRequiredView(source, R.id.switch_memo_to_remind_msg, "field 'switchMemoToRemindMsg'");
    target.switchMemoToRemindMsg = (Switch) finder.castView(view, R.id.switch_memo_to_remind_msg, "field 'switchMemoToRemindMsg'");
    view = finder.findRequiredView(source, R.id.rl_memo_to_remind, "field 'rlMemoToRemind'");
    target.rlMemoToRemind = (RelativeLayout) finder.castView(view, R.id.rl_memo_to_remind, "field 'rlMemoToRemind'");
    view = finder.findRequiredView(source, R.id.switch_permission_to_change_msg, "field 'switchPermissionToChangeMsg'");
    target.switchPermissionToChangeMsg = (Switch) finder.castView(view, R.id.switch_permission_to_change_msg, "field 'switchPermissionToChangeMsg'");
    view = finder.findRequiredView(source, R.id.rl_permission_to_change, "field 'rlPermissionToChange'");
    target.rlPermissionToChange = (RelativeLayout) finder.castView(view, R.id.rl_permission_to_change, "field 'rlPermissionToChange'");
    view = finder.findRequiredView(source, R.id.switch_systom_notice_msg, "field 'switchSystomNoticeMsg'");
    target.switchSystomNoticeMsg = (Switch) finder.castView(view, R.id.switch_systom_notice_msg, "field 'switchSystomNoticeMsg'");
    view = finder.findRequiredView(source, R.id.rl_system_notice, "field 'rlSystemNotice'");
    target.rlSystemNotice = (RelativeLayout) finder.castView(view, R.id.rl_system_notice, "field 'rlSystemNotice'");
    view = finder.findRequiredView(source, R.id.switch_maintenance_notification_msg, "field 'switchMaintenanceNotificationMsg'");
    target.switchMaintenanceNotificationMsg = (Switch) finder.castView(view, R.id.switch_maintenance_notification_msg, "field 'switchMaintenanceNotificationMsg'");
    view = finder.findRequiredView(source, R.id.rl_maintenance_notification, "field 'rlMaintenanceNotification'");
    target.rlMaintenanceNotification = (RelativeLayout) finder.castView(view, R.id.rl_maintenance_notification, "field 'rlMaintenanceNotification'");
    view = finder.findRequiredView(source, R.id.switch_version_updating_msg, "field 'switchVersionUpdatingMsg'");
    target.switchVersionUpdatingMsg = (Switch) finder.castView(view, R.id.switch_version_updating_msg, "field 'switchVersionUpdatingMsg'");
    view = finder.findRequiredView(source, R.id.rl_version_updating, "field 'rlVersionUpdating'");
    target.rlVersionUpdating = (RelativeLayout) finder.castView(view, R.id.rl_version_updating, "field 'rlVersionUpdating'");
    view = finder.findRequiredView(source, R.id.switch_foreign_trade_advisory, "field 'switchForeignTradeAdvisory'");
    target.switchForeignTradeAdvisory = (Switch) finder.castView(view, R.id.switch_foreign_trade_advisory, "field 'switchForeignTradeAdvisory'");
    view = finder.findRequiredView(source, R.id.rl_foreign_trade_advisory, "field 'rlForeignTradeAdvisory'");
    target.rlForeignTradeAdvisory = (RelativeLayout) finder.castView(view, R.id.rl_foreign_trade_advisory, "field 'rlForeignTradeAdvisory'");
  }

  @Override
  public void unbind(T target) {
    target.commonPageBackButton = null;
    target.navTitleTextview = null;
    target.navSaveButton = null;
    target.switchAll = null;
    target.switchCustomMsg = null;
    target.rlCustom = null;
    target.switchHighSeasMsg = null;
    target.rlHighSeas = null;
    target.switchFuMsg = null;
    target.rlFu = null;
    target.switchEmailMsg = null;
    target.rlEmail = null;
    target.switchMemoToRemindMsg = null;
    target.rlMemoToRemind = null;
    target.switchPermissionToChangeMsg = null;
    target.rlPermissionToChange = null;
    target.switchSystomNoticeMsg = null;
    target.rlSystemNotice = null;
    target.switchMaintenanceNotificationMsg = null;
    target.rlMaintenanceNotification = null;
    target.switchVersionUpdatingMsg = null;
    target.rlVersionUpdating = null;
    target.switchForeignTradeAdvisory = null;
    target.rlForeignTradeAdvisory = null;
  }
}
