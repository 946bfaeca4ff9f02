package com.drasavel.crm.abker.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.user.AuthUtils;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * Logging in by phone and SMS code, and resetting a forgotten password.
 */
@RunWith(AppTestRunner.class)
public class LoginTest {

    @Test
    public void phoneCodeLoginNeedsTheAgreementThenSendsTheCodeAndSignsIn() {
        MainActivity main = App.start();
        App.showTab(main, 4);
        App.click(main.findViewById(R.id.login_tv));
        Activity login = App.next(main);
        assertEquals(LoginActivity.class, login.getClass());

        App.type(login.findViewById(R.id.et_login_phone_number), "13912345678");
        // 清空 (a finger on its word) empties the number and goes with it
        App.touch(App.findText(login, "清空"));
        assertEquals("", App.text(login, R.id.et_login_phone_number));
        assertEquals(null, App.findText(login, "清空"));
        App.type(login.findViewById(R.id.et_login_phone_number), "13912345678");
        ((CompoundButton) login.findViewById(R.id.login_agreementCheckBox)).setChecked(false);
        App.click(login.findViewById(R.id.send_code_tv));
        assertEquals("请先阅读并同意相关协议", ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.lin_phone).isShown());

        ((CompoundButton) login.findViewById(R.id.login_agreementCheckBox)).setChecked(true);
        App.click(login.findViewById(R.id.send_code_tv));
        assertTrue(login.findViewById(R.id.lin_code).isShown());
        assertEquals("验证码已发送至您的手机：+86 13912345678",
                ((TextView) login.findViewById(R.id.tv_tip)).getText().toString());
        // Five seconds on, the send status is asked: it went out, so no mail fallback is offered.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        App.idle();
        assertFalse(((FragmentActivity) login).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CommonTextDialog));

        App.type(login.findViewById(R.id.edit_code), "123456");
        assertTrue(AuthUtils.isLogin());
        assertTrue(login.isFinishing());
        assertEquals("13912345678", SharedPreferencesUtils.getParam(main, "phone", ""));
        App.returnTo(main);
        assertTrue(main.findViewById(R.id.mine_content_lin).isShown());
    }

    @Test
    public void forgottenPasswordNeedsThePhoneThenChecksTheCodeAndSetsTheNewPassword() {
        MainActivity main = App.start();
        App.showTab(main, 4);
        App.click(main.findViewById(R.id.login_tv));
        Activity codeLogin = App.next(main);
        App.click(codeLogin.findViewById(R.id.tv_login));
        Activity accountLogin = App.next(codeLogin);
        App.click(accountLogin.findViewById(R.id.tv_login_forget_password));
        Activity forget = App.next(accountLogin);
        assertEquals(ForgetPassActivity.class, forget.getClass());

        App.click(forget.findViewById(R.id.tv_forget_password_get_verificate_code));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        App.type(forget.findViewById(R.id.et_forget_password_phone_number), "13912345678");
        App.click(forget.findViewById(R.id.tv_forget_password_get_verificate_code));
        assertEquals("验证码发送成功，请注意查收", ShadowToast.getTextOfLatestToast());
        assertFalse(forget.findViewById(R.id.tv_forget_password_get_verificate_code).isEnabled());

        App.type(forget.findViewById(R.id.et_forget_password_verificate_code), "123456");
        App.click(forget.findViewById(R.id.forget_password_next));
        assertTrue(forget.isFinishing());
        Activity set = App.next(forget);
        assertEquals(SetPasswordActivity.class, set.getClass());

        App.type(set.findViewById(R.id.et_set_password_new_password), "newpass1");
        App.type(set.findViewById(R.id.et_set_password_repassword), "newpass2");
        App.click(set.findViewById(R.id.set_password_login_now));
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

        App.type(set.findViewById(R.id.et_set_password_repassword), "newpass1");
        App.click(set.findViewById(R.id.set_password_login_now));
        assertTrue(set.isFinishing());
    }
}
