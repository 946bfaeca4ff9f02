package com.drasavel.crm.abker.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerRequestEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.CustomerEntity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Listing and filtering customers, and adding a customer with its first contact. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = App.SCREEN)
public class CustomerListTest {

    /** The list shows the user's customers; the filter screen narrows it by level and 是否有订单. */
    @Test
    public void listsAndFiltersCustomers() {
        MainActivity main = App.startLoggedIn();
        App.addCustomer("Acme Trading", 1, null);
        App.addCustomer("Borealis Foods", 3, null);
        App.addCustomer("Cobalt Tools", 1, null);
        Request.orderService.addOrderReqiest("{\"orderName\":\"PO-1\",\"customId\":" + App.records("custom").get(2).get("id") + ",\"amount\":5}", "[]").blockingFirst();
        Activity list = App.openCrmTile(main, "客户");
        assertTrue(App.texts(list).contains("Acme Trading"));
        assertTrue(App.texts(list).contains("Borealis Foods"));
        assertTrue(App.texts(list).contains("3个客户"));

        App.click(list.findViewById(R.id.title_right_imgOther));
        Activity filter = App.next(list);
        App.click(filter.findViewById(R.id.rl_filter_customer_rank));
        App.pick("A级");
        App.click(filter.findViewById(R.id.rl_filter_customer_order));
        App.pick("有");
        App.click(filter.findViewById(R.id.sift_sure_button));
        App.result(list, filter);
        assertTrue(App.texts(list).contains("Acme Trading"));
        assertFalse(App.texts(list).contains("Borealis Foods"));
        assertFalse(App.texts(list).contains("Cobalt Tools"));
    }

    /** The list's group filter keeps the customers of the chosen group (one the user made). */
    @Test
    public void filtersCustomersByGroup() {
        MainActivity main = App.startLoggedIn();
        App.addCustomer("Acme Trading", 1, null);
        Request.customGroupService.addCustomGroup(new HashMap<>(), "Key accounts").blockingFirst();
        CustomerEntity custom = new CustomerEntity();
        custom.setName("Borealis Foods");
        custom.setCustGroupId(App.records("customgroup").get(0).get("id").getAsInt());
        AddCustomerRequestEntity entity = new AddCustomerRequestEntity();
        entity.setCustom(custom);
        assertTrue(Request.customService.addCustom1(entity).blockingFirst().success);
        Activity list = App.openCrmTile(main, "客户");

        App.click(list.findViewById(R.id.title_right_imgOther));
        Activity filter = App.next(list);
        App.click(filter.findViewById(R.id.rl_filter_customer_group));
        App.pick("Key accounts");
        App.click(filter.findViewById(R.id.sift_sure_button));
        App.result(list, filter);
        assertTrue(App.texts(list).contains("Borealis Foods"));
        assertFalse(App.texts(list).contains("Acme Trading"));
        assertTrue(App.texts(list).contains("1个客户"));
    }

    /**
     * Customer (in a group the user made) → contact with an e-mail (another customer's contact has it: the clash is
     * shown, the user goes on) and a social account, with a product and a product class → saved together; the list shows the
     * new customer, its detail the product and the class by name.
     */
    @Test
    public void addsACustomerWithAContact() {
        MainActivity main = App.startLoggedIn();
        App.addCustomer("Borealis Foods", 3, null);
        Request.customGroupService.addCustomGroup(new HashMap<>(), "Key accounts").blockingFirst();
        Map<String, Object> bolt = new HashMap<>();
        bolt.put("nameZh", "M8 hex bolt");
        bolt.put("prodtKindId", 501);
        Request.prodtService.addProdt(new HashMap<>(), bolt).blockingFirst();
        addContact(App.records("custom").get(0).get("id"), "Ann Lee", "jane@acme.example");
        Activity list = App.openCrmTile(main, "客户");
        App.click(list.findViewById(R.id.customerList_addBtn));
        Activity add = App.next(list);

        App.click(add.findViewById(R.id.tv_add_customer_sure));
        assertEquals("客户名称为空", App.toast());
        assertFalse(add.isFinishing());

        App.type(add.findViewById(R.id.et_add_customer_name), "Acme Trading");
        App.type(add.findViewById(R.id.et_add_customer_address), "1 Harbour Rd");
        App.click(add.findViewById(R.id.rl_add_customer_rank));
        App.pick("A级");
        App.click(add.findViewById(R.id.rl_add_customer_group));
        App.pick("Key accounts");
        CustomerEditTest.chooseBolt(add, R.id.rl_add_customer_focus_product, R.id.rl_add_customer_focus_product_classfiy);
        App.click(add.findViewById(R.id.tv_add_customer_sure));
        Activity contact = App.next(add);
        App.type(contact.findViewById(R.id.et_add_contact_name), "Jane Roe");

        App.click(contact.findViewById(R.id.rl_add_contact_mail));
        Activity mail = App.next(contact);
        App.type(mail.findViewById(R.id.et_add_contact_mail), "jane@acme.example");
        App.click(mail.findViewById(R.id.title_right_text));
        assertTrue(App.texts(App.dialog()).toString().contains("已存在于客户「Borealis Foods」的联系人「Ann Lee」"));
        App.click(App.findText(App.dialog(), "继续添加"));
        assertTrue(mail.isFinishing());
        App.result(contact, mail);

        App.click(contact.findViewById(R.id.rl_add_contact_socail_account));
        Activity sns = App.next(contact);
        App.click(sns.findViewById(R.id.addAccount_layout));
        App.pick("Skype");
        App.type(sns.findViewById(R.id.et_add_contact_social_account), "jane.roe");
        App.click(sns.findViewById(R.id.title_right_text));
        App.result(contact, sns);

        App.click(contact.findViewById(R.id.nav_save_button));
        assertEquals("添加客户成功！", App.toast());
        assertTrue(contact.isFinishing());

        List<JsonObject> customers = App.records("custom");
        assertEquals(2, customers.size());
        JsonObject c = customers.get(0);
        assertEquals("Acme Trading", c.get("name").getAsString());
        assertEquals("1 Harbour Rd", c.get("addr").getAsString());
        assertEquals(1, c.get("customLevelId").getAsInt());
        assertEquals(App.records("customgroup").get(0).get("id"), c.get("custGroupId"));
        assertEquals(5, c.get("customFromId").getAsInt()); // "其他", the default source
        JsonObject person = App.records("contact").get(0);
        assertEquals("Jane Roe", person.get("name").getAsString());
        assertEquals(c.get("id"), person.get("customId"));
        assertEquals("jane@acme.example", App.records("contactemail").get(0).get("email").getAsString());
        assertEquals(person.get("id"), App.records("contactemail").get(0).get("contactId"));
        JsonObject account = App.records("contactsns").get(0);
        assertEquals("jane.roe", account.get("snsAccount").getAsString());
        assertEquals(2, account.get("snsId").getAsInt());
        App.click(App.findText(list, "Acme Trading"));
        Activity detail = App.next(list);
        assertEquals("M8 hex bolt", App.text(detail, R.id.tv_customer_data_focus_product));
        assertEquals("Fasteners", App.text(detail, R.id.tv_customer_data_focus_product_classify));
    }

    /** A product class chosen on the add form and then unchecked again is not saved with the customer. */
    @Test
    public void savesNoProductClassUncheckedAgain() {
        MainActivity main = App.startLoggedIn();
        Activity list = App.openCrmTile(main, "客户");
        App.click(list.findViewById(R.id.customerList_addBtn));
        Activity add = App.next(list);
        App.type(add.findViewById(R.id.et_add_customer_name), "Acme Trading");
        for (int i = 0; i < 2; i++) {
            App.click(add.findViewById(R.id.rl_add_customer_focus_product_classfiy));
            Activity kinds = App.next(add);
            App.click(App.findText(kinds, "Fasteners"));
            App.click(kinds.findViewById(R.id.sure_tv));
        }
        assertEquals("", App.text(add, R.id.tv_add_customer_focus_product_classfiy_chose));
        App.click(add.findViewById(R.id.tv_add_customer_sure));
        Activity contact = App.next(add);
        App.type(contact.findViewById(R.id.et_add_contact_name), "Jane Roe");
        App.click(contact.findViewById(R.id.nav_save_button));
        assertEquals("添加客户成功！", App.toast());
        assertTrue(App.records("customprodtkind").isEmpty());
    }

    /** The add button checks the package's customer count (100 in the standard package); a credit raises it. */
    @Test
    public void refusesACustomerPastThePackage() {
        MainActivity main = App.startLoggedIn();
        for (int i = 0; i < 100; i++) {
            App.addCustomer("Customer " + i, 1, null);
        }
        Activity list = App.openCrmTile(main, "客户");
        App.click(list.findViewById(R.id.customerList_addBtn));
        assertEquals("客户数已达上限，请升级CRM版本", App.toast());
        App.credit("li@example.com", "customer", 1);
        App.click(list.findViewById(R.id.customerList_addBtn));
        assertEquals("AddCustomerActivity", App.next(list).getClass().getSimpleName());
    }

    /** Adds a contact with an e-mail to a stored customer through the app's own service. */
    public static void addContact(JsonElement customId, String name, String email) {
        Map<String, Object> contact = new HashMap<>();
        contact.put("appReqContactVo", "{\"customId\":" + customId + ",\"name\":\"" + name + "\"}");
        contact.put("contactEmail", "[{\"email\":\"" + email + "\"}]");
        Request.customContactService.addContact(new HashMap<>(), contact).blockingFirst();
    }
}
