package com.drasavel.crm.abker.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.fragment.customer.new_customer.CustomerOrderFragment;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Listing and filtering orders; creating, viewing, editing and deleting an order; and its payments received. */
@RunWith(AppTestRunner.class)
public class OrderTest {

    /** Fills the add-order screen: name, customer from the chooser, amount, the payee's bank; saves. */
    static void fillOrder(Activity add, String name, String customer, String amount) {
        App.type(add.findViewById(R.id.et_add_order_name), name);
        Sales.choose(add, R.id.rl_chose_custom, customer);
        App.type(add.findViewById(R.id.et_add_order_cost_content), amount);
        App.type(add.findViewById(R.id.et_add_order_pay_bank_name_inner), "Bank of Ningbo");
        App.type(add.findViewById(R.id.et_add_order_pay_bank_account_inner), "6222 0001");
    }

    /**
     * On an order form: two product lines; a finger on the first, then on its 编辑 (unit price 2.4), on the second, then
     * on its 删除. The edited line keeps its place; the order is saved with the line shown.
     */
    static void editAndDeleteLines(Activity add) {
        Sales.addProduct("M8 hex bolt", 0);
        Sales.addProduct("M8 nut", 0);
        Sales.addLine(add, R.id.rl_add_order_add_product, "M8 hex bolt", "100", "2.5");
        Sales.addLine(add, R.id.rl_add_order_add_product, "M8 nut", "200", "1");
        RecyclerView lines = add.findViewById(R.id.recycleview_add_product);
        Sales.editLine(add, lines, R.id.et_product_unit_price, "2.4", R.id.nav_sure_button);
        assertEquals(Arrays.asList("产品(1)", "M8 hex bolt", "100", "2.4美元", "240.00美元", "编辑", "删除",
                "产品(2)", "M8 nut", "200", "1美元", "200.00美元", "编辑", "删除"), App.texts(lines));
        Sales.deleteLine(lines, 1);
        assertEquals(Arrays.asList("产品(1)", "M8 hex bolt", "100", "2.4美元", "240.00美元", "编辑", "删除"), App.texts(lines));
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("添加订单成功！", App.toast());
        assertEquals(1, App.records("orderprodt").size());
        JsonObject kept = App.records("orderprodt").get(0);
        assertEquals("M8 hex bolt", kept.get("prodtName").getAsString());
        assertEquals(100, kept.get("num").getAsInt());
        assertEquals(2.4, kept.get("unitPrice").getAsDouble(), 0);
        assertEquals(240.0, kept.get("amount").getAsDouble(), 0);
    }

    /** A finger on each of three product lines, then 删除 on the second, on the first and on the one left: none is left. */
    @Test
    @Config(qualifiers = App.SCREEN)
    public void deletesLinesTouchedBeforeOthersWereDeleted() {
        MainActivity main = App.startLoggedIn();
        Sales.addProduct("M8 nut", 0);
        Activity list = App.openCrmTile(main, "订单");
        App.click(list.findViewById(R.id.fab_order));
        Activity add = App.next(list);
        for (String count : new String[]{"100", "200", "300"}) {
            Sales.addLine(add, R.id.rl_add_order_add_product, "M8 nut", count, "1");
        }
        RecyclerView lines = add.findViewById(R.id.recycleview_add_product);
        Sales.deleteLinesTouchedFirst(lines);
        assertEquals(0, lines.getAdapter().getItemCount());
    }

    /**
     * The add screen checks name, customer and amount in turn; the order is saved with its product line (one
     * edited, another deleted), viewed, edited (its line deleted), deleted.
     */
    @Test
    @Config(qualifiers = App.SCREEN)
    public void createsViewsEditsAndDeletesAnOrder() {
        MainActivity main = App.startLoggedIn();
        Sales.addCustomer("Acme Trading");
        Activity list = App.openCrmTile(main, "订单");
        App.click(list.findViewById(R.id.fab_order));
        Activity add = App.next(list);
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请填写订单名称", App.toast());
        fillOrder(add, "PO-100 widgets", "Acme Trading", "");
        App.type(add.findViewById(R.id.et_add_order_cost_content), "."); // a decimal point typed first is no amount yet
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请选择填入总金额", App.toast());
        assertTrue(App.records("order").isEmpty());
        App.type(add.findViewById(R.id.et_add_order_cost_content), "1200");
        App.click(add.findViewById(R.id.rl_add_order_knot_time));
        Sales.pickDate(2026, 4, 14);
        App.click(add.findViewById(R.id.rl_pre_coin_chose));
        Sales.tick("欧元");
        App.click(App.dialog().findViewById(R.id.tv_chose_currency_sure));
        editAndDeleteLines(add);
        JsonObject stored = App.records("order").get(0);
        assertEquals("PO-100 widgets", stored.get("orderName").getAsString());
        assertEquals(1200.0, stored.get("amount").getAsDouble(), 0);
        assertEquals("Bank of Ningbo", stored.get("payBank").getAsString());
        App.returnTo(list);
        App.settle();
        assertTrue(App.texts(list).containsAll(java.util.Arrays.asList("PO-100 widgets", "1个订单")));

        App.click(App.findText(list, "PO-100 widgets"));
        Activity detail = App.next(list);
        assertTrue(App.texts(detail).containsAll(java.util.Arrays.asList("PO-100 widgets", "Bank of Ningbo", "1200.0欧元", "2026-04-14", "li@example.com",
                "M8 hex bolt", "2.40美元", "240.00美元")));
        // 合计: the total of the order's product lines (the one line kept, 100 x 2.4)
        assertEquals("240", App.text(detail, R.id.tv_order_total_price));

        Activity edit = App.edit(detail);
        assertEquals("PO-100 widgets", ((android.widget.TextView) edit.findViewById(R.id.et_add_order_name)).getText().toString());
        assertEquals("Acme Trading", App.text(edit, R.id.tv_chose_custom));
        App.type(edit.findViewById(R.id.et_add_order_cost_content), "1500");
        RecyclerView lines = edit.findViewById(R.id.recycleview_add_product);
        assertTrue(App.texts(lines).contains("240.00美元")); // the line's currency, as it is sent back
        Sales.deleteLine(lines, 0);
        App.click(edit.findViewById(R.id.nav_save_button));
        assertEquals("编辑订单成功！", App.toast());
        assertEquals(1500.0, App.records("order").get(0).get("amount").getAsDouble(), 0);
        // the line deleted counts as a change of the products
        assertTrue(App.records("orderprodt").isEmpty());
        assertEquals(1, App.records("order").get(0).get("isChangeProdt").getAsInt());
        assertEquals(Sales.millis(2026, 4, 14), App.records("order").get(0).get("settlementTm").getAsLong());

        App.click(detail.findViewById(R.id.nav_save_button));
        App.click(App.popup().findViewById(R.id.ll_delete));
        App.click(App.dialog().findViewById(R.id.tv_chose_delete_order_sure));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("删除订单成功"));
        assertTrue(App.records("order").isEmpty());
    }

    /**
     * An added order (in 美元 when no currency is chosen) shows in the list with its count; filtered by amount, the count and its row drop to
     * none; by submission time (提交时间) it is in from today and out until yesterday.
     */
    @Test
    public void listsAndFiltersOrders() {
        MainActivity main = App.startLoggedIn();
        Sales.addCustomer("Acme Trading");
        Activity list = App.openCrmTile(main, "订单");
        assertTrue(App.texts(list).contains("0个订单"));
        App.click(list.findViewById(R.id.fab_order));
        Activity add = App.next(list);
        fillOrder(add, "PO-200 bolts", "Acme Trading", "800");
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals(1, App.records("order").get(0).get("currencyId").getAsInt());
        App.returnTo(list);
        App.settle();
        assertTrue(App.texts(list).containsAll(java.util.Arrays.asList("PO-200 bolts", "1个订单")));

        App.click(list.findViewById(R.id.nav_sift_button));
        Activity filter = App.next(list);
        // a decimal point typed first is no bound yet
        App.type(filter.findViewById(R.id.et_filter_order_cost_scope_low), ".");
        App.click(filter.findViewById(R.id.rl_filter_order_adder_inner));
        assertTrue(App.texts(App.dialog()).contains("Zhao Min"));
        android.view.View row = (android.view.View) App.findText(App.dialog(), "li@example.com").getParent();
        App.click(row.findViewById(R.id.cb));
        App.click(App.dialog().findViewById(R.id.tv_chose_rgst_mem_sure));
        App.type(filter.findViewById(R.id.et_filter_order_cost_scope_low), "1000");
        App.click(filter.findViewById(R.id.sift_sure_button));
        App.result(list, filter);
        assertTrue(App.texts(list).contains("0个订单"));
        assertFalse(App.texts(list).contains("PO-200 bolts"));

        App.click(list.findViewById(R.id.nav_sift_button));
        filter = App.next(list);
        App.type(filter.findViewById(R.id.et_filter_order_cost_scope_low), "");
        java.util.Calendar day = java.util.Calendar.getInstance();
        App.click(filter.findViewById(R.id.orderFilter_submissionStartTime));
        Sales.pickDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1, day.get(java.util.Calendar.DAY_OF_MONTH));
        App.click(filter.findViewById(R.id.sift_sure_button));
        App.result(list, filter);
        assertTrue(App.texts(list).containsAll(java.util.Arrays.asList("PO-200 bolts", "1个订单")));

        App.click(list.findViewById(R.id.nav_sift_button));
        filter = App.next(list);
        day.add(java.util.Calendar.DAY_OF_MONTH, -1);
        App.click(filter.findViewById(R.id.orderFilter_submissionEndTime));
        Sales.pickDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1, day.get(java.util.Calendar.DAY_OF_MONTH));
        App.click(filter.findViewById(R.id.sift_sure_button));
        App.result(list, filter);
        assertTrue(App.texts(list).contains("0个订单"));
    }

    /**
     * On the order's payments tab a payment needs its amount, then its date; saved, it counts toward the order,
     * shows its currency and adder, and the order list's payment filter (回款金额) weighs it; deleted, the order shows none
     * received.
     */
    @Test
    public void recordsAPaymentReceived() {
        MainActivity main = App.startLoggedIn();
        Sales.addCustomer("Acme Trading");
        Activity list = App.openCrmTile(main, "订单");
        App.click(list.findViewById(R.id.fab_order));
        Activity add = App.next(list);
        fillOrder(add, "PO-300 nuts", "Acme Trading", "1200");
        App.click(add.findViewById(R.id.rl_pre_coin_chose));
        Sales.tick("欧元");
        App.click(App.dialog().findViewById(R.id.tv_chose_currency_sure));
        App.click(add.findViewById(R.id.nav_save_button));
        App.returnTo(list);
        App.settle();
        App.click(App.findText(list, "PO-300 nuts"));
        Activity detail = App.next(list);

        App.click(detail.findViewById(R.id.rl_add_order_add_back_record));
        Activity back = App.next(detail);
        App.click(back.findViewById(R.id.tv_add_back_record_sure));
        assertEquals("请添加回款金额", App.toast());
        App.type(back.findViewById(R.id.et_add_order_back_money_content), "300");
        App.click(back.findViewById(R.id.tv_add_back_record_sure));
        assertEquals("请添加回款时间", App.toast());
        App.click(back.findViewById(R.id.iv_add_order_back_time_chose));
        Sales.pickDate(2026, 3, 5);
        // a second tap before the reply records the payment once
        back.findViewById(R.id.tv_add_back_record_sure).performClick();
        App.click(back.findViewById(R.id.tv_add_back_record_sure));
        assertEquals("添加回款记录成功！", App.toast());
        assertEquals(1, App.records("orderback").size());
        JsonObject stored = App.records("orderback").get(0);
        assertEquals(300.0, stored.get("amount").getAsDouble(), 0);
        assertEquals(Sales.millis(2026, 3, 5), stored.get("tm").getAsLong());
        App.result(detail, back);
        assertTrue(App.texts(detail).containsAll(java.util.Arrays.asList("300.0", "(25.0%)")));
        assertFalse(App.texts(detail).contains("1970-01-01"));
        App.click(App.findText(detail, "回款300.0欧元"));
        Activity payment = App.next(detail);
        assertTrue(App.texts(payment).toString(), App.texts(payment).containsAll(java.util.Arrays.asList("300.0欧元", "li@example.com")));

        App.returnTo(list);
        App.click(list.findViewById(R.id.nav_sift_button));
        Activity filter = App.next(list);
        App.type(filter.findViewById(R.id.et_filter_order_kont_scope_low), "400");
        App.click(filter.findViewById(R.id.sift_sure_button));
        App.result(list, filter);
        assertTrue(App.texts(list).contains("0个订单"));

        // the only payment deleted (更多, 删除): the order shows none received
        App.click(payment.findViewById(R.id.tv_order_back_detail_more));
        org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.delete, 0);
        App.click(App.dialog().findViewById(R.id.tv_chose_delete_order_back_sure));
        assertTrue(App.records("orderback").isEmpty());
        App.settle();
        assertTrue(App.texts(detail).toString(), App.texts(detail).contains("(0.0%)"));
        assertFalse(App.texts(detail).contains("300.0"));
        assertFalse(App.texts(detail).contains("回款300.0欧元"));
        // closed, the payment screen no longer listens for edits; the order's payments tab still does
        App.close(payment);
        assertEquals(1, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("com.leidiandian.broadcastreceiver.EDITORDERBACK")).size());
    }

    /** An order added from a customer (its 订单 tab): a line edited keeps its place, another deleted; the order holds the line shown. */
    @Test
    @Config(qualifiers = App.SCREEN)
    public void addsAnOrderWithLinesFromACustomer() {
        MainActivity main = App.startLoggedIn();
        Sales.addCustomer("Acme Trading");
        Activity add = Sales.addFromCustomer(main, "Acme Trading", "订单", CustomerOrderFragment.class);
        App.type(add.findViewById(R.id.et_add_order_name), "PO-7 bolts");
        App.type(add.findViewById(R.id.et_add_order_cost_content), "900");
        editAndDeleteLines(add);
    }

    /** An order added from a purchase intent (its related tab): a line edited keeps its place, another deleted; the order holds the line shown. */
    @Test
    @Config(qualifiers = App.SCREEN)
    public void addsAnOrderWithLinesFromAPurchaseIntent() {
        MainActivity main = App.startLoggedIn();
        Sales.addCustomer("Acme Trading");
        Sales.addInquiry("500 t steel bolts", App.records("custom").get(0).get("id").getAsInt());
        Activity detail = Sales.openInquiryRelated(main, "500 t steel bolts");
        App.click(detail.findViewById(R.id.tv_business_chance_relate_order));
        Activity add = App.next(detail);
        App.type(add.findViewById(R.id.et_add_order_name), "PO-9 bolts");
        App.type(add.findViewById(R.id.et_add_order_cost_content), "900");
        editAndDeleteLines(add);
    }
}
