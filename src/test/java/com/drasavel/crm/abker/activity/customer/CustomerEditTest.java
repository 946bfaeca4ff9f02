package com.drasavel.crm.abker.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Job 25: a customer edited from its detail screen's menu. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Crm.SCREEN)
public class CustomerEditTest {

    @Test
    public void editsACustomer() {
        MainActivity main = Crm.startLoggedIn();
        CustomerListTest.addCustomer("Acme Trading", 1);
        Activity list = Crm.tile(main, "客户");
        Crm.click(Crm.find(list, "Acme Trading"));
        Activity detail = Crm.next(list);
        Crm.click(detail.findViewById(R.id.nav_save_button));
        Crm.menu("编辑客户");
        Activity edit = Crm.next(detail);
        assertEquals("Acme Trading", ((TextView) edit.findViewById(R.id.et_modify_customer_name)).getText().toString());

        Crm.type(edit.findViewById(R.id.et_modify_customer_name), "");
        Crm.click(edit.findViewById(R.id.nav_save_button));
        assertEquals("客户名称为空", Crm.toast());

        Crm.type(edit.findViewById(R.id.et_modify_customer_name), "Acme Holdings");
        Crm.type(edit.findViewById(R.id.et_modify_customer_address), "2 Quay St");
        Crm.click(edit.findViewById(R.id.nav_save_button));
        assertEquals("编辑客户成功！", Crm.toast());
        assertTrue(edit.isFinishing());
        JsonObject c = App.records("custom").get(0);
        assertEquals("Acme Holdings", c.get("name").getAsString());
        assertEquals("2 Quay St", c.get("addr").getAsString());
        Crm.result(detail, edit);
        assertEquals("Acme Holdings", ((TextView) detail.findViewById(R.id.nav_title_text_view)).getText().toString());
    }
}
