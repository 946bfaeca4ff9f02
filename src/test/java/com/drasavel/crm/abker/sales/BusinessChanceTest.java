package com.drasavel.crm.abker.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.business.BusinessChanceActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Job 46: purchase intents; the list has no tile, so it opens by an explicit intent. */
@RunWith(AppTestRunner.class)
public class BusinessChanceTest {

    /** Added with its source (required), listed, shown, edited; a quote, a sample and an order added on its related tab are linked to it. */
    @Test
    public void addsShowsEditsAndLinksAPurchaseIntent() {
        MainActivity main = Sales.startLoggedIn();
        Sales.addCustomer("Acme Trading");
        Activity list = App.launch(new Intent(main, BusinessChanceActivity.class));
        Sales.click(list.findViewById(R.id.fab_business_chance));
        Activity add = Sales.next(list);
        Sales.type(add.findViewById(R.id.et_add_business_chance_name), "500 t steel bolts");
        Sales.click(add.findViewById(R.id.rl_add_business_chance_chose_customer));
        Activity chose = Sales.next(add);
        Sales.click(Sales.find(chose, "Acme Trading"));
        Sales.result(add, chose);
        Sales.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请选择购买意向来源", Sales.toast());
        Sales.click(add.findViewById(R.id.rl_add_business_chance_source));
        View row = (View) App.findText(Sales.dialog(), "展会").getParent();
        Sales.click(row.findViewById(R.id.cb));
        Sales.click(Sales.dialog().findViewById(R.id.tv_chose_inquiry_source_sure));
        Sales.type(add.findViewById(R.id.et_add_business_chance_expected_transaction_sum_inner), "20000");
        Sales.click(add.findViewById(R.id.nav_save_button));
        assertTrue(ShadowToast.showedToast("添加购买意向成功！"));
        assertEquals(20000, App.records("inquiry").get(0).get("preAmount").getAsInt());
        assertTrue(Sales.texts(list).containsAll(Arrays.asList("500 t steel bolts", "Acme Trading", "1个购买意向")));

        Sales.click(Sales.find(list, "500 t steel bolts"));
        Activity detail = Sales.next(list);
        assertTrue(Sales.texts(detail).containsAll(Arrays.asList("500 t steel bolts", "展会", "20000人民币")));
        Sales.click(detail.findViewById(R.id.nav_save_button));
        Sales.click(Sales.popup().findViewById(R.id.ll_edit));
        Activity edit = Sales.next(detail);
        Sales.type(edit.findViewById(R.id.et_modify_business_chance_expected_transaction_sum_inner), "25000");
        Sales.click(edit.findViewById(R.id.nav_save_button));
        assertEquals("修改购买意向成功！", Sales.toast());
        assertTrue(Sales.texts(detail).contains("25000人民币"));

        ((ViewPager) detail.findViewById(R.id.viewpager)).setCurrentItem(1);
        Sales.click(detail.findViewById(R.id.tv_business_chance_relate_offer));
        Activity offer = Sales.next(detail);
        Sales.type(offer.findViewById(R.id.et_add_offer_name), "Q-9 bolts");
        Sales.click(offer.findViewById(R.id.nav_save_button));
        Sales.click(detail.findViewById(R.id.tv_business_chance_relate_sample));
        Activity sample = Sales.next(detail);
        Sales.type(sample.findViewById(R.id.et_add_sample_name), "S-1 bolt samples");
        Sales.click(sample.findViewById(R.id.nav_save_button));
        Sales.click(detail.findViewById(R.id.tv_business_chance_relate_order));
        Activity order = Sales.next(detail);
        Sales.type(order.findViewById(R.id.et_add_order_name), "PO-9 bolts");
        Sales.type(order.findViewById(R.id.et_add_order_cost_content), "18000");
        Sales.click(order.findViewById(R.id.nav_save_button));
        assertTrue(Sales.texts(detail).containsAll(Arrays.asList("Q-9 bolts", "S-1 bolt samples", "PO-9 bolts")));
        int inquiryId = App.records("inquiry").get(0).get("inquiryId").getAsInt();
        for (String kind : new String[]{"quoted", "sample", "order"}) {
            assertEquals(kind, inquiryId, App.records(kind).get(0).get("inquiryId").getAsInt());
        }
    }
}
