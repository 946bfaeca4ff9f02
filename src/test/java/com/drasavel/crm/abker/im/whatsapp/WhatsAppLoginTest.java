package com.drasavel.crm.abker.im.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.im.Screens;
import com.drasavel.crm.abker.im.whatsapp.login.ImInputCodeActivity;
import com.drasavel.crm.abker.im.whatsapp.login.ImLoginActivity;
import com.drasavel.crm.abker.im.whatsapp.login.ImNickNameActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A WhatsApp account logs in with the code texted to its phone and a nickname. */
@RunWith(AppTestRunner.class)
public class WhatsAppLoginTest {

    @After
    public void end() {
        Screens.end();
    }

    @Test
    public void logsInByCodeAndNickname() {
        Screens.signIn("wa-login@example.com");
        Activity login = Screens.launch(ImLoginActivity.class, null);
        Screens.waitForSocket();

        // an empty number is refused on the spot
        Screens.click(login.findViewById(R.id.imLogin_nextBtn));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.imLogin_phoneEdit)).setText("13800001111");
        Screens.click(login.findViewById(R.id.imLogin_nextBtn));
        Screens.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Activity input = Screens.next(login);
        assertTrue(input instanceof ImInputCodeActivity);
        assertEquals("+86 13800001111", ((TextView) input.findViewById(R.id.titleBarIm_middleTx)).getText().toString());

        List<JsonObject> sms = App.records("wasmscode");
        String code = sms.get(0).get("code").getAsString();
        // a wrong code first: the screen stays and says so
        EditText codeEdit = input.findViewById(R.id.imInput_verifyCode);
        codeEdit.setText(code.equals("000000") ? "111111" : "000000");
        Screens.click(input.findViewById(R.id.imInput_loginBtn));
        Screens.waitFor(() -> input.findViewById(R.id.imLoading_loadingLayout).getVisibility() != android.view.View.VISIBLE);
        assertNull(Shadows.shadowOf(input).peekNextStartedActivity());

        codeEdit.setText(code);
        Screens.click(input.findViewById(R.id.imInput_loginBtn));
        Screens.waitFor(() -> Shadows.shadowOf(input).peekNextStartedActivity() != null);
        Activity nick = Screens.next(input);
        assertTrue(nick instanceof ImNickNameActivity);

        ((EditText) nick.findViewById(R.id.imNickName_nameEdit)).setText("Lily");
        Screens.click(nick.findViewById(R.id.imNickName_submitBtn));
        Screens.waitFor(() -> Shadows.shadowOf(nick).peekNextStartedActivity() != null);
        Activity whatsApp = Screens.next(nick);
        assertTrue(whatsApp instanceof WhatsAppActivity);
        assertNotNull("the add-contact button reads 添加", App.findText(whatsApp, "添加"));

        assertEquals("8613800001111@c.us", ChatHelper.getInstance().getUserInfo().getAccountId());
        JsonObject account = App.records("waaccount").get(0);
        assertEquals("Lily", account.get("nickName").getAsString());
    }
}
