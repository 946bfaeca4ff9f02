package com.drasavel.crm.abker.activity.customer.new_customer.member_customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A manager sees the members' customers, narrowed by department and member. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = App.SCREEN)
public class MemberCustomerTest {

    @Test
    public void listsMembersCustomersByDepartmentAndMember() {
        MainActivity main = App.startLoggedIn();
        App.addCustomer("Acme Trading", 0, null);
        int acme = App.records("custom").get(0).get("id").getAsInt();
        App.addCustomer("Borealis Foods", 0, null);
        // Acme is given to Wang Wei (Sales) through the app's own service, as the detail menu does.
        String give = "{\"customIds\":[" + acme + "],\"newMemId\":501}";
        assertEquals(1, (int) Request.customService.moveCustom(give).blockingFirst().code);

        Activity members = App.openCrmTile(main, "成员客户");
        assertTrue(App.texts(members).contains("成员客户(2个)"));
        assertTrue(App.texts(members).contains("Acme Trading"));
        assertTrue(App.texts(members).contains("Borealis Foods"));
        assertEquals(1, java.util.Collections.frequency(App.texts(members), "全部成员")); // one filter bar

        App.click(members.findViewById(R.id.spiner_re1));
        App.choose("Sales");
        App.click(members.findViewById(R.id.spiner_re2));
        App.choose("Wang Wei");
        assertTrue(App.texts(members).contains("成员客户(1个)"));
        assertTrue(App.texts(members).contains("Acme Trading"));
        assertTrue(App.texts(members).contains("Wang Wei"));
        assertFalse(App.texts(members).contains("Borealis Foods"));
        App.click(members.findViewById(R.id.spiner_re2));
        App.choose("Zhao Min");
        assertFalse(App.texts(members).contains("Acme Trading"));
    }
}
