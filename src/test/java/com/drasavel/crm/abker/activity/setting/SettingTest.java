package com.drasavel.crm.abker.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.utils.user.AuthUtils;
import com.drasavel.crm.abker.utils.user.MemberUtils;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * A newer published version is offered at the start; the settings page shows the version; logging out ends the
 * session on the server and in the app; cancelling the account ends the account and its data.
 */
@RunWith(AppTestRunner.class)
public class SettingTest {

    @Test
    public void settingsShowTheVersionAndLogOutThenCancelTheAccount() {
        MainActivity main = App.startLoggedIn();
        // The start offers the newer published version; 升级 downloads its file and hands it to the installer.
        CommonTextDialog update = App.fragment(main, CommonTextDialog.class);
        assertEquals("修复已知问题，提升稳定性", App.text(update.getView(), R.id.dialogCommonText_content));
        App.click(update.getView().findViewById(R.id.dialogCommonText_rightText));
        Intent install = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        Activity settings = openSettings(main);
        assertEquals("V 2.9.4", ((TextView) settings.findViewById(R.id.page_version_textview)).getText().toString());

        App.click(settings.findViewById(R.id.page_login_out));
        // 关闭 (a finger on its word) closes the confirm and keeps the session
        App.touch(App.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AuthUtils.isLogin());
        App.click(settings.findViewById(R.id.page_login_out));
        Dialog confirm = ShadowDialog.getLatestDialog();
        App.click(confirm.findViewById(R.id.ok_tv));
        assertFalse(AuthUtils.isLogin());
        assertTrue(settings.isFinishing());
        // every screen took the logout, the 消息 tab too though it was never shown
        assertTrue(ShadowLog.getLogsForTag("EventBus").stream().noneMatch(log -> log.msg.startsWith("Could not dispatch")));
        App.returnTo(main);
        assertTrue(main.findViewById(R.id.login_tv).isShown());

        App.login(main, "li@example.com", "secret");
        App.addCustomer("Cancelled Co", 1, null);
        App.credit("li@example.com", "member", 1);
        long memId = MemberUtils.getMemId();
        settings = openSettings(main);
        App.click(settings.findViewById(R.id.account_delete));
        DialogFragment cancel = null;
        for (Fragment f : ((FragmentActivity) settings).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                cancel = (DialogFragment) f;
            }
        }
        App.click(cancel.getDialog().findViewById(R.id.dialogCommonText_rightText));
        assertFalse(AuthUtils.isLogin());
        assertTrue(settings.isFinishing());
        // The account is gone with its data: the same name signs in as a new member.
        App.returnTo(main);
        App.login(main, "li@example.com", "secret");
        assertNotEquals(memId, MemberUtils.getMemId());
        assertTrue(App.records("custom").stream().noneMatch(c -> c.get("name").getAsString().equals("Cancelled Co")));
        assertEquals(0, App.credit("li@example.com", "member", 0), 0);
    }

    private static Activity openSettings(MainActivity main) {
        App.showTab(main, 4);
        App.click(main.findViewById(R.id.mine_setting));
        Activity settings = App.next(main);
        assertEquals(SettingVersionActivity.class, settings.getClass());
        return settings;
    }
}
