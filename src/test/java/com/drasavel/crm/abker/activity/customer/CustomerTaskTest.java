package com.drasavel.crm.abker.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 31: the customers to follow up are those whose follow-ups set a reminder; one opens with its
 * tasks and follow-ups.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Crm.SCREEN)
public class CustomerTaskTest {

    @Test
    public void listsCustomersToFollowUpWithTheirTasks() {
        MainActivity main = Crm.startLoggedIn();
        CustomerListTest.addCustomer("Acme Trading", 1);
        CustomerListTest.addCustomer("Borealis Foods", 1);
        int acme = App.records("custom").get(1).get("id").getAsInt();
        int borealis = App.records("custom").get(0).get("id").getAsInt();
        addFollowUp(acme, "Call about the quote", ",\"fuTm\":\"2030-01-02 09:30:00\"");
        addFollowUp(borealis, "Sent the catalogue", "");

        Activity tasks = Crm.tile(main, "待跟进");
        assertTrue(Crm.texts(tasks).contains("Acme Trading"));
        assertFalse(Crm.texts(tasks).contains("Borealis Foods"));
        Crm.click(Crm.find(tasks, "Acme Trading"));
        Activity custom = Crm.next(tasks);
        assertEquals("Acme Trading", ((TextView) custom.findViewById(R.id.nav_title_text_view)).getText().toString());
        assertTrue(Crm.texts(custom).containsAll(java.util.Arrays.asList("Call about the quote", "2030-01-02 09:30")));
    }

    static void addFollowUp(int customId, String content, String more) {
        String fu = "{\"customId\":" + customId + ",\"fuKindId\":1,\"activeSide\":1,\"content\":\"" + content + "\"" + more + "}";
        assertEquals(1, (int) Request.customService.addFu(fu, "[]").blockingFirst().code);
    }
}
