package com.drasavel.crm.abker.activity.nuggets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.customer.Crm;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * Job 37 (no tile opens it): mining turned on for the bound mailbox, the mined companies listed,
 * one opened and added as a customer, the others added together from the list; each is marked added.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Crm.SCREEN)
public class NuggetTest {

    @Test
    public void minesTheMailboxAndAddsACompanyAsCustomer() {
        MainActivity main = Crm.startLoggedIn();
        Activity loading = App.launch(new Intent(main, NuggetLoadingActivity.class));
        Crm.settle();
        assertTrue(Crm.texts(loading).contains("查看邮箱数据"));

        Crm.click(loading.findViewById(R.id.btn_tv));
        Crm.click(loading.findViewById(R.id.btn_tv));
        Activity list = Crm.next(loading);
        assertTrue(Crm.texts(list).contains("Baker Lighting GmbH"));
        assertTrue(Crm.texts(list).contains("Nordic Home AB"));

        Crm.click(Crm.find(list, "Baker Lighting GmbH"));
        Activity detail = Crm.next(list);
        assertTrue(Crm.texts(detail).contains("LED panels and street lights"));
        Crm.click(detail.findViewById(R.id.add_customer));
        assertEquals("Baker Lighting GmbH", App.records("custom").get(0).get("name").getAsString());
        assertTrue(Crm.texts(detail).contains("已添加"));

        Crm.click(list.findViewById(R.id.nav_add_button));
        Crm.menu("批量添加客户");
        Crm.click(list.findViewById(R.id.check_box));
        Crm.click(list.findViewById(R.id.btn_add_customer));
        assertEquals(3, App.records("custom").size());
        assertEquals(1, Collections.frequency(Crm.texts(list), "未添加")); // only the tab's title
    }
}
