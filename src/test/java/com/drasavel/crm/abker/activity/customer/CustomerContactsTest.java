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
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/** A customer's contacts added, viewed, edited (an e-mail added) and deleted from its detail screen. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = App.SCREEN)
public class CustomerContactsTest {

    @Test
    public void addsViewsEditsAndDeletesAContact() {
        MainActivity main = App.startLoggedIn();
        App.addCustomer("Acme Trading", 1, null);
        Activity list = App.openCrmTile(main, "客户");
        App.click(App.findText(list, "Acme Trading"));
        Activity detail = App.next(list);

        assertTrue(App.page(detail, CustomerContactsFragment.class).findViewById(R.id.fab).isShown()); // no contact yet
        App.click(App.page(detail, CustomerContactsFragment.class).findViewById(R.id.fab));
        Activity add = App.next(detail);
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("联系人姓名为空", App.toast());
        App.type(add.findViewById(R.id.et_add_contact_name), "Jane Roe");
        App.type(add.findViewById(R.id.et_add_contact_remark_chose), "buyer");
        App.click(add.findViewById(R.id.nav_save_button));
        assertTrue(add.isFinishing());
        JsonObject stored = App.records("contact").get(0);
        assertEquals("Jane Roe", stored.get("name").getAsString());
        assertEquals(App.records("custom").get(0).get("id"), stored.get("customId"));

        App.returnTo(detail);
        App.settle();
        View contacts = App.page(detail, CustomerContactsFragment.class);
        App.click(App.findText(contacts, "Jane Roe"));
        Activity view = App.next(detail);
        assertEquals("Jane Roe", ((TextView) view.findViewById(R.id.tv_customer_contact_name_contact)).getText().toString());

        Activity edit = App.edit(view);
        App.type(edit.findViewById(R.id.et_modify_contact_name), "Jane Doe");
        App.click(edit.findViewById(R.id.rl_modify_contact_mail));
        Activity mail = App.next(edit);
        App.type(mail.findViewById(R.id.et_add_contact_mail), "jane@acme.example");
        App.click(mail.findViewById(R.id.title_right_text));
        App.result(edit, mail);
        App.click(edit.findViewById(R.id.nav_save_button));
        assertEquals("修改联系人成功！", App.toast());
        assertEquals("Jane Doe", App.records("contact").get(0).get("name").getAsString());
        App.result(view, edit);
        assertTrue(App.texts(view).contains("jane@acme.example"));
        App.touch(App.findText(view, "发邮件")); // a finger on the mail button writes to the contact
        assertTrue(App.texts(App.next(view)).contains("jane@acme.example"));
        App.returnTo(detail);
        App.settle();
        assertTrue(App.texts(App.page(detail, CustomerContactsFragment.class)).contains("邮箱：jane@acme.example"));
        App.click(App.findText(App.page(detail, CustomerContactsFragment.class), "Jane Doe"));
        view = App.next(detail);

        App.click(view.findViewById(R.id.nav_save_button));
        App.click(App.popup().findViewById(R.id.ll_delete));
        App.click(App.dialog().findViewById(R.id.tv_chose_delete_contact_sure));
        assertTrue(view.isFinishing());
        assertTrue(App.records("contact").isEmpty());
        App.returnTo(detail);
        App.settle();
        assertFalse(App.texts(App.page(detail, CustomerContactsFragment.class)).contains("Jane Doe"));
    }

    @Test
    public void keepsTheContactsSexWhenItsNameIsEdited() {
        Activity edit = App.edit(openJaneRoe(",\"sex\":1", null));
        assertEquals("男", App.text(edit, R.id.tv_modify_contact_sex_chose));
        App.type(edit.findViewById(R.id.et_modify_contact_name), "Jane Doe");
        App.click(edit.findViewById(R.id.nav_save_button));
        assertEquals("修改联系人成功！", App.toast());
        JsonObject stored = App.records("contact").get(0);
        assertEquals("Jane Doe", stored.get("name").getAsString());
        assertEquals(1, stored.get("sex").getAsInt()); // the sex shown, not picked again
    }

    @Test
    public void dropsARemovedEmailFromTheContactShown() {
        Activity view = openJaneRoe("", "[{\"email\":\"jane@acme.example\"}]");
        assertTrue(App.texts(view).contains("jane@acme.example"));
        Activity edit = App.edit(view);
        App.click(edit.findViewById(R.id.tv_contact_mail_detele));
        App.click(edit.findViewById(R.id.nav_save_button));
        assertEquals("修改联系人成功！", App.toast());
        assertTrue(App.records("contactemail").isEmpty());
        App.result(view, edit);
        assertFalse(App.texts(view).contains("jane@acme.example")); // the removed e-mail is gone
    }

    /** The contact Jane Roe of Acme Trading, with these fields and e-mails, opened from the customer's contacts. */
    private static Activity openJaneRoe(String fields, String emails) {
        MainActivity main = App.startLoggedIn();
        App.addCustomer("Acme Trading", 1, null);
        Map<String, Object> contact = new HashMap<>();
        contact.put("appReqContactVo", "{\"customId\":" + App.records("custom").get(0).get("id") + ",\"name\":\"Jane Roe\"" + fields + "}");
        if (emails != null) contact.put("contactEmail", emails);
        Request.customContactService.addContact(new HashMap<>(), contact).blockingFirst();
        Activity list = App.openCrmTile(main, "客户");
        App.click(App.findText(list, "Acme Trading"));
        Activity detail = App.next(list);
        App.click(App.findText(App.page(detail, CustomerContactsFragment.class), "Jane Roe"));
        return App.next(detail);
    }

}
