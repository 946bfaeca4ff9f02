package com.drasavel.crm.abker.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.utils.user.AuthUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 6: the settings page shows the version; logging out and cancelling the account end the
 * session on the server and in the app.
 */
@RunWith(AppTestRunner.class)
public class SettingTest {

    @Test
    public void settingsShowTheVersionAndLogOutThenCancelTheAccount() {
        MainActivity main = App.startLoggedIn();
        Activity settings = openSettings(main);
        assertTrue(((TextView) settings.findViewById(R.id.page_version_textview)).getText().toString().startsWith("V "));

        App.click(settings.findViewById(R.id.page_login_out));
        Dialog confirm = ShadowDialog.getLatestDialog();
        App.click(confirm.findViewById(R.id.ok_tv));
        assertFalse(AuthUtils.isLogin());
        assertTrue(settings.isFinishing());
        App.returnTo(main);
        assertTrue(main.findViewById(R.id.login_tv).isShown());

        App.login(main, "li@example.com", "secret");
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
    }

    private static Activity openSettings(MainActivity main) {
        App.showTab(main, 4);
        App.click(main.findViewById(R.id.mine_setting));
        Activity settings = App.next(main);
        assertEquals(SettingVersionActivity.class, settings.getClass());
        return settings;
    }
}
