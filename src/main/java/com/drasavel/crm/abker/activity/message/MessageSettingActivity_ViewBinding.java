/*
 * Connects the views of a MessageSettingActivity to its fields by looking each one up by resource
 * id under a root view, and later clears them again through unbind. Each message kind has a Switch
 * field, and each of these except switchAll also has a RelativeLayout row bound beside it. Three
 * navigation views are bound as well. The constructor and unbind must name the same fields,
 * because a field left out of unbind keeps its view reachable from the activity. unbind can run
 * only once per binding.
 */
package com.drasavel.crm.abker.activity.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class MessageSettingActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields receive the views. It becomes null in unbind, and that null is how a
     * repeated unbind is detected.
     */
    private MessageSettingActivity target;

    /**
     * Uses the window's decor view as the search root, so any view in the window can be found. The
     * activity's content must already be set, or the required lookups below fail.
     */
    public MessageSettingActivity_ViewBinding(MessageSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup either returns the view cast to the requested class or throws, with the quoted
     * field name in the message, when the id is missing or the view has another type. The layout's
     * ids and view classes must therefore match these calls exactly.
     */
    public MessageSettingActivity_ViewBinding(MessageSettingActivity target, View source) {
        this.target = target;

        // Navigation bar views: a back row, a title text and a save row.
        target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
        target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
        target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
        // The overall switch. No row layout is bound for it, unlike the per-kind switches that
        // follow.
        target.switchAll = Utils.findRequiredViewAsType(source, R.id.switch_all, "field 'switchAll'", Switch.class);
        target.switchCustomMsg = Utils.findRequiredViewAsType(source, R.id.switch_custom_msg, "field 'switchCustomMsg'", Switch.class);
        target.rlCustom = Utils.findRequiredViewAsType(source, R.id.rl_custom, "field 'rlCustom'", RelativeLayout.class);
        target.switchHighSeasMsg = Utils.findRequiredViewAsType(source, R.id.switch_high_seas_msg, "field 'switchHighSeasMsg'", Switch.class);
        target.rlHighSeas = Utils.findRequiredViewAsType(source, R.id.rl_high_seas, "field 'rlHighSeas'", RelativeLayout.class);
        target.switchFuMsg = Utils.findRequiredViewAsType(source, R.id.switch_fu_msg, "field 'switchFuMsg'", Switch.class);
        target.rlFu = Utils.findRequiredViewAsType(source, R.id.rl_fu, "field 'rlFu'", RelativeLayout.class);
        target.switchEmailMsg = Utils.findRequiredViewAsType(source, R.id.switch_email_msg, "field 'switchEmailMsg'", Switch.class);
        target.rlEmail = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
        target.switchMemoToRemindMsg = Utils.findRequiredViewAsType(source, R.id.switch_memo_to_remind_msg, "field 'switchMemoToRemindMsg'", Switch.class);
        target.rlMemoToRemind = Utils.findRequiredViewAsType(source, R.id.rl_memo_to_remind, "field 'rlMemoToRemind'", RelativeLayout.class);
        target.switchPermissionToChangeMsg = Utils.findRequiredViewAsType(source, R.id.switch_permission_to_change_msg, "field 'switchPermissionToChangeMsg'", Switch.class);
        target.rlPermissionToChange = Utils.findRequiredViewAsType(source, R.id.rl_permission_to_change, "field 'rlPermissionToChange'", RelativeLayout.class);
        // The switch id is spelled "systom" while its row id is spelled "system". Each is used
        // exactly as written and must match the layout's id.
        target.switchSystomNoticeMsg = Utils.findRequiredViewAsType(source, R.id.switch_systom_notice_msg, "field 'switchSystomNoticeMsg'", Switch.class);
        target.rlSystemNotice = Utils.findRequiredViewAsType(source, R.id.rl_system_notice, "field 'rlSystemNotice'", RelativeLayout.class);
        target.switchMaintenanceNotificationMsg = Utils.findRequiredViewAsType(source, R.id.switch_maintenance_notification_msg, "field 'switchMaintenanceNotificationMsg'", Switch.class);
        target.rlMaintenanceNotification = Utils.findRequiredViewAsType(source, R.id.rl_maintenance_notification, "field 'rlMaintenanceNotification'", RelativeLayout.class);
        target.switchVersionUpdatingMsg = Utils.findRequiredViewAsType(source, R.id.switch_version_updating_msg, "field 'switchVersionUpdatingMsg'", Switch.class);
        target.rlVersionUpdating = Utils.findRequiredViewAsType(source, R.id.rl_version_updating, "field 'rlVersionUpdating'", RelativeLayout.class);
        target.switchForeignTradeAdvisory = Utils.findRequiredViewAsType(source, R.id.switch_foreign_trade_advisory, "field 'switchForeignTradeAdvisory'", Switch.class);
        target.rlForeignTradeAdvisory = Utils.findRequiredViewAsType(source, R.id.rl_foreign_trade_advisory, "field 'rlForeignTradeAdvisory'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local first so that the field can be nulled before the views are
        // cleared. A second call sees null and throws instead of clearing twice.
        MessageSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the activity's references to the views. The activity must
        // not read any of these fields after unbind has run.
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
