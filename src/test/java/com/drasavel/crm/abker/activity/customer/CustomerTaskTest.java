package com.drasavel.crm.abker.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.task.CustomTaskActivity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The customers to follow up are those whose follow-ups set a reminder, each with its next one; one opens with its
 * tasks and follow-ups (pulled down again, each listed once); the search finds them by name.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = App.SCREEN)
public class CustomerTaskTest {

    @Test
    public void listsCustomersToFollowUpWithTheirTasks() {
        MainActivity main = App.startLoggedIn();
        assertTrue(App.openCrmTile(main, "待跟进").findViewById(R.id.common_page_back_button).isShown()); // also with no customer
        App.addCustomer("Acme Trading", 1, null);
        App.addCustomer("Borealis Foods", 1, null);
        App.addCustomer("Cobalt Tools", 1, null);
        int acme = App.records("custom").get(2).get("id").getAsInt();
        int borealis = App.records("custom").get(1).get("id").getAsInt();
        addFollowUp(App.records("custom").get(0).get("id").getAsInt(), "Visit", ",\"fuTm\":\"2030-01-04 09:30:00\"");
        addFollowUp(acme, "Call about the quote", ",\"fuTm\":\"2030-01-02 09:30:00\"");
        addFollowUp(acme, "Call again", ",\"fuTm\":\"2030-01-03 09:30:00\"");
        addFollowUp(borealis, "Sent the catalogue", "");

        // Acme's row counts down to its next reminder (the 2nd), not to the one added last.
        long due = java.time.LocalDateTime.of(2030, 1, 2, 9, 30).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        long before = (due - System.currentTimeMillis()) / 86400000L;
        Activity tasks = App.openCrmTile(main, "待跟进");
        assertEquals(1, Collections.frequency(App.texts(tasks), "Acme Trading"));
        String left = App.text(((View) App.findText(tasks, "Acme Trading").getParent()), R.id.tv_time_content);
        assertTrue(left, left.startsWith(before + "天") || left.startsWith((due - System.currentTimeMillis()) / 86400000L + "天"));
        assertFalse(App.texts(tasks).contains("Borealis Foods"));
        App.click(tasks.findViewById(R.id.nav_save_button));
        Activity search = App.next(tasks);
        App.type(search.findViewById(R.id.et_search), "Cobalt");
        assertFalse(App.texts(search).contains("Acme Trading"));
        App.type(search.findViewById(R.id.et_search), "acme");
        App.type(search.findViewById(R.id.et_search), "Acme");
        assertEquals(1, Collections.frequency(App.texts(search), "Acme Trading"));
        App.type(search.findViewById(R.id.et_search), "Zanzibar");
        assertFalse(App.texts(search).contains("Acme Trading"));
        App.click(App.findText(tasks, "Acme Trading"));
        Activity custom = App.next(tasks);
        assertEquals("Acme Trading", ((TextView) custom.findViewById(R.id.nav_title_text_view)).getText().toString());
        assertTrue(App.texts(custom).containsAll(java.util.Arrays.asList("Call about the quote", "2030-01-02 09:30")));
        // its follow-ups pulled down again: each is listed once
        App.tab(custom.findViewById(R.id.taskDetail_indicator), "跟进记录");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) custom.findViewById(R.id.smart_refresh_fu)).autoRefresh();
        App.settle();
        List<String> fus = App.texts(custom.findViewById(R.id.recycleview_fu));
        assertEquals(fus.toString(), 1, Collections.frequency(fus, "Call again"));
    }

    @Test
    public void showsTheCustomersBankInItsRows() {
        MainActivity main = App.startLoggedIn();
        App.addCustomer("Acme Trading", 1, null);
        int acme = App.records("custom").get(0).get("id").getAsInt();
        Map<String, Object> edit = new HashMap<>();
        edit.put("custom", "{\"customId\":" + acme + ",\"accountBank\":\"Harbour Bank\",\"bankName\":\"Acme Trading Ltd\"}");
        assertEquals("001", Request.customService.editCustomer(new HashMap<>(), edit).blockingFirst().getCode());
        Activity custom = App.launch(new Intent(main, CustomTaskActivity.class).putExtra("customId", acme).putExtra("name", "Acme Trading"));
        App.tab(custom.findViewById(R.id.taskDetail_indicator), "客户资料");
        assertEquals("Harbour Bank", App.text(custom, R.id.tv_customer_data_bank_name_content));
        assertEquals("Acme Trading Ltd", App.text(custom, R.id.tv_customer_data_account_name_content));
    }

    static void addFollowUp(int customId, String content, String more) {
        String fu = "{\"customId\":" + customId + ",\"fuKindId\":1,\"activeSide\":1,\"content\":\"" + content + "\"" + more + "}";
        assertEquals(1, (int) Request.customService.addFu(fu, "[]").blockingFirst().code);
    }
}
