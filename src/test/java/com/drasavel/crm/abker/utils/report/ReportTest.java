package com.drasavel.crm.abker.utils.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/**
 * The start reports the app's start and the device; a tap reports its action with the
 * member; leaving a page reports the page and the time spent on it.
 */
@RunWith(AppTestRunner.class)
public class ReportTest {

    @Test
    public void startTapsAndPagesAreReported() {
        MainActivity main = App.startLoggedIn();
        assertTrue(events().contains("app_start"));
        assertFalse(App.records("appdevice").isEmpty());

        App.showTab(main, 4);
        App.click(main.findViewById(R.id.mine_setting));
        Activity settings = App.next(main);
        JsonObject tap = App.records("appevent").get(0);
        assertEquals("click_setting", tap.get("event").getAsString());
        assertFalse(tap.get("memId").getAsString().isEmpty());

        App.click(settings.findViewById(R.id.common_page_back_button));
        App.close(settings);
        App.returnTo(main);
        // The page report leaves half a second after the page pauses.
        for (int i = 0; i < 20 && visit("SettingVersionActivity") == null; i++) {
            App.idle();
        }
        JsonObject page = visit("SettingVersionActivity");
        assertEquals(tap.get("memId").getAsString(), page.get("userId").getAsString());
        assertTrue(page.get("useTime").getAsLong() >= 0);
    }

    private static JsonObject visit(String pageCode) {
        for (JsonObject v : App.records("pagevisit")) {
            if (pageCode.equals(v.get("pageCode").getAsString())) {
                return v;
            }
        }
        return null;
    }

    private static List<String> events() {
        List<String> out = new ArrayList<>();
        for (JsonObject e : App.records("appevent")) {
            out.add(e.get("event").getAsString());
        }
        return out;
    }
}
