package com.drasavel.crm.abker.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;

/** Suppliers (list, add, detail, contacts). */
@RunWith(AppTestRunner.class)
public class SupplierTest {

    /** The add screen lays its rows out one below another and needs the supplier's name, then its contact's; the saved supplier is listed and opens in its detail with its contact. */
    @Test
    public void addsAndShowsASupplierWithItsContact() {
        MainActivity main = App.startLoggedIn();
        Activity list = App.openCrmTile(main, "供应商");
        App.click(list.findViewById(R.id.fab_supplier));
        Activity add = App.next(list);
        assertTrue(add.findViewById(R.id.rl_add_supplier_fax).getTop() > add.findViewById(R.id.rl_add_contact_name).getBottom());
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请填写供应商名称！", App.toast());
        App.type(add.findViewById(R.id.et_add_supplier_name), "Ningbo Fasteners Co.");
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请填写联系人名称！", App.toast());
        assertTrue(App.records("supplier").isEmpty());
        App.type(add.findViewById(R.id.et_add_contact_name), "Zhang Wei");
        App.click(add.findViewById(R.id.rl_add_supplier_chose_classify));
        View row = (View) App.findText(App.dialog(), "贸易公司").getParent();
        App.click(row.findViewById(R.id.cb));
        App.click(App.dialog().findViewById(R.id.tv_chose_supplier_kind_sure));
        App.click(add.findViewById(R.id.rl_add_supplier_found_time));
        Sales.pickDate(2010, 5, 1);
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("添加供应商成功！", App.toast());
        JsonObject stored = App.records("supplier").get(0);
        assertEquals("Ningbo Fasteners Co.", stored.get("name").getAsString());
        assertEquals(2, stored.get("supplierKindId").getAsInt());
        assertEquals(Sales.millis(2010, 5, 1), stored.get("bornDt").getAsLong());
        assertEquals("Zhang Wei", App.records("suppliercontact").get(0).get("name").getAsString());
        App.result(list, add);
        assertTrue(App.texts(list).contains("Ningbo Fasteners Co."));

        App.click(App.findText(list, "Ningbo Fasteners Co."));
        Activity detail = App.next(list);
        assertTrue(App.texts(detail).toString(), App.texts(detail).containsAll(Arrays.asList("供应商详情", "Ningbo Fasteners Co.", "li@example.com", "Zhang Wei")));
        App.click(App.findText(detail, "Zhang Wei"));
        Activity contact = App.next(detail);
        assertTrue(App.texts(contact).contains("Zhang Wei"));
        App.click(detail.findViewById(R.id.rl_base_supplier_detail));
        Activity more = App.next(detail);
        assertTrue(App.texts(more).toString(), App.texts(more).containsAll(Arrays.asList("贸易公司", "2010-05-01 00:00:00")));
    }

    /** Once the whole list has loaded, load-more is off; adding a supplier reloads the first page and turns it on again, as a pull down does. */
    @Test
    public void loadsMoreAgainAfterASupplierIsAdded() {
        MainActivity main = App.startLoggedIn();
        Activity list = App.openCrmTile(main, "供应商");
        SmartRefreshLayout refresh = list.findViewById(R.id.smart_refresh);
        refresh.autoRefresh();
        App.idle();
        assertFalse(refresh.autoLoadmore());
        addNingboFasteners(list);
        assertEquals("添加供应商成功！", App.toast());
        assertTrue(App.texts(list).contains("Ningbo Fasteners Co."));
        assertTrue(refresh.autoLoadmore());
    }

    /** A contact added in a supplier's detail reaches the server as typed, the '+' of a phone number included. */
    @Test
    public void addsASupplierContactWithAPlusInItsPhoneAsTyped() {
        MainActivity main = App.startLoggedIn();
        Activity list = App.openCrmTile(main, "供应商");
        addNingboFasteners(list);
        App.click(App.findText(list, "Ningbo Fasteners Co."));
        Activity detail = App.next(list);
        App.click(detail.findViewById(R.id.rl_base_supplier_contact_info));
        Activity contact = App.next(detail);
        App.type(contact.findViewById(R.id.et_add_contact_name), "Li Na");
        App.type(contact.findViewById(R.id.et_add_supplier_contact_mobile_phone_inner), "+86 138 0013 8000");
        App.click(contact.findViewById(R.id.tv_add_supplier_contact_sure));
        assertEquals("添加供应商联系人成功！", App.toast());
        JsonObject stored = App.records("suppliercontact").get(0);
        assertEquals("Li Na", stored.get("name").getAsString());
        assertEquals("+86 138 0013 8000", stored.get("mobile").getAsString());
    }

    /** Ningbo Fasteners Co., with its contact Zhang Wei, added through the list's add screen. */
    private static void addNingboFasteners(Activity list) {
        App.click(list.findViewById(R.id.fab_supplier));
        Activity add = App.next(list);
        App.type(add.findViewById(R.id.et_add_supplier_name), "Ningbo Fasteners Co.");
        App.type(add.findViewById(R.id.et_add_contact_name), "Zhang Wei");
        App.click(add.findViewById(R.id.nav_save_button));
        App.result(list, add);
    }
}
