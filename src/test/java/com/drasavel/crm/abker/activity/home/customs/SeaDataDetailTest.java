package com.drasavel.crm.abker.activity.home.customs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.guest.Leads;
import com.drasavel.crm.abker.fragment.customer.customlist.CustomerContactsFragment;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;

/** A customs company's profile, the e-mails of its domain, added as a clue made customer (with its phone). */
@RunWith(AppTestRunner.class)
public class SeaDataDetailTest {

    @Test
    public void findsACompanysEmailsAndAddsThemAsACustomer() {
        MainActivity main = Leads.startLoggedIn();
        App.credit(Leads.USER, "customs", 1);
        App.credit(Leads.USER, "globalSearch", 2);
        Activity search = App.openCrmTile(main, "海关数据");
        App.type(search.findViewById(R.id.cp_search_box), "led");
        App.click(search.findViewById(R.id.btn_search));
        View first = ((RecyclerView) search.findViewById(R.id.recycle_view)).getChildAt(0);

        // The buyer's name opens its profile.
        App.click(first.findViewById(R.id.item_customs_export_buyer_tv));
        Activity detail = App.next(search);
        assertEquals("Brightway Lighting LLC", App.text(detail.getWindow().getDecorView(), R.id.seaDataCompanyDetail_name));
        assertEquals("United States(美国)", App.text(detail.getWindow().getDecorView(), R.id.seaDataCompanyDetail_city));
        assertEquals("sales@brightway-lighting.com", App.text(detail.getWindow().getDecorView(), R.id.seaDataCompanyDetail_email));

        // Its import tab lists the records that name it as the buyer; its partners are their suppliers.
        App.click(App.findText(detail.getWindow().getDecorView(), "进口详情"));
        assertEquals(2, ((RecyclerView) page(detail, 1).findViewById(R.id.listRefresh_recycler)).getAdapter().getItemCount());
        App.click(App.findText(detail.getWindow().getDecorView(), "贸易伙伴"));
        RecyclerView partners = page(detail, 4).findViewById(R.id.recycle_view);
        assertEquals("Ningbo Sunlamp Co., Ltd.", App.text(App.row(partners, 0), R.id.item_customs_company_name_tv));
        assertEquals("3200", App.text(App.row(partners, 0), R.id.item_customs_weight_tv));

        // Its domains: one without e-mails, one with two.
        ViewGroup domains = detail.findViewById(R.id.seaDataExpandInfo_companyListLayout);
        assertEquals(2, domains.getChildCount());
        App.click(App.findText(domains, "brightway-lighting.com"));
        PopupWindow emails = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A finger on 关闭 closes the panel; opened again, it takes another point.
        App.touch(App.findText(emails.getContentView(), "关闭"));
        assertFalse(emails.isShowing());
        App.click(App.findText(domains, "brightway-lighting.com"));
        emails = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = emails.getContentView().findViewById(R.id.searchEmail_recycleView);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Anna Lee", App.text(App.row(rows, 0), R.id.itemEmailSearchByDomain_name));

        // Nothing chosen yet; then all of them, made a customer.
        App.click(emails.getContentView().findViewById(R.id.searchEmail_addCustoms));
        assertEquals("请选择联系人", App.toast());
        App.click(emails.getContentView().findViewById(R.id.searchEmail_selectAll));
        App.click(emails.getContentView().findViewById(R.id.searchEmail_addCustoms));
        App.click(App.dialog(detail).findViewById(R.id.dialogCommonText_rightText));

        JsonObject clue = App.records("clue").get(0);
        assertEquals("Brightway Lighting LLC", clue.get("name").getAsString());
        assertEquals(3, clue.getAsJsonArray("contactPersons").size());
        assertEquals("XS0003", clue.get("code").getAsString());
        assertEquals("海关数据", clue.getAsJsonObject("source").get("sourceTypeName").getAsString());
        assertEquals("Brightway Lighting LLC", App.records("custom").get(0).get("name").getAsString());
        assertEquals(3, App.records("contactemail").size());
        assertEquals("已添加为客户", App.text(detail.getWindow().getDecorView(), R.id.title_right_text));

        // The customer's contacts read the company's phone and address.
        Activity customers = App.openCrmTile(main, "客户");
        App.click(App.findText(customers, "Brightway Lighting LLC"));
        View contacts = App.page(App.next(customers), CustomerContactsFragment.class);
        assertTrue(App.texts(App.row(contacts.findViewById(R.id.recycler_view), 2)).containsAll(Arrays.asList("电话：+1 214 555 0101", "邮箱：sales@brightway-lighting.com")));
    }

    @Test
    public void addingOneCompanyLeavesAnotherOpenProfileUnadded() {
        MainActivity main = Leads.startLoggedIn();
        App.credit(Leads.USER, "customs", 1);
        Activity search = App.openCrmTile(main, "海关数据");
        App.type(search.findViewById(R.id.cp_search_box), "led");
        App.click(search.findViewById(R.id.btn_search));
        View first = ((RecyclerView) search.findViewById(R.id.recycle_view)).getChildAt(0);
        App.click(first.findViewById(R.id.item_customs_export_buyer_tv));
        Activity buyer = App.next(search);
        App.click(first.findViewById(R.id.item_customs_export_supplier_tv));
        Activity supplier = App.next(search);

        // The supplier is added; the buyer's profile, still open, can still be added.
        App.click(supplier.findViewById(R.id.title_right_text));
        App.click(App.dialog(supplier).findViewById(R.id.dialogCommonText_rightText));
        assertEquals("Ningbo Sunlamp Co., Ltd.", App.records("custom").get(0).get("name").getAsString());
        assertEquals("已添加为客户", App.text(supplier.getWindow().getDecorView(), R.id.title_right_text));
        assertEquals("添加客户", App.text(buyer.getWindow().getDecorView(), R.id.title_right_text));
    }

    /** The view of the detail pager's page at index. */
    static View page(Activity detail, int index) {
        return ((FragmentActivity) detail).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.seaDataCompanyDetail_viewpager + ":" + index).getView();
    }
}
