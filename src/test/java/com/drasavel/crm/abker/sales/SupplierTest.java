package com.drasavel.crm.abker.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;

/** Job 44: suppliers (list, add, detail, contacts). */
@RunWith(AppTestRunner.class)
public class SupplierTest {

    /** The add screen needs the supplier's name, then its contact's; the saved supplier is listed and opens in its detail with its contact. */
    @Test
    public void addsAndShowsASupplierWithItsContact() {
        MainActivity main = Sales.startLoggedIn();
        Activity list = App.openCrmTile(main, "供应商");
        Sales.click(list.findViewById(R.id.fab_supplier));
        Activity add = Sales.next(list);
        Sales.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请填写供应商名称！", Sales.toast());
        Sales.type(add.findViewById(R.id.et_add_supplier_name), "Ningbo Fasteners Co.");
        Sales.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请填写联系人名称！", Sales.toast());
        assertTrue(App.records("supplier").isEmpty());
        Sales.type(add.findViewById(R.id.et_add_contact_name), "Zhang Wei");
        Sales.click(add.findViewById(R.id.nav_save_button));
        assertEquals("添加供应商成功！", Sales.toast());
        JsonObject stored = App.records("supplier").get(0);
        assertEquals("Ningbo Fasteners Co.", stored.get("name").getAsString());
        assertEquals("Zhang Wei", App.records("suppliercontact").get(0).get("name").getAsString());
        Sales.result(list, add);
        assertTrue(Sales.texts(list).contains("Ningbo Fasteners Co."));

        Sales.click(Sales.find(list, "Ningbo Fasteners Co."));
        Activity detail = Sales.next(list);
        assertTrue(Sales.texts(detail).toString(), Sales.texts(detail).containsAll(Arrays.asList("供应商详情", "Ningbo Fasteners Co.", "li@example.com", "Zhang Wei")));
        Sales.click(Sales.find(detail, "Zhang Wei"));
        Activity contact = Sales.next(detail);
        assertTrue(Sales.texts(contact).contains("Zhang Wei"));
    }
}
