package com.drasavel.crm.abker.activity.nuggets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.fragment.nuggets.detail.NuggetCompanyInfoFragment;
import com.drasavel.crm.abker.fragment.nuggets.detail.NuggetContact0209Fragment;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.modelbean.nugget.NuggetDetailModel;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

/**
 * From the CRM tab's 掘金大师 tile: mining turned on for the bound mailbox, the mined companies listed,
 * one opened and added as a customer, the others added together from the list; each is marked added.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = App.SCREEN)
public class NuggetTest {

    @Test
    public void minesTheMailboxAndAddsACompanyAsCustomer() {
        MainActivity main = App.startLoggedIn();
        Activity loading = App.openCrmTile(main, "掘金大师");
        assertTrue(App.texts(loading).contains("查看邮箱数据"));

        App.click(loading.findViewById(R.id.btn_tv));
        App.click(loading.findViewById(R.id.btn_tv));
        Activity list = App.next(loading);
        assertTrue(App.texts(list).contains("Baker Lighting GmbH"));
        assertTrue(App.texts(list).contains("Nordic Home AB"));

        App.click(App.findText(list, "Baker Lighting GmbH"));
        Activity detail = App.next(list);
        assertTrue(App.texts(detail).contains("LED panels and street lights"));
        App.click(detail.findViewById(R.id.add_customer));
        assertEquals("Baker Lighting GmbH", App.records("custom").get(0).get("name").getAsString());
        assertEquals("Leopoldstr. 8, Munich", App.records("custom").get(0).get("addr").getAsString());
        assertEquals(App.records("custom").get(0).get("rgstMemId"), App.records("custom").get(0).get("memId")); // its owner
        assertEquals("Tom Baker", App.records("contact").get(0).get("name").getAsString());
        assertEquals(App.records("custom").get(0).get("id"), App.records("contact").get(0).get("customId"));
        assertTrue(App.texts(detail).contains("已添加"));

        App.click(list.findViewById(R.id.nav_add_button));
        App.menu("批量添加客户");
        App.click(list.findViewById(R.id.check_box));
        App.click(list.findViewById(R.id.btn_add_customer));
        assertEquals(3, App.records("custom").size());
        assertEquals(1, Collections.frequency(App.texts(list), "未添加")); // only the tab's title

        // A new company binds its mailbox from the screen's own prompt; its data is then ready, and none of li's shows.
        App.switchAccount(main, "chen@other.example");
        loading = App.openCrmTile(main, "掘金大师");
        App.click(loading.findViewById(R.id.btn_tv));
        App.click(App.dialog().findViewById(R.id.ok_tv));
        Activity bind = App.next(loading);
        App.type(bind.findViewById(R.id.emailBind_emailName).findViewById(R.id.dt_value), "chen@other.example");
        App.type(bind.findViewById(R.id.emailBind_emailPwd).findViewById(R.id.dt_value), "pw-123");
        App.click(bind.findViewById(R.id.emailBind_emailType));
        App.pick("Gmail");
        App.click(bind.findViewById(R.id.emailBind_submit));
        App.returnTo(loading);
        App.click(loading.findViewById(R.id.btn_tv));
        assertFalse(App.texts(loading).contains("您的邮箱信息有点少哦，再添加一个试试吧~"));
        assertEquals("查看邮箱数据", App.text(loading, R.id.btn_tv));
        App.click(loading.findViewById(R.id.btn_tv));
        list = App.next(loading);
        assertFalse(App.texts(list).contains("Nordic Home AB"));
    }

    @Test
    public void aCompanyWithoutEmailsShowsNoneOfThePreviousCompanys() {
        MainActivity main = App.startLoggedIn();
        Activity loading = App.openCrmTile(main, "掘金大师");
        App.click(loading.findViewById(R.id.btn_tv));
        App.click(loading.findViewById(R.id.btn_tv));
        Activity list = App.next(loading);
        App.click(App.findText(list, "Baker Lighting GmbH"));
        Activity detail = App.next(list);
        assertTrue(App.texts(detail).contains("tom@buyer.example"));
        assertTrue(App.texts(detail).contains("+49 89 1234567"));
        assertTrue(App.texts(detail).contains("Tom Baker Purchasing manager"));

        // the next company's detail arrives with no e-mails, phones or contacts, as the screen hands it on
        NuggetDetailModel next = GsonUtils.gsonToBean("{\"id\":\"709\",\"companyName\":\"Quiet Trade Ltd\"}", NuggetDetailModel.class);
        App.fragment(detail, NuggetCompanyInfoFragment.class).initData(next);
        App.fragment(detail, NuggetContact0209Fragment.class).setDataList(new ArrayList<>());
        App.idle();
        assertTrue(App.texts(detail).contains("Quiet Trade Ltd"));
        assertFalse(App.texts(detail).contains("tom@buyer.example"));
        assertFalse(App.texts(detail).contains("+49 89 1234567"));
        assertFalse(App.texts(detail).contains("Tom Baker Purchasing manager"));
    }
}
