package com.drasavel.crm.abker.activity.home.customs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.guest.Leads;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Customs data search (transactions, bills, analysis). */
@RunWith(AppTestRunner.class)
public class CustomsSearchTest {

    @Test
    public void searchesTransactionsAndShowsABill() {
        MainActivity main = Leads.startLoggedIn();
        Activity search = App.openCrmTile(main, "海关数据");

        // The toolbar search needs a keyword.
        App.click(search.findViewById(R.id.btn_search));
        assertEquals("请输入关键词", App.toast());

        App.type(search.findViewById(R.id.cp_search_box), "led");
        App.click(search.findViewById(R.id.btn_search));
        RecyclerView rows = search.findViewById(R.id.recycle_view);
        // Four LED records of the last year; the older one is out of the default date range.
        assertEquals(4, rows.getAdapter().getItemCount());
        View first = rows.getChildAt(0);
        assertEquals("Brightway Lighting LLC", App.text(first, R.id.item_customs_export_buyer_tv));
        assertEquals("Ningbo Sunlamp Co., Ltd.", App.text(first, R.id.item_customs_export_supplier_tv));

        // The product description opens the bill.
        App.click(first.findViewById(R.id.item_customs_export_description_tv));
        PopupWindow bill = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(bill.isShowing());
        assertEquals("MB20001", App.text(bill.getContentView(), R.id.bill_info_order_num_tv));
        assertEquals("目的港：LOS ANGELES", App.text(bill.getContentView(), R.id.bill_info_ship_target_port_tv));

        // The search was kept in the history.
        assertTrue(App.texts(search).contains("led"));

        // An HS code's first digits find the codes that start with them: three LED records of 9405.
        App.click(search.findViewById(R.id.lin_filter));
        App.type(search.findViewById(R.id.et_hs).findViewById(R.id.dt_value), "9405");
        App.click(search.findViewById(R.id.btn_tv));
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    public void analysisNeedsTheCustomsPackage() {
        MainActivity main = Leads.startLoggedIn();
        Activity search = App.openCrmTile(main, "海关数据");
        App.type(search.findViewById(R.id.cp_search_box), "led");
        App.click(search.findViewById(R.id.btn_search));
        ViewPager pager = search.findViewById(R.id.fragment_son_viewpager);
        pager.setCurrentItem(1);
        App.idle();
        // Without the package the analysis tab sends back to the transactions with a prompt.
        assertEquals(0, pager.getCurrentItem());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        search.finish();

        App.credit(Leads.USER, "customs", 1);
        search = App.openCrmTile(main, "海关数据");
        App.type(search.findViewById(R.id.cp_search_box), "led");
        App.click(search.findViewById(R.id.btn_search));
        pager = search.findViewById(R.id.fragment_son_viewpager);
        pager.setCurrentItem(1);
        App.idle();
        assertEquals(1, pager.getCurrentItem());
        // The buyers' report: Brightway Lighting bought twice.
        View topBuyer = ((android.view.ViewGroup) search.findViewById(R.id.lin_buyer)).getChildAt(0);
        assertEquals("Brightway Lighting LLC", App.text(topBuyer, R.id.item_customs_company_name_tv));
        assertEquals("2", App.text(topBuyer, R.id.item_customs_transaction_tv));
        // Its weight, amount and suppliers are summed from its records; the weight tab's shares divide by their total.
        assertEquals("4100", App.text(topBuyer, R.id.item_customs_weight_tv));
        assertEquals("18200", App.text(topBuyer, R.id.item_customs_money_tv));
        assertEquals("2", App.text(topBuyer, R.id.item_customs_buyer_tv));
        App.click(App.findText(search.getWindow().getDecorView(), "重量趋势"));
    }
}
