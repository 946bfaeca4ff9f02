package com.drasavel.crm.abker.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Job 26: a customer moved to the public pool (with a reason) and one deleted, from the detail menu. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Crm.SCREEN)
public class CustomerOperateTest {

    @Test
    public void movesOneCustomerToThePoolAndDeletesAnother() {
        MainActivity main = Crm.startLoggedIn();
        CustomerListTest.addCustomer("Acme Trading", 1);
        CustomerListTest.addCustomer("Borealis Foods", 2);
        Activity list = Crm.tile(main, "客户");

        Crm.click(Crm.find(list, "Acme Trading"));
        Activity detail = Crm.next(list);
        Crm.click(detail.findViewById(R.id.nav_save_button));
        Crm.menu("移入公海");
        Crm.click(Crm.dialog().findViewById(R.id.rl_sure));
        assertEquals("请输入移入公海的原因", Crm.toast());
        Crm.type(Crm.dialog().findViewById(R.id.et_move_reason), "no reply");
        Crm.click(Crm.dialog().findViewById(R.id.rl_sure));
        assertEquals("移入公海成功", Crm.toast());
        assertTrue(detail.isFinishing());
        assertEquals(1, App.records("custom").stream().filter(c -> c.has("isSea") && c.get("isSea").getAsInt() == 1).count());

        App.returnTo(list);
        Crm.settle();
        assertFalse(Crm.texts(list).contains("Acme Trading"));
        Crm.click(Crm.find(list, "Borealis Foods"));
        detail = Crm.next(list);
        Crm.click(detail.findViewById(R.id.nav_save_button));
        Crm.menu("删除客户");
        Crm.click(Crm.find(Crm.dialog(), "确定"));
        assertEquals("删除成功", Crm.toast());
        assertEquals(1, App.records("custom").size());
        assertEquals("Acme Trading", App.records("custom").get(0).get("name").getAsString());
    }
}
