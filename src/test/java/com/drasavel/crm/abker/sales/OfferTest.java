package com.drasavel.crm.abker.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.business.businessrelate.BusinessAddOfferActivity;
import com.drasavel.crm.abker.activity.customer.customadd.CustomAddOfferActivity;
import com.drasavel.crm.abker.activity.offer.OfferActivity;
import com.drasavel.crm.abker.activity.offer.OfferDetailActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Quotes (list, add, view, edit, delete); the list has no tile, so it opens by an explicit intent. */
@RunWith(AppTestRunner.class)
public class OfferTest {

    /**
     * The add screen needs a name, then a customer; the quote is listed, shown with its product lines' currency, edited,
     * edited to no product (none shown), filtered out by another adder, deleted. On both forms a line is edited in its
     * place and another deleted by a finger on the line, then on its 编辑 or 删除, and the quote is saved with the lines
     * shown.
     */
    @Test
    @Config(qualifiers = App.SCREEN)
    public void addsViewsEditsAndDeletesAQuote() {
        MainActivity main = App.startLoggedIn();
        Sales.addCustomer("Acme Trading");
        Sales.addProduct("M8 hex bolt", 0);
        Activity list = App.launch(new Intent(main, OfferActivity.class));
        App.click(list.findViewById(R.id.fab_offer));
        Activity add = App.next(list);
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请填写报价名称", App.toast());
        App.type(add.findViewById(R.id.et_add_offer_name), "Q-7 fasteners");
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请选择客户", App.toast());
        Sales.choose(add, R.id.rl_chose_custom, "Acme Trading");
        App.type(add.findViewById(R.id.et_add_offer_sum_inner), "950");
        App.click(add.findViewById(R.id.rl_pre_offer_sum_coin));
        Sales.tick("欧元");
        App.click(App.dialog().findViewById(R.id.tv_chose_currency_sure));
        assertEquals("欧元", App.text(add, R.id.tv_pre_offer_sum_coin_type));
        App.click(add.findViewById(R.id.rl_add_offer_time));
        Sales.pickDate(2026, 4, 14);
        for (String price : new String[]{"3.5", "1", "1.5"}) {
            Sales.addLine(add, R.id.rl_add_offer_add_product, "M8 hex bolt", "4", price);
        }
        RecyclerView lines = add.findViewById(R.id.recycleview_add_product);
        Sales.editLine(add, lines, R.id.et_product_unit_price, "3.9", R.id.nav_sure_button);
        Sales.deleteLine(lines, 1);
        assertEquals(Arrays.asList("产品(1)", "M8 hex bolt", "4", "3.9美元", "15.60美元", "编辑", "删除",
                "产品(2)", "M8 hex bolt", "4", "1.5美元", "6.00美元", "编辑", "删除"), App.texts(lines));
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("添加报价成功！", App.toast());
        JsonObject stored = App.records("quoted").get(0);
        assertEquals(950, stored.get("quotedMount").getAsInt());
        assertTrue(App.texts(list).containsAll(Arrays.asList("Q-7 fasteners", "Acme Trading", "1个报价")));

        App.click(App.findText(list, "Q-7 fasteners"));
        Activity detail = App.next(list);
        assertTrue(App.texts(detail).containsAll(Arrays.asList("Q-7 fasteners", "950.0EUR", "li@example.com", "M8 hex bolt", "3.9美元", "15.60美元", "1.5美元", "6.00美元")));

        Activity edit = App.edit(detail);
        assertEquals("Q-7 fasteners", ((TextView) edit.findViewById(R.id.et_modify_offer_name)).getText().toString());
        App.type(edit.findViewById(R.id.et_modify_offer_sum_inner), "1100");
        lines = edit.findViewById(R.id.recycleview_modify_product); // the stored lines, in either order: edit one, delete the other
        Sales.editLine(edit, lines, R.id.et_product_unit_price, "5", R.id.nav_sure_button);
        assertTrue(App.texts(App.row(lines, 0)).contains("20.00美元"));
        Sales.deleteLine(lines, 1);
        App.click(edit.findViewById(R.id.nav_save_button));
        assertEquals("修改报价成功！", App.toast());
        assertEquals(1100, App.records("quoted").get(0).get("quotedMount").getAsInt());
        assertEquals(Sales.millis(2026, 4, 14), App.records("quoted").get(0).get("tm").getAsLong());
        assertTrue(App.texts(detail).containsAll(Arrays.asList("1100.0EUR", "5.0美元", "20.00美元")));
        assertEquals(1, App.records("quotedprodt").size());
        assertEquals(1, java.util.Collections.frequency(App.texts(list), "Q-7 fasteners"));
        // edited again, its last line deleted: the quote shows no product
        edit = App.edit(detail);
        Sales.deleteLine(edit.findViewById(R.id.recycleview_modify_product), 0);
        App.click(edit.findViewById(R.id.nav_save_button));
        assertTrue(App.records("quotedprodt").isEmpty());
        assertFalse(App.texts(detail).toString(), App.texts(detail).contains("M8 hex bolt"));

        App.click(list.findViewById(R.id.nav_sift_button));
        Activity filter = App.next(list);
        App.click(filter.findViewById(R.id.rl_filter_offer_adder));
        View row = (View) App.findText(App.dialog(), "Zhao Min").getParent();
        App.click(row.findViewById(R.id.cb));
        App.click(App.dialog().findViewById(R.id.tv_chose_sample_register_sure));
        App.click(filter.findViewById(R.id.sift_sure_button));
        App.result(list, filter);
        assertTrue(App.texts(list).contains("0个报价"));

        App.click(detail.findViewById(R.id.nav_save_button));
        App.click(App.popup().findViewById(R.id.ll_delete));
        App.click(App.dialog().findViewById(R.id.tv_chose_delete_offer_sure));
        assertTrue(ShadowToast.showedToast("删除报价成功"));
        assertTrue(App.records("quoted").isEmpty());
    }

    /** On the add screen's product picker a product found by the search box opens its line screen; the line is added. */
    @Test
    @Config(qualifiers = App.SCREEN)
    public void addsALineFoundBySearch() {
        MainActivity main = App.startLoggedIn();
        Sales.addProduct("M8 hex bolt", 0);
        Activity list = App.launch(new Intent(main, OfferActivity.class));
        App.click(list.findViewById(R.id.fab_offer));
        Activity add = App.next(list);
        App.click(add.findViewById(R.id.rl_add_offer_add_product));
        Activity pick = App.next(add);
        App.type(pick.findViewById(R.id.et_search), "M8");
        App.click(App.findText(pick, "M8 hex bolt"));
        Activity line = App.next(pick);
        App.type(line.findViewById(R.id.et_num), "4");
        App.type(line.findViewById(R.id.et_product_unit_price), "3.5");
        App.click(line.findViewById(R.id.nav_sure_button));
        App.result(pick, line);
        App.result(add, pick);
        assertTrue(App.texts(add.findViewById(R.id.recycleview_add_product)).containsAll(Arrays.asList("M8 hex bolt", "14.00美元")));
    }

    /**
     * The quote forms of a customer (its quotes tab is not wired, so it opens by an explicit intent) and of a purchase
     * intent (its related tab; opened directly here) store an edited line with its product and currency.
     */
    @Test
    @Config(qualifiers = App.SCREEN)
    public void quotesFromACustomerAndAPurchaseIntentKeepTheirLines() {
        MainActivity main = App.startLoggedIn();
        Sales.addCustomer("Acme Trading");
        Sales.addProduct("M8 hex bolt", 0);
        int customId = App.records("custom").get(0).get("id").getAsInt();
        Sales.addInquiry("500 t steel bolts", customId);
        int inquiryId = App.records("inquiry").get(0).get("id").getAsInt();
        for (Class<?> form : Arrays.asList(CustomAddOfferActivity.class, BusinessAddOfferActivity.class)) {
            Activity add = App.launch(new Intent(main, form).putExtra("customId", customId).putExtra("inquiryId", inquiryId));
            App.type(add.findViewById(R.id.et_add_offer_name), "Q-8 bolts");
            Sales.addLine(add, R.id.rl_add_offer_add_product, "M8 hex bolt", "4", "3.5");
            RecyclerView lines = add.findViewById(R.id.recycleview_add_product);
            Sales.editLine(add, lines, R.id.et_product_unit_price, "3.9", R.id.nav_sure_button);
            App.click(add.findViewById(R.id.nav_save_button));
            int quotedId = App.records("quoted").get(0).get("id").getAsInt();
            Activity detail = App.launch(new Intent(main, OfferDetailActivity.class).putExtra("quotedId", quotedId));
            assertTrue(form.getSimpleName(), App.texts(detail).containsAll(Arrays.asList("Q-8 bolts", "M8 hex bolt", "3.9美元", "15.60美元")));
        }
    }
}
