package com.drasavel.crm.abker.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.customer.new_customer.CustomerDetailActivity0725;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.utils.user.MemberUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/**
 * Logging in sets the push alias accountId_memId and uploads the device's push token; a
 * tapped notification opens its target (a mail that is not there: without 移动 or 删除); logging
 * out removes the token and the alias.
 */
@RunWith(AppTestRunner.class)
public class PushTest {

    @Test
    public void loginRegistersPushATapOpensTheTargetAndLogoutRemovesIt() {
        MainActivity main = App.startLoggedIn();
        String token = JPushInterface.getRegistrationID(main);
        assertFalse(token.isEmpty());
        assertEquals(MemberUtils.getAccountId() + "_" + MemberUtils.getMemId(), alias(main));
        JsonObject upload = App.records("pushinfo").get(0);
        assertEquals(token, upload.get("registrationId").getAsString());
        assertEquals("CRM_ANDROID", upload.get("client").getAsString());
        // The next start uploads the token again: the device and member keep one record.
        App.launch(new Intent(main, MainActivity.class));
        assertEquals(1, App.records("pushinfo").size());

        // A notification about customer 12 is tapped while the home screen is in front: the target
        // opens when the home screen resumes.
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"extras\":\"{\\\"businessType\\\":\\\"CUSTOMER\\\",\\\"businessId\\\":\\\"12\\\"}\"}";
        new PushMessageReceiver().onNotifyMessageOpened(main, message);
        App.returnTo(main);
        Intent target = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CustomerDetailActivity0725.class.getName(), target.getComponent().getClassName());
        assertEquals(12, target.getIntExtra("customerId", 0));
        // One about a mail that is no longer there opens 记录不存在, without 移动 and 删除, which could do nothing.
        message.notificationExtras = "{\"extras\":\"{\\\"businessType\\\":\\\"EMAIL\\\",\\\"businessId\\\":\\\"999\\\"}\"}";
        new PushMessageReceiver().onNotifyMessageOpened(main, message);
        App.returnTo(main);
        Activity mail = App.launch(Shadows.shadowOf(main).getNextStartedActivity());
        assertTrue(App.texts(mail).contains("记录不存在"));
        assertFalse(mail.findViewById(R.id.title_right_img).isShown());
        assertFalse(mail.findViewById(R.id.title_right_imgOther).isShown());
        // One about public inquiry iq2 opens it as a public one, with the purchases left on it.
        message.notificationExtras = "{\"extras\":\"{\\\"businessType\\\":\\\"PUBLIC_INQUIRY\\\",\\\"businessId\\\":\\\"iq2\\\"}\"}";
        new PushMessageReceiver().onNotifyMessageOpened(main, message);
        App.returnTo(main);
        Activity inquiry = App.launch(Shadows.shadowOf(main).getNextStartedActivity());
        assertTrue(App.texts(inquiry).toString(), App.texts(inquiry).contains("可购买次数：3"));

        App.showTab(main, 4);
        App.click(main.findViewById(R.id.mine_setting));
        Activity settings = App.next(main);
        App.click(settings.findViewById(R.id.page_login_out));
        Dialog confirm = ShadowDialog.getLatestDialog();
        App.click(confirm.findViewById(R.id.ok_tv));
        assertTrue(App.records("pushinfo").isEmpty());
        assertEquals("", alias(main));
    }

    private static String alias(Context context) {
        return context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).getString("alias", "");
    }
}
