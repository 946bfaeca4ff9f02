package com.drasavel.crm.abker.activity.message;

import static com.drasavel.crm.abker.testing.App.click;
import static com.drasavel.crm.abker.testing.App.findText;
import static com.drasavel.crm.abker.testing.App.page;
import static com.drasavel.crm.abker.testing.App.tab;
import static com.drasavel.crm.abker.testing.App.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.inquiry.InquiryDetailActivity;
import com.drasavel.crm.abker.activity.web.WebViewMessageActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** The message centre in the messages tab. */
@RunWith(AppTestRunner.class)
public class MessageCentreTest {

    @Test
    public void theTabListsMessagesByTypeAndOpeningOneMarksItRead() {
        MainActivity main = App.start();
        App.login(main, "li@example.com", "secret");
        tab(main.findViewById(R.id.main_indicator), "消息");
        View types = main.findViewById(R.id.messageMain_indicator);
        ViewPager2 pager = main.findViewById(R.id.messageMain_viewPager);

        tab(types, "获客(1)");
        List<String> customer = texts(page(pager));
        assertTrue(customer.toString(), customer.contains("新的专属询盘") && customer.contains("智能客户推荐"));
        assertFalse(customer.contains("系统维护通知"));
        // A message opens the record it names.
        click(findText(page(pager), "新的专属询盘"));
        Activity inquiry = App.next(main);
        assertEquals(InquiryDetailActivity.class, inquiry.getClass());
        assertTrue(texts(inquiry).toString(), texts(inquiry).contains("Nora Quist"));

        tab(types, "通知(2)");
        click(findText(page(pager), "系统维护通知"));
        assertTrue(message("系统维护通知").get("read").getAsBoolean());
        assertNotNull(texts(types).toString(), findText(types, "通知(1)"));
        Activity detail = App.next(main);
        assertEquals(WebViewMessageActivity.class, detail.getClass());
    }

    @Test
    public void searchFindsByWordAndTheSwitchesAreSaved() {
        MainActivity main = App.start();
        App.login(main, "li@example.com", "secret");
        tab(main.findViewById(R.id.main_indicator), "消息");

        click(main.findViewById(R.id.messageMain_search));
        Activity search = App.next(main);
        App.type(((CommonEditText) search.findViewById(R.id.messageSearch_edit)).getEditTextView(), "询盘");
        click(search.findViewById(R.id.messageSearch_searchBtn));
        List<String> found = texts(search.findViewById(R.id.messageSearch_recycleView));
        assertTrue(found.toString(), found.contains("新的专属询盘"));
        assertFalse(found.contains("系统维护通知"));

        click(main.findViewById(R.id.messageMain_setting));
        Activity switches = App.next(main);
        click(switchOf(switches, "邮件追踪"));
        JsonObject saved = App.records("messageset").get(0);
        assertTrue(saved.get("receive").getAsBoolean());
        assertFalse(item(saved, "邮件追踪").get("receive").getAsBoolean());
        assertTrue(item(saved, "询盘提醒").get("receive").getAsBoolean());

        // The master switch turns every item off with it.
        click(switchOf(switches, "新消息通知"));
        saved = App.records("messageset").get(0);
        assertFalse(saved.get("receive").getAsBoolean());
        assertFalse(item(saved, "询盘提醒").get("receive").getAsBoolean());
        assertFalse(switchOf(switches, "系统通知").isChecked());
    }

    private static SwitchCompat switchOf(Activity screen, String name) {
        View title = findText(screen.findViewById(R.id.messageSwitch_layout), name);
        return ((View) title.getParent()).findViewById(R.id.itemMessageSwitch_switch);
    }

    private static JsonObject item(JsonObject saved, String name) {
        for (JsonElement category : saved.getAsJsonArray("messageSet")) {
            for (JsonElement item : category.getAsJsonObject().getAsJsonArray("items")) {
                if (name.equals(item.getAsJsonObject().get("name").getAsString())) {
                    return item.getAsJsonObject();
                }
            }
        }
        throw new AssertionError("no switch " + name + " in " + saved);
    }

    private static JsonObject message(String title) {
        for (JsonObject m : App.records("usermessage")) {
            if (title.equals(m.get("title").getAsString())) {
                return m;
            }
        }
        throw new AssertionError("no message " + title);
    }
}
