package com.drasavel.crm.abker.activity.home.customs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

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

/** Job 47: customs data search (transactions, bills, analysis). */
@RunWith(AppTestRunner.class)
public class CustomsSearchTest {

    @Test
    public void searchesTransactionsAndShowsABill() {
        MainActivity main = Leads.startLoggedIn();
        Activity search = Leads.openCrmTile(main, "海关数据");

        // The toolbar search needs a keyword.
        Leads.click(search, R.id.btn_search);
        assertEquals("请输入关键词", Leads.toast());

        Leads.type(search.findViewById(R.id.cp_search_box), "led");
        Leads.click(search, R.id.btn_search);
        RecyclerView rows = search.findViewById(R.id.recycle_view);
        // Four LED records of the last year; the older one is out of the default date range.
        assertEquals(4, rows.getAdapter().getItemCount());
        View first = rows.getChildAt(0);
        assertEquals("Brightway Lighting LLC", text(first, R.id.item_customs_export_buyer_tv));
        assertEquals("Ningbo Sunlamp Co., Ltd.", text(first, R.id.item_customs_export_supplier_tv));

        // The product description opens the bill.
        Leads.click(first.findViewById(R.id.item_customs_export_description_tv));
        PopupWindow bill = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(bill.isShowing());
        assertEquals("MB20001", text(bill.getContentView(), R.id.bill_info_order_num_tv));
        assertEquals("目的港：LOS ANGELES", text(bill.getContentView(), R.id.bill_info_ship_target_port_tv));

        // The search was kept in the history.
        assertTrue(Leads.texts(search).contains("led"));
    }

    @Test
    public void analysisNeedsTheCustomsPackage() {
        MainActivity main = Leads.startLoggedIn();
        Activity search = Leads.openCrmTile(main, "海关数据");
        Leads.type(search.findViewById(R.id.cp_search_box), "led");
        Leads.click(search, R.id.btn_search);
        ViewPager pager = search.findViewById(R.id.fragment_son_viewpager);
        pager.setCurrentItem(1);
        App.idle();
        // Without the package the analysis tab sends back to the transactions with a prompt.
        assertEquals(0, pager.getCurrentItem());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        search.finish();

        App.credit(Leads.USER, "customs", 1);
        search = Leads.openCrmTile(main, "海关数据");
        Leads.type(search.findViewById(R.id.cp_search_box), "led");
        Leads.click(search, R.id.btn_search);
        pager = search.findViewById(R.id.fragment_son_viewpager);
        pager.setCurrentItem(1);
        App.idle();
        assertEquals(1, pager.getCurrentItem());
        // The buyers' report: Brightway Lighting bought twice.
        View topBuyer = ((android.view.ViewGroup) search.findViewById(R.id.lin_buyer)).getChildAt(0);
        assertEquals("Brightway Lighting LLC", text(topBuyer, R.id.item_customs_company_name_tv));
        assertEquals("2", text(topBuyer, R.id.item_customs_transaction_tv));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
