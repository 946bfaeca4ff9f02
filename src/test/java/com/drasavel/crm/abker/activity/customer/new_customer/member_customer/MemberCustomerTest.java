package com.drasavel.crm.abker.activity.customer.new_customer.member_customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.customer.Crm;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerRequestEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.CustomerEntity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Job 33: a manager sees the members' customers, narrowed by department and member. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Crm.SCREEN)
public class MemberCustomerTest {

    @Test
    public void listsMembersCustomersByDepartmentAndMember() {
        MainActivity main = Crm.startLoggedIn();
        add("Acme Trading");
        int acme = App.records("custom").get(0).get("id").getAsInt();
        add("Borealis Foods");
        // Acme is given to Wang Wei (Sales) through the app's own service, as the detail menu does.
        String give = "{\"customIds\":[" + acme + "],\"newMemId\":501}";
        assertEquals(1, (int) Request.customService.moveCustom(give).blockingFirst().code);

        Activity members = Crm.tile(main, "成员客户");
        assertTrue(Crm.texts(members).contains("成员客户(2个)"));
        assertTrue(Crm.texts(members).contains("Acme Trading"));
        assertTrue(Crm.texts(members).contains("Borealis Foods"));

        choose(members.findViewById(R.id.spiner_re1), "Sales");
        choose(members.findViewById(R.id.spiner_re2), "Wang Wei");
        assertTrue(Crm.texts(members).contains("成员客户(1个)"));
        assertTrue(Crm.texts(members).contains("Acme Trading"));
        assertTrue(Crm.texts(members).contains("Wang Wei"));
        assertFalse(Crm.texts(members).contains("Borealis Foods"));
    }

    /** Opens a drop-down and picks the row with this name (its rows are a ListView's). */
    static void choose(View spinner, String name) {
        Crm.click(spinner);
        ListView rows = Crm.popup().findViewById(R.id.listview);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                rows.performItemClick(row, i, i);
                Crm.settle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    static void add(String name) {
        CustomerEntity custom = new CustomerEntity();
        custom.setName(name);
        custom.setCustomFromId(5);
        AddCustomerRequestEntity entity = new AddCustomerRequestEntity();
        entity.setCustom(custom);
        assertTrue(Request.customService.addCustom1(entity).blockingFirst().success);
    }
}
