package com.drasavel.crm.abker.activity.message;

import static com.drasavel.crm.abker.testing.App.click;
import static com.drasavel.crm.abker.testing.App.findText;
import static com.drasavel.crm.abker.testing.App.tab;
import static com.drasavel.crm.abker.testing.App.text;
import static com.drasavel.crm.abker.testing.App.texts;
import static com.drasavel.crm.abker.testing.App.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.customer.new_customer.CustomerDetailActivity0725;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The older message centre, its 客户动态, company announcements and message settings (explicit intent). */
@RunWith(AppTestRunner.class)
public class LegacyMessageCentreTest {

    @Test
    public void anAnnouncementIsPostedListedAndRead() {
        MainActivity main = App.start();
        App.login(main, "li@example.com", "secret");
        // A follow-up added to a customer leaves a 客户动态 that opens the customer.
        App.addCustomer("Nordwind Trading", 1, null);
        String fu = "{\"customId\":" + App.records("custom").get(0).get("id").getAsInt() + ",\"fuKindId\":1,\"activeSide\":1,\"content\":\"Called\"}";
        assertEquals(1, (int) Request.customService.addFu(fu, "[]").blockingFirst().code);
        Activity centre = App.launch(new Intent(main, MessageCenterActivity0904.class));
        View pager = centre.findViewById(R.id.fragment_viewpager);
        assertTrue(texts(pager).toString(), texts(pager).contains("客户动态"));
        click(findText(currentPage(centre), "客户动态"));
        Activity customer = App.next(centre);
        assertTrue(customer.toString(), customer instanceof CustomerDetailActivity0725);
        assertEquals("Nordwind Trading", text(customer, R.id.nav_title_text_view));

        tab(centre.findViewById(R.id.fragment_smart_tab), "公司公告");
        click(centre.findViewById(R.id.fab));
        Activity add = App.next(centre);
        click(add.findViewById(R.id.nav_save_button));
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        int before = App.records("msg").size();
        type(add.findViewById(R.id.et_title), "国庆放假安排");
        type(add.findViewById(R.id.et_content), "10月1日至7日放假。");
        click(add.findViewById(R.id.nav_save_button));
        assertEquals(before + 1, App.records("msg").size());
        JsonObject saved = App.records("msg").get(0);
        assertEquals("国庆放假安排", saved.get("title").getAsString());
        assertEquals(3, saved.get("msgKind").getAsInt());
        assertTrue(add.isFinishing());

        // The list shows the new announcement without a pull.
        View page = currentPage(centre);
        List<String> shown = rows(page.findViewById(R.id.recycle_view));
        assertTrue(shown.toString(), shown.contains("国庆放假安排") && shown.contains("端午放假安排"));
        assertFalse(shown.contains("客户动态"));
        click(findText(page, "国庆放假安排"));
        Activity detail = App.next(centre);
        assertNotNull(texts(detail.getWindow().getDecorView()).toString(), findText(detail.getWindow().getDecorView(), "国庆放假安排"));

        // Another company's centre holds none of li's messages and announcements.
        App.switchAccount(main, "chen@other.example");
        centre = App.launch(new Intent(main, MessageCenterActivity0904.class));
        assertFalse(texts(currentPage(centre)).contains("客户动态"));
        tab(centre.findViewById(R.id.fragment_smart_tab), "公司公告");
        List<String> others = rows(currentPage(centre).findViewById(R.id.recycle_view));
        assertFalse(others.toString(), others.contains("国庆放假安排") || others.contains("端午放假安排"));
    }

    @Test
    public void theMasterSwitchTurnsEveryTypeOff() {
        MainActivity main = App.start();
        App.login(main, "li@example.com", "secret");
        Activity centre = App.launch(new Intent(main, MessageCenterActivity0904.class));
        click(findText(centre.getWindow().getDecorView(), "设置"));
        Activity settings = App.next(centre);
        Switch all = settings.findViewById(R.id.switch_all);
        assertTrue(all.isChecked());
        assertTrue(((Switch) settings.findViewById(R.id.switch_email_msg)).isChecked());

        click(all);
        for (JsonObject set : own("msgset")) {
            assertEquals(set.toString(), 0, set.get("isRecv").getAsInt());
        }
        assertFalse(all.isChecked());
        assertFalse(((Switch) settings.findViewById(R.id.switch_email_msg)).isChecked());

        click(settings.findViewById(R.id.switch_email_msg));
        assertTrue(((Switch) settings.findViewById(R.id.switch_email_msg)).isChecked());
        for (JsonObject set : own("msgset")) {
            assertEquals(set.toString(), set.get("msgTypeId").getAsInt() == 5 ? 1 : 0, set.get("isRecv").getAsInt());
        }
        // Only the last type listed on still leaves the master switch on.
        click(settings.findViewById(R.id.switch_email_msg));
        click(settings.findViewById(R.id.switch_foreign_trade_advisory));
        assertTrue(all.isChecked());

        // Another company's switches are its own: all still on.
        App.switchAccount(main, "chen@other.example");
        centre = App.launch(new Intent(main, MessageCenterActivity0904.class));
        click(centre.findViewById(R.id.nav_save_button));
        assertTrue(((Switch) App.next(centre).findViewById(R.id.switch_custom_msg)).isChecked());
    }

    /** The records of a kind that an account holds (the message settings it changed; the offered ones stay as they were). */
    private static List<JsonObject> own(String kind) {
        List<JsonObject> out = App.records(kind);
        out.removeIf(r -> !r.has("accountId"));
        return out;
    }

    /** The shown page of the centre's view pager. */
    private static View currentPage(Activity centre) {
        androidx.viewpager.widget.ViewPager pager = centre.findViewById(R.id.fragment_viewpager);
        androidx.fragment.app.FragmentActivity host = (androidx.fragment.app.FragmentActivity) centre;
        for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("position", -1) == pager.getCurrentItem()) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + pager.getCurrentItem());
    }

    /** The texts of every row of a list, scrolling through it as a user does. */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            App.idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null) {
                out.addAll(texts(row.itemView));
            }
        }
        list.scrollToPosition(0);
        App.idle();
        return out;
    }
}
