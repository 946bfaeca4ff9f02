package com.drasavel.crm.abker.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.user.AuthUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * The launch (agreement, guide on first run, home with its five tabs, the session
 * kept on the next launch) and logging in with account and password.
 */
@RunWith(AppTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchShowsTheAgreementAndGuideThenHomeAndLaterLaunchesKeepTheSession() {
        MainActivity main = App.start();
        assertEquals(false, SharedPreferencesUtils.getParam(main, "need_show_agreement", true));
        assertEquals(true, SharedPreferencesUtils.getParam(main, "2.9.4_first_start_app", false));
        assertTrue(App.texts(main.findViewById(R.id.main_indicator)).containsAll(
                java.util.Arrays.asList("GEO", "消息", "crm", "资讯", "我的")));

        App.login(main, "li@example.com", "secret");
        assertTrue(AuthUtils.isLogin());

        // Next launch: no agreement, no guide; keep-login answers for the stored session.
        Intent launch = main.getPackageManager().getLaunchIntentForPackage(main.getPackageName());
        Activity floppy = Robolectric.buildActivity(FloppyActivity.class, launch).setup().get();
        App.idle();
        Intent next = Shadows.shadowOf(floppy).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AuthUtils.isLogin());
    }

    @Test
    public void accountLoginNeedsBothFieldsThenSignsInAndShowsTheMember() {
        MainActivity main = App.start();
        App.showTab(main, 4);
        App.click(main.findViewById(R.id.login_tv));
        Activity codeLogin = App.next(main);
        App.click(codeLogin.findViewById(R.id.tv_login));
        Activity accountLogin = App.next(codeLogin);

        App.type(accountLogin.findViewById(R.id.et_login_phone_number), "li@example.com");
        App.click(accountLogin.findViewById(R.id.tv_login_account));
        assertEquals("用户名密码不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(AuthUtils.isLogin());

        App.login(main, "li@example.com", "secret");
        assertTrue(AuthUtils.isLogin());
        assertEquals("li@example.com", SharedPreferencesUtils.getParam(main, "user_name", ""));
        assertTrue(main.findViewById(R.id.mine_content_lin).isShown());

        // Logged in, the CRM tab's tiles open their screens.
        Activity customers = App.openCrmTile(main, "客户");
        assertEquals("CustomerListActivity", customers.getClass().getSimpleName());
    }
}
