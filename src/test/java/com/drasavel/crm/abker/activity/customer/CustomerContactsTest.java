package com.drasavel.crm.abker.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.fragment.customer.customlist.CustomerContactsFragment;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Job 27: a customer's contacts added, viewed, edited and deleted from its detail screen. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Crm.SCREEN)
public class CustomerContactsTest {

    @Test
    public void addsViewsEditsAndDeletesAContact() {
        MainActivity main = Crm.startLoggedIn();
        CustomerListTest.addCustomer("Acme Trading", 1);
        Activity list = Crm.tile(main, "客户");
        Crm.click(Crm.find(list, "Acme Trading"));
        Activity detail = Crm.next(list);

        Crm.click(Crm.page(detail, CustomerContactsFragment.class).findViewById(R.id.fab));
        Activity add = Crm.next(detail);
        Crm.click(add.findViewById(R.id.nav_save_button));
        assertEquals("联系人姓名为空", Crm.toast());
        Crm.type(add.findViewById(R.id.et_add_contact_name), "Jane Roe");
        Crm.type(add.findViewById(R.id.et_add_contact_remark_chose), "buyer");
        Crm.click(add.findViewById(R.id.nav_save_button));
        assertTrue(add.isFinishing());
        JsonObject stored = App.records("contact").get(0);
        assertEquals("Jane Roe", stored.get("name").getAsString());
        assertEquals(App.records("custom").get(0).get("id"), stored.get("customId"));

        App.returnTo(detail);
        Crm.settle();
        View contacts = Crm.page(detail, CustomerContactsFragment.class);
        Crm.click(Crm.find(contacts, "Jane Roe"));
        Activity view = Crm.next(detail);
        assertEquals("Jane Roe", ((TextView) view.findViewById(R.id.tv_customer_contact_name_contact)).getText().toString());

        Crm.click(view.findViewById(R.id.nav_save_button));
        Crm.click(Crm.popup().findViewById(R.id.ll_edit));
        Activity edit = Crm.next(view);
        Crm.type(edit.findViewById(R.id.et_modify_contact_name), "Jane Doe");
        Crm.click(edit.findViewById(R.id.nav_save_button));
        assertEquals("修改联系人成功！", Crm.toast());
        assertEquals("Jane Doe", App.records("contact").get(0).get("name").getAsString());

        Crm.click(view.findViewById(R.id.nav_save_button));
        Crm.click(Crm.popup().findViewById(R.id.ll_delete));
        Crm.click(Crm.dialog().findViewById(R.id.tv_chose_delete_contact_sure));
        assertTrue(view.isFinishing());
        assertTrue(App.records("contact").isEmpty());
        App.returnTo(detail);
        Crm.settle();
        assertFalse(Crm.texts(Crm.page(detail, CustomerContactsFragment.class)).contains("Jane Doe"));
    }
}
