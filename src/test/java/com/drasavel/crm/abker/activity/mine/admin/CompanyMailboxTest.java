package com.drasavel.crm.abker.activity.mine.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.viewmodel.login.LoginModel;
import com.drasavel.crm.abker.viewmodel.login.LoginViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The admin's company mailboxes (the account's own): sync is switched off, then the mailbox is unbound after
 * the warning is confirmed.
 */
@RunWith(AppTestRunner.class)
public class CompanyMailboxTest {

    @Test
    public void mailboxSyncIsSwitchedOffThenTheMailboxUnbound() {
        MainActivity main = App.startLoggedIn();
        // another company's mailbox, bound on its own phone, is not among this account's
        signInAs("zhao@example.com");
        assertTrue(Request.emailService.bindEmail("{\"email\": \"zhao@trade.example\"}").blockingFirst().code == 1);
        signInAs("li@example.com");
        App.showTab(main, 4);
        App.click(main.findViewById(R.id.rl_mine_manage));
        Activity admin = App.next(main);
        App.click(App.findText(admin.getWindow().getDecorView(), "绑定邮箱"));
        Activity boxes = App.next(admin);
        RecyclerView list = boxes.findViewById(R.id.base_recycleView);
        assertTrue(App.texts(list).contains("sales@mail.example"));
        assertFalse(App.texts(list).contains("zhao@trade.example"));
        assertEquals("li@example.com", App.text(list.getChildAt(0), R.id.item_email_owner));

        CompoundButton sync = list.getChildAt(0).findViewById(R.id.item_email_sync_sw);
        assertTrue(sync.isChecked());
        sync.setChecked(false);
        App.idle();
        assertEquals("邮箱同步已关闭", ShadowToast.getTextOfLatestToast());
        assertFalse(App.records("mailbox").stream().filter(r -> r.get("email").getAsString().equals("sales@mail.example"))
                .findFirst().get().get("isSync").getAsBoolean());

        App.click(App.findText(list, "解除绑定"));
        App.click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv));
        assertEquals(1, App.records("mailbox").size());
        assertFalse(App.texts(list).contains("sales@mail.example"));
    }

    private static void signInAs(String account) {
        LoginViewModel login = new LoginViewModel();
        login.setLoginBean(new LoginModel(account, "secret"));
        login.login();
        App.idle();
    }
}
