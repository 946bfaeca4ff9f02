package com.drasavel.crm.abker.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** A customer moved to the public pool (with a reason), one assigned to a member (it leaves the list), one shared with a member and deleted, from the detail menu. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = App.SCREEN)
public class CustomerOperateTest {

    @Test
    public void movesOneCustomerToThePoolAndDeletesAnother() {
        MainActivity main = App.startLoggedIn();
        App.addCustomer("Acme Trading", 1, null);
        App.addCustomer("Borealis Foods", 2, null);
        App.addCustomer("Cobalt Tools", 2, null);
        Activity list = App.openCrmTile(main, "客户");
        App.click(App.findText(list, "Cobalt Tools"));
        Activity detail = App.next(list);
        App.click(detail.findViewById(R.id.nav_save_button));
        App.menu("分配给");
        assertEquals(Arrays.asList("分配给", "li@example.com", "Wang Wei", "Zhao Min", "取消", "确定"), App.texts(App.dialog())); // the account's members
        App.pick("Wang Wei");
        assertEquals("分配成功", App.toast());
        App.returnTo(list);
        App.settle();
        assertFalse(App.texts(list).contains("Cobalt Tools"));

        App.click(App.findText(list, "Acme Trading"));
        detail = App.next(list);
        App.click(detail.findViewById(R.id.nav_save_button));
        App.menu("移入公海");
        App.click(App.dialog().findViewById(R.id.rl_sure));
        assertEquals("请输入移入公海的原因", App.toast());
        App.type(App.dialog().findViewById(R.id.et_move_reason), "no reply");
        App.click(App.dialog().findViewById(R.id.rl_sure));
        assertEquals("移入公海成功", App.toast());
        assertTrue(detail.isFinishing());
        assertEquals(1, App.records("custom").stream().filter(c -> c.has("isSea") && c.get("isSea").getAsInt() == 1).count());

        App.returnTo(list);
        App.settle();
        assertFalse(App.texts(list).contains("Acme Trading"));
        App.click(App.findText(list, "Borealis Foods"));
        detail = App.next(list);
        App.click(detail.findViewById(R.id.nav_save_button));
        App.menu("共享给");
        App.click(App.findText(App.dialog(), "Wang Wei"));
        App.click(App.dialog().findViewById(R.id.ok_tv));
        assertEquals("共享成功", App.toast());
        App.returnTo(list);
        App.tab(list.findViewById(R.id.customerList_indicator), "我共享的");
        App.settle();
        assertTrue(App.texts(list).contains("Borealis Foods"));
        App.tab(list.findViewById(R.id.customerList_indicator), "全部");
        App.click(App.findText(list, "Borealis Foods"));
        detail = App.next(list);
        App.click(detail.findViewById(R.id.nav_save_button));
        App.menu("删除客户");
        App.click(App.findText(App.dialog(), "确定"));
        assertEquals("删除成功", App.toast());
        assertEquals(2, App.records("custom").size());
        assertEquals("Acme Trading", App.records("custom").get(1).get("name").getAsString());
    }
}
