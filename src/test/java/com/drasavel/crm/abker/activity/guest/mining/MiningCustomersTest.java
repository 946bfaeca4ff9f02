package com.drasavel.crm.abker.activity.guest.mining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.guest.Leads;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.widght.TextItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Mined customers: filter by status, abandon one, convert one into a clue and a customer. */
@RunWith(AppTestRunner.class)
public class MiningCustomersTest {

    @Test
    public void filtersAbandonsAndConvertsMinedCustomers() {
        MainActivity main = Leads.startLoggedIn();
        Activity mining = App.openCrmTile(main, "智能挖掘");
        RecyclerView list = mining.findViewById(R.id.potentialCustomers_recycleView);
        assertEquals(3, list.getAdapter().getItemCount());
        // A row's contact counts each read their word beside their number.
        List<String> counts = App.texts(App.row(list, 0));
        assertTrue(counts.toString(), Collections.indexOfSubList(counts, Arrays.asList("邮箱", "2", "电话", "1", "LinkedIn", "1", "WhatsApp", "0")) >= 0);

        // Abandon the second one (confirmed in a dialog).
        App.click(App.row(list, 1).findViewById(R.id.itemCustomer_abandon));
        App.click(App.dialog(mining).findViewById(R.id.dialogCommonText_rightText));
        assertEquals("ABANDON", App.records("miningcustomer").get(1).get("status").getAsString());
        assertEquals("已废弃", App.text(App.row(list, 1), R.id.itemCustomer_status));

        // Filter: status 待处理 leaves the first one only.
        App.click(mining.findViewById(R.id.potentialCustomers_moreBtn));
        ShadowActivity shadow = Shadows.shadowOf(mining);
        Intent started = shadow.getNextStartedActivity();
        Activity filter = App.launch(started);
        App.click(filter.findViewById(R.id.customerMiningFilter_status));
        View dialog = App.dialog(filter);
        App.click(App.row(dialog.findViewById(R.id.dialogCommonList_recycleView), 1));
        App.click(dialog.findViewById(R.id.dialogCommonList_rightText));
        App.click(filter.findViewById(R.id.customerMiningFilter_search));
        shadow.receiveResult(started, Shadows.shadowOf(filter).getResultCode(), Shadows.shadowOf(filter).getResultIntent());
        App.idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("1", App.text(mining.getWindow().getDecorView(), R.id.potentialCustomers_filterNum));

        // Its detail, converted as a new customer: a clue, then a customer made of it.
        App.click(App.row(list, 0));
        Activity detail = App.next(mining);
        assertEquals("Sunrise Energy LLC | United States", App.text(detail.getWindow().getDecorView(), R.id.miningCustomersDetail_name));
        assertEquals("Sunrise Energy LLC", ((TextItem) detail.findViewById(R.id.customersDetail_companyName)).getContentText());
        // 推荐理由: the count of the conditions its data meets, each met one holding what its data shows.
        App.click(App.findText(detail, "推荐理由"));
        RecyclerView reasons = detail.findViewById(R.id.recommend_recycleView);
        assertEquals("满足如下推荐理由9项，达到A类标准", App.text(App.row(reasons, 0), R.id.itemRecommend_levelDesc));
        List<Integer> met = new ArrayList<>();
        for (int i = 0; i < 14; i++) {
            if (!App.text(App.row(reasons, i), R.id.itemRecommend_desc).isEmpty()) met.add(i + 1);
        }
        assertEquals(Arrays.asList(1, 2, 3, 4, 6, 7, 9, 11, 12), met);
        App.click(App.row(reasons, 3).findViewById(R.id.itemRecommend_nameLayout));
        assertTrue(App.findText(App.row(reasons, 3), "https://sunrise-energy.example").isShown());

        // 合并客户: its chosen contacts join a customer picked from the CRM.
        App.addCustomer("Acme Trading", 1, null);
        App.click(detail.findViewById(R.id.title_right_text));
        App.click(App.dialog(detail).findViewById(R.id.dialogCommonText_middleText));
        App.addToCustomer(App.next(detail), "Acme Trading");
        String acme = App.records("custom").get(0).get("id").getAsString();
        assertEquals(1, App.records("contact").stream().filter(c -> c.get("customId").getAsString().equals(acme)).count());
        assertEquals(acme, App.records("contactemail").get(0).get("customId").getAsString());

        App.click(detail.findViewById(R.id.title_right_text));
        App.click(App.dialog(detail).findViewById(R.id.dialogCommonText_rightText));
        assertEquals("Sunrise Energy LLC", App.records("clue").get(0).get("name").getAsString());
        assertEquals("Sunrise Energy LLC", App.records("custom").get(0).get("name").getAsString());
        assertEquals("CONVERTED", App.records("miningcustomer").get(0).get("status").getAsString());
        assertEquals("已转化", App.text(detail.getWindow().getDecorView(), R.id.miningCustomersDetail_status));
    }

    /** A mined customer's detail turned (the system builds it anew with its pages): it comes back, its global search and reasons as they were. */
    @Test
    public void minedCustomerDetailSurvivesARotation() {
        MainActivity main = Leads.startLoggedIn();
        Activity mining = App.openCrmTile(main, "智能挖掘");
        App.click(App.row(mining.findViewById(R.id.potentialCustomers_recycleView), 0));
        Intent open = Shadows.shadowOf(mining).getNextStartedActivity();
        ActivityController<MiningCustomersDetailsActivity> detail = Robolectric.buildActivity(MiningCustomersDetailsActivity.class, open).setup();
        App.settle();
        List<String> search = App.texts(App.page(detail.get(), MiningCustomersGlobalSearchFragment.class));
        List<String> reasons = App.texts(App.page(detail.get(), MiningCustomersRecommendFragment.class));
        detail.recreate();
        App.settle();
        assertEquals("Sunrise Energy LLC | United States", App.text(detail.get().getWindow().getDecorView(), R.id.miningCustomersDetail_name));
        assertEquals(search, App.texts(App.page(detail.get(), MiningCustomersGlobalSearchFragment.class)));
        assertEquals(reasons, App.texts(App.page(detail.get(), MiningCustomersRecommendFragment.class)));
    }
}
