package com.drasavel.crm.abker.activity.guest.website_build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebBuildingInfo;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.widght.filter_tab.FilterBottomDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Website inquiries and visitor behaviour, opened by explicit intent. */
@RunWith(AppTestRunner.class)
public class WebsiteInquiryTest {

    @Test
    public void inquiriesAreFilteredAbandonedRestoredAndConverted() {
        MainActivity main = App.startLoggedIn();
        // The inquiry package the GEO collection mode would select (that mode is never set).
        WebBuildingInfo.setInquiryPackageId("pkg-301");
        FragmentActivity inquiries = (FragmentActivity) App.launch(new Intent(main, WebsiteInquiryActivity.class));
        RecyclerView rows = inquiries.findViewById(R.id.websiteInquiry_recycleView);
        App.layout(rows);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertNotNull(App.findText(inquiries.findViewById(R.id.inquiryList_indicator), "待处理(2)"));

        // The newest inquiry is abandoned, then restored: the server keeps each status.
        View first = rows.getChildAt(0);
        assertEquals("Lucas Silva", ((TextView) first.findViewById(R.id.itemInquiry_name)).getText().toString());
        first.findViewById(R.id.itemInquiry_abandon).performClick();
        App.idle();
        assertEquals("DISCARD", inquiry("inq-303").get("status").getAsString());
        App.layout(rows);
        assertEquals("已废弃", ((TextView) rows.getChildAt(0).findViewById(R.id.itemInquiry_status)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.itemInquiry_recover).performClick();
        App.idle();
        assertEquals("WAIT", inquiry("inq-303").get("status").getAsString());

        // Converting makes a clue of the inquiry and a CRM customer of that clue.
        App.layout(rows);
        rows.getChildAt(0).findViewById(R.id.itemInquiry_convert).performClick();
        App.idle();
        JsonObject clue = App.records("clues").get(0);
        assertEquals("inq-303", clue.get("currentBusinessId").getAsString());
        assertEquals("Lucas Silva", clue.get("name").getAsString());
        assertEquals("lucas@brasil-import.example", clue.getAsJsonObject("contactPerson").get("email").getAsString());
        assertEquals(clue.get("id").getAsDouble(), App.records("custom").get(0).get("cluesId").getAsDouble(), 0);
        assertEquals("Lucas Silva", App.records("custom").get(0).get("name").getAsString());
        assertEquals("CONVERTED", inquiry("inq-303").get("status").getAsString());
        App.layout(rows);
        assertEquals("已转化", ((TextView) rows.getChildAt(0).findViewById(R.id.itemInquiry_status)).getText().toString());

        // The last 30 days leave out the oldest inquiry; the source filter then keeps the Google one only.
        choose(inquiries, R.id.websiteInquiry_filter, "时间", "近30天");
        App.layout(rows);
        assertEquals(2, rows.getAdapter().getItemCount());
        choose(inquiries, R.id.websiteInquiry_filter, "来源类型", "Google");
        App.layout(rows);
        assertEquals(1, rows.getAdapter().getItemCount());

        // A row opens the inquiry's details.
        rows.getChildAt(0).performClick();
        Activity detail = App.next(inquiries);
        assertTrue(detail instanceof WebsiteInquiryDetailActivity);
        assertEquals("Lucas Silva", ((TextView) detail.findViewById(R.id.inquiry_name)).getText().toString());
        assertEquals("+55 11 91234 5678", App.text(detail, R.id.inquiry_whats));

        // Visitor behaviour lists the pages the visitors viewed.
        Activity behaviour = App.launch(new Intent(main, WebsiteUserBehaviorActivity.class));
        RecyclerView pages = behaviour.findViewById(R.id.website_recycleView);
        App.layout(pages);
        assertEquals(3, pages.getAdapter().getItemCount());
        assertEquals("LED Panel Light 600x600",
                ((TextView) pages.getChildAt(0).findViewById(R.id.itemBehavior_pageName)).getText().toString());
        // Visitors from Germany only.
        choose(behaviour, R.id.website_filter_tab, "国家", "德国");
        App.layout(pages);
        assertEquals(1, pages.getAdapter().getItemCount());
        assertEquals("Home", ((TextView) pages.getChildAt(0).findViewById(R.id.itemBehavior_pageName)).getText().toString());
    }

    /** Turned while a filter's options are open, the inquiry list closes them, which no longer have the list to answer. */
    @Test
    public void aRotationClosesTheOpenFilterOptions() {
        MainActivity main = App.startLoggedIn();
        WebBuildingInfo.setInquiryPackageId("pkg-301");
        ActivityController<WebsiteInquiryActivity> inquiries = Robolectric.buildActivity(WebsiteInquiryActivity.class, new Intent(main, WebsiteInquiryActivity.class)).setup();
        App.idle();
        App.click(App.findText(inquiries.get().findViewById(R.id.websiteInquiry_filter), "时间"));
        inquiries.recreate();
        App.idle();
        assertNull(inquiries.get().getSupportFragmentManager().findFragmentByTag("FilterBottomDialog"));
    }

    private static JsonObject inquiry(String id) {
        for (JsonObject o : App.records("websiteuserinquiry")) {
            if (id.equals(o.get("id").getAsString())) {
                return o;
            }
        }
        throw new AssertionError("no inquiry " + id);
    }

    /** Taps a filter tab of the screen and the option of its bottom sheet. */
    private static void choose(Activity screen, int tabs, String tab, String option) {
        App.click(App.findText(screen.findViewById(tabs), tab));
        RecyclerView options = App.page(screen, FilterBottomDialog.class).findViewById(R.id.filter_recycleView);
        App.layout(options);
        App.click(App.findText(options, option));
    }
}
