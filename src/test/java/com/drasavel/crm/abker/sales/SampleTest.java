package com.drasavel.crm.abker.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.fragment.customer.new_customer.CustomerSampleFragment;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Listing and filtering samples, and adding, editing, viewing and deleting a sample. */
@RunWith(AppTestRunner.class)
public class SampleTest {

    /** Adds a sample through the add screen: name, customer (from the chooser), costs; saves. */
    static void addSample(Activity list, String name, String customer) {
        // a finger on the word 添加 over the add button
        App.touch(App.findText(list, "添加"));
        Activity add = App.next(list);
        App.type(add.findViewById(R.id.et_add_sample_name), name);
        Sales.choose(add, R.id.rl_chose_custom, customer);
        App.type(add.findViewById(R.id.et_add_sample_cost_content), "12.5");
        App.type(add.findViewById(R.id.et_add_transport_content), "3");
        App.click(add.findViewById(R.id.nav_save_button));
        assertTrue(add.isFinishing());
        App.settle();
    }

    /** Samples added show in the list with their count; the filter narrows by who added them. */
    @Test
    public void listsAndFiltersSamples() {
        MainActivity main = App.startLoggedIn();
        Sales.addCustomer("Acme Trading");
        Activity list = App.openCrmTile(main, "样品");
        assertTrue(App.texts(list).contains("0个样品"));
        addSample(list, "Red widget sample", "Acme Trading");
        addSample(list, "Blue widget sample", "Acme Trading");
        assertTrue(App.texts(list).containsAll(java.util.Arrays.asList("Red widget sample", "Blue widget sample", "2个样品")));
        assertEquals(1, java.util.Collections.frequency(App.texts(list), "Red widget sample"));

        App.click(list.findViewById(R.id.nav_sift_button));
        Activity filter = App.next(list);
        App.click(filter.findViewById(R.id.rl_filter_sample_adder));
        assertTrue(App.texts(App.dialog()).contains("Zhao Min"));
        Sales.tick("li@example.com");
        App.click(App.dialog().findViewById(R.id.tv_chose_sample_register_sure));
        App.click(filter.findViewById(R.id.rl_filter_sample_add_time_from));
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DAY_OF_MONTH, 1);
        Sales.pickDate(tomorrow.get(java.util.Calendar.YEAR), tomorrow.get(java.util.Calendar.MONTH) + 1, tomorrow.get(java.util.Calendar.DAY_OF_MONTH));
        App.click(filter.findViewById(R.id.sift_sure_button));
        App.result(list, filter);
        assertTrue(App.texts(list).contains("0个样品"));
        assertFalse(App.texts(list).contains("Red widget sample"));
    }

    /** On a sample form: its add row tapped, the product picked, with this count, as a new line. */
    private static void addLine(Activity form, int row, String product, String num) {
        App.click(form.findViewById(row));
        Activity pick = App.next(form);
        App.click(App.findText(pick, product));
        Activity line = App.next(pick);
        App.type(line.findViewById(R.id.edit_num), num);
        App.click(line.findViewById(R.id.tv_add_product_detail_sure));
        App.result(pick, line);
        App.result(form, pick);
    }

    /**
     * On an add form: two lines; a finger on the first, then on 编辑, gives it 4 in its place; one on the second,
     * then on 删除, deletes it.
     */
    private static void editAndDeleteLines(Activity add) {
        RecyclerView lines = add.findViewById(R.id.recycleview_sample);
        addLine(add, R.id.rl_add_sample_add_product, "M8 hex bolt", "3");
        addLine(add, R.id.rl_add_sample_add_product, "Washer", "10");
        Sales.editLine(add, lines, R.id.edit_num, "4", R.id.tv_add_product_detail_sure);
        assertEquals(Arrays.asList("产品(1)", "M8 hex bolt", "4", "2.50", "10.00", "编辑", "删除",
                "产品(2)", "Washer", "10", "0.50", "5.00", "编辑", "删除"), App.texts(lines));
        Sales.deleteLine(lines, 1);
        assertEquals(Arrays.asList("产品(1)", "M8 hex bolt", "4", "2.50", "10.00", "编辑", "删除"), App.texts(lines));
    }

    /** The product line stored last: product, count, unit cost and amount. */
    private static String storedLine() {
        JsonObject line = App.records("sampleprodt").get(0);
        return line.get("prodtName").getAsString() + " " + line.get("num") + " " + line.get("unit").getAsString()
                + " " + line.get("amountRmb");
    }

    /** A finger on each of three product lines, then 删除 on the second, on the first and on the one left: none is left. */
    @Test
    @Config(qualifiers = App.SCREEN)
    public void deletesLinesTouchedBeforeOthersWereDeleted() {
        MainActivity main = App.startLoggedIn();
        Sales.addProduct("Washer", 0.5);
        Activity list = App.openCrmTile(main, "样品");
        App.click(list.findViewById(R.id.fab_sample));
        Activity add = App.next(list);
        for (String count : new String[]{"1", "2", "3"}) {
            addLine(add, R.id.rl_add_sample_add_product, "Washer", count);
        }
        RecyclerView lines = add.findViewById(R.id.recycleview_sample);
        Sales.deleteLinesTouchedFirst(lines);
        assertEquals(0, lines.getAdapter().getItemCount());
    }

    /**
     * The add screen checks the name, then the customer; product lines are edited in their place and
     * deleted by a finger on a line, then on its 编辑 or 删除; a saved sample opens in its detail with its line's
     * unit cost, is edited there (a line added, one deleted, the other edited, a customer share given), edited to no
     * product and no cost (none shown) and deleted.
     */
    @Test
    @Config(qualifiers = App.SCREEN)
    public void addsViewsEditsAndDeletesASample() {
        MainActivity main = App.startLoggedIn();
        Sales.addCustomer("Acme Trading");
        Sales.addProduct("M8 hex bolt", 2.5);
        Sales.addProduct("Washer", 0.5);
        Activity list = App.openCrmTile(main, "样品");

        App.click(list.findViewById(R.id.fab_sample));
        Activity add = App.next(list);
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请填写样品名称", App.toast());
        App.type(add.findViewById(R.id.et_add_sample_name), "Red widget sample");
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请选择客户", App.toast());
        assertFalse(add.isFinishing());
        assertTrue(App.records("sample").isEmpty());

        Sales.choose(add, R.id.rl_chose_custom, "Acme Trading");
        App.type(add.findViewById(R.id.et_add_sample_cost_content), "12.5");
        App.type(add.findViewById(R.id.et_add_transport_content), "3");
        App.click(add.findViewById(R.id.rl_add_send_sample_time));
        Sales.pickDate(2026, 4, 14);
        editAndDeleteLines(add);
        assertEquals("15.5", ((android.widget.TextView) add.findViewById(R.id.et_add_sample_total_cost_inner)).getText().toString());
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("添加样品成功！", App.toast());
        JsonObject stored = App.records("sample").get(0);
        assertEquals("Red widget sample", stored.get("name").getAsString());
        assertEquals(15.5, stored.get("cost").getAsDouble(), 0);
        assertEquals(Sales.millis(2026, 4, 14), stored.get("sendOutTm").getAsLong());
        assertEquals("M8 hex bolt 4 2.5 10", storedLine());
        App.settle();
        assertTrue(App.texts(list).contains("2026-04-14"));

        App.click(App.findText(list, "Red widget sample"));
        Activity detail = App.next(list);
        assertTrue(App.texts(detail).containsAll(java.util.Arrays.asList("Red widget sample", "li@example.com", "2026-04-14", "12.5美元", "M8 hex bolt", "2.50", "10.00")));

        Activity modify = App.edit(detail);
        assertTrue(App.texts(modify).contains("Red widget sample"));
        App.type(modify.findViewById(R.id.et_modify_sample_name), "Red widget sample v2");
        // a line added beside the stored one; the stored line edited in its place, the added one deleted
        RecyclerView lines = modify.findViewById(R.id.recycleview_sample);
        addLine(modify, R.id.rl_modify_sample_modify_product, "Washer", "10");
        Sales.editLine(modify, lines, R.id.edit_num, "6", R.id.tv_add_product_detail_sure);
        assertEquals(Arrays.asList("产品(1)", "M8 hex bolt", "6", "2.50", "15.00", "编辑", "删除",
                "产品(2)", "Washer", "10", "0.50", "5.00", "编辑", "删除"), App.texts(lines));
        Sales.deleteLine(lines, 1);
        App.type(modify.findViewById(R.id.et_modify_customer_pay_content), "2");
        App.click(modify.findViewById(R.id.nav_save_button));
        assertEquals("编辑样品成功！", App.toast());
        assertEquals("Red widget sample v2", App.records("sample").get(0).get("name").getAsString());
        assertEquals(Sales.millis(2026, 4, 14), App.records("sample").get(0).get("sendOutTm").getAsLong());
        assertEquals(15.5, App.records("sample").get(0).get("cost").getAsDouble(), 0);
        assertEquals("M8 hex bolt 6 2.50 15", storedLine());
        assertTrue(App.texts(detail).containsAll(Arrays.asList("Red widget sample v2", "M8 hex bolt", "6", "15.00", "15.5美元", "2.0美元")));
        assertFalse(App.texts(detail).contains("Washer"));
        // edited again, its last line deleted and its costs and share set to 0: the sample shows no product and no cost
        modify = App.edit(detail);
        Sales.deleteLine(modify.findViewById(R.id.recycleview_sample), 0);
        for (int cost : new int[]{R.id.et_modify_sample_cost_content, R.id.et_modify_transport_content, R.id.et_modify_customer_pay_content}) {
            App.type(modify.findViewById(cost), "0");
        }
        App.click(modify.findViewById(R.id.nav_save_button));
        assertTrue(App.records("sampleprodt").isEmpty());
        assertFalse(App.texts(detail).toString(), App.texts(detail).contains("M8 hex bolt"));
        assertEquals("", App.text(detail, R.id.tv_sample_product_cost) + App.text(detail, R.id.tv_sample_transport_cost)
                + App.text(detail, R.id.tv_sample_total_cost_content) + App.text(detail, R.id.tv_sample_customer_bear_content));

        App.click(detail.findViewById(R.id.nav_save_button));
        App.click(App.popup().findViewById(R.id.ll_delete));
        App.click(App.dialog().findViewById(R.id.tv_chose_delete_offer_sure));
        assertTrue(ShadowToast.showedToast("删除样品成功"));
        assertTrue(detail.isFinishing());
        assertTrue(App.records("sample").isEmpty());
        assertTrue(App.texts(list).contains("0个样品"));
        assertFalse(App.texts(list).contains("Red widget sample v2"));
    }

    /**
     * A sample with no product cost and a freight cost in 欧元 keeps 欧元 for its freight and its total when it is
     * edited and saved.
     */
    @Test
    @Config(qualifiers = App.SCREEN)
    public void keepsTheFreightCurrencyOfASampleWithoutProductCost() {
        MainActivity main = App.startLoggedIn();
        Sales.addCustomer("Acme Trading");
        Activity list = App.openCrmTile(main, "样品");
        App.click(list.findViewById(R.id.fab_sample));
        Activity add = App.next(list);
        App.type(add.findViewById(R.id.et_add_sample_name), "Courier samples");
        Sales.choose(add, R.id.rl_chose_custom, "Acme Trading");
        App.click(add.findViewById(R.id.rl_pre_coin_chose));
        Sales.tick("欧元");
        App.click(App.dialog().findViewById(R.id.tv_chose_currency_sure));
        App.type(add.findViewById(R.id.et_add_transport_content), "3");
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("添加样品成功！", App.toast());
        assertEquals(3, App.records("sample").get(0).get("currencyId2").getAsInt());
        App.settle();

        App.click(App.findText(list, "Courier samples"));
        Activity detail = App.next(list);
        Activity modify = App.edit(detail);
        assertEquals("欧元", App.text(modify, R.id.tv_modify_transport_coin_type_right));
        App.click(modify.findViewById(R.id.nav_save_button));
        assertEquals("编辑样品成功！", App.toast());
        assertEquals(3, App.records("sample").get(0).get("currencyId2").getAsInt());
        assertEquals(3, App.records("sample").get(0).get("currencyId1").getAsInt());
    }

    /**
     * A sample added from a customer's 样品 tab and from a purchase intent's related tab (forms of their own): a line is edited
     * in its place, another deleted, and the stored line holds the unit cost shown.
     */
    @Test
    @Config(qualifiers = App.SCREEN)
    public void editsLinesOnTheCustomerAndPurchaseIntentForms() {
        MainActivity main = App.startLoggedIn();
        Sales.addCustomer("Acme Trading");
        Sales.addProduct("M8 hex bolt", 2.5);
        Sales.addProduct("Washer", 0.5);
        Activity add = Sales.addFromCustomer(main, "Acme Trading", "样品", CustomerSampleFragment.class);
        App.type(add.findViewById(R.id.et_add_sample_name), "Bolt samples");
        editAndDeleteLines(add);
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("添加样品成功！", App.toast());
        assertEquals("M8 hex bolt 4 2.5 10", storedLine());

        Sales.addInquiry("500 t steel bolts", null);
        Activity detail = Sales.openInquiryRelated(main, "500 t steel bolts");
        App.click(detail.findViewById(R.id.tv_business_chance_relate_sample));
        add = App.next(detail);
        App.type(add.findViewById(R.id.et_add_sample_name), "Intent samples");
        editAndDeleteLines(add);
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("添加样品成功！", App.toast());
        assertEquals("M8 hex bolt 4 2.5 10", storedLine());
    }
}
