package com.drasavel.crm.abker.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.business.BusinessChanceActivity;
import com.drasavel.crm.abker.fragment.search.SearchAllFragment;
import com.drasavel.crm.abker.fragment.search.SearchMineFragment;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Purchase intents; the list has no tile, so it opens by an explicit intent. */
@RunWith(AppTestRunner.class)
public class BusinessChanceTest {

    /**
     * Added with its source (required) and a product line, listed, shown with the line's currency and its owner, edited,
     * filtered out by amount; a quote, a sample and an order added on its related tab are linked to it, and all its
     * orders (not another one) are listed once each, also when the list is shown again; the quote and the sample belong to
     * the intent's customer. On the add form and on the edit form a product line is edited in its place and another
     * deleted by a finger on the line, then on its 编辑 or 删除, and the intent is saved with the line shown; once its
     * last line is deleted on the edit form, the detail lists no line.
     */
    @Test
    @Config(qualifiers = App.SCREEN)
    public void addsShowsEditsAndLinksAPurchaseIntent() {
        MainActivity main = App.startLoggedIn();
        Sales.addCustomer("Acme Trading");
        Sales.addProduct("M8 hex bolt", 0);
        Sales.addProduct("Washer", 0);
        Request.orderService.addOrderReqiest("{\"orderName\":\"PO-5\",\"amount\":1}", "[]").blockingFirst();
        Activity list = App.launch(new Intent(main, BusinessChanceActivity.class));
        App.click(list.findViewById(R.id.fab_business_chance));
        Activity add = App.next(list);
        App.type(add.findViewById(R.id.et_add_business_chance_name), "500 t steel bolts");
        Sales.choose(add, R.id.rl_add_business_chance_chose_customer, "Acme Trading");
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请选择购买意向来源", App.toast());
        App.click(add.findViewById(R.id.rl_add_business_chance_source));
        View row = (View) App.findText(App.dialog(), "展会").getParent();
        App.click(row.findViewById(R.id.cb));
        App.click(App.dialog().findViewById(R.id.tv_chose_inquiry_source_sure));
        App.click(add.findViewById(R.id.rl_add_business_chance_transaction_probability));
        Sales.tick("50%");
        App.click(App.dialog().findViewById(R.id.tv_chose_transaction_probability_sure));
        App.type(add.findViewById(R.id.et_add_business_chance_expected_transaction_sum_inner), "20000");
        Sales.addLine(add, R.id.rl_add_business_chance_add_product, "M8 hex bolt", "3000", "3.9");
        Sales.addLine(add, R.id.rl_add_business_chance_add_product, "Washer", "100", "0.5");
        RecyclerView lines = add.findViewById(R.id.recycleview_add_product);
        Sales.editLine(add, lines, R.id.et_num, "3200", R.id.nav_sure_button);
        Sales.deleteLine(lines, 1);
        assertEquals(Arrays.asList("产品(1)", "M8 hex bolt", "3200", "3.9美元", "12,480.00美元", "编辑", "删除"), App.texts(lines));
        App.click(add.findViewById(R.id.nav_save_button));
        assertTrue(ShadowToast.showedToast("添加购买意向成功！"));
        assertEquals(20000, App.records("inquiry").get(0).get("preAmount").getAsInt());
        assertTrue(App.texts(list).containsAll(Arrays.asList("500 t steel bolts", "Acme Trading", "1个购买意向")));

        App.click(App.findText(list, "500 t steel bolts"));
        Activity detail = App.next(list);
        assertTrue(App.texts(detail).containsAll(Arrays.asList("500 t steel bolts", "展会", "50%", "20000美元", "3200", "3.9美元", "12,480.00美元")));
        assertFalse(App.texts(detail).contains("Washer"));
        assertEquals("li@example.com", App.text(detail, R.id.tv_business_chance_data_belong_content));
        Activity edit = App.edit(detail);
        App.type(edit.findViewById(R.id.et_modify_business_chance_expected_transaction_sum_inner), "25000");
        Sales.addLine(edit, R.id.rl_modify_business_chance_modify_product, "Washer", "100", "0.5");
        lines = edit.findViewById(R.id.recycleview_modify_product);
        Sales.editLine(edit, lines, R.id.et_num, "3000", R.id.nav_sure_button);
        Sales.deleteLine(lines, 1);
        App.click(edit.findViewById(R.id.nav_save_button));
        assertEquals("修改购买意向成功！", App.toast());
        assertTrue(App.texts(detail).containsAll(Arrays.asList("25000美元", "3000", "11,700.00美元")));
        assertFalse(App.texts(detail).contains("Washer"));
        edit = App.edit(detail);
        Sales.deleteLine(edit.findViewById(R.id.recycleview_modify_product), 0);
        App.click(edit.findViewById(R.id.nav_save_button));
        assertEquals("修改购买意向成功！", App.toast());
        assertFalse(App.texts(detail).contains("M8 hex bolt"));
        assertEquals("0.0", App.text(detail, R.id.tv_business_chance_total_price));
        assertEquals(1, java.util.Collections.frequency(App.texts(list), "500 t steel bolts"));
        App.click(list.findViewById(R.id.nav_sift_button));
        Activity filter = App.next(list);
        App.type(filter.findViewById(R.id.et_filter_business_chance_transaction_sum_scope_low), "30000");
        App.click(filter.findViewById(R.id.sift_sure_button));
        App.result(list, filter);
        assertTrue(App.texts(list).contains("0个购买意向"));

        ((ViewPager) detail.findViewById(R.id.viewpager)).setCurrentItem(1);
        App.settle();
        assertFalse(App.texts(detail).contains("PO-5"));
        App.click(detail.findViewById(R.id.tv_business_chance_relate_offer));
        Activity offer = App.next(detail);
        App.type(offer.findViewById(R.id.et_add_offer_name), "Q-9 bolts");
        App.click(offer.findViewById(R.id.nav_save_button));
        App.click(detail.findViewById(R.id.tv_business_chance_relate_sample));
        Activity sample = App.next(detail);
        App.type(sample.findViewById(R.id.et_add_sample_name), "S-1 bolt samples");
        App.click(sample.findViewById(R.id.nav_save_button));
        int inquiryId = App.records("inquiry").get(0).get("inquiryId").getAsInt();
        for (String po : new String[]{"PO-6", "PO-7", "PO-8"}) {
            Request.orderService.addOrderReqiest("{\"orderName\":\"" + po + "\",\"amount\":1,\"inquiryId\":" + inquiryId + "}", "[]").blockingFirst();
        }
        App.click(detail.findViewById(R.id.tv_business_chance_relate_order));
        Activity order = App.next(detail);
        App.type(order.findViewById(R.id.et_add_order_name), "PO-9 bolts");
        App.type(order.findViewById(R.id.et_add_order_cost_content), "18000");
        App.click(order.findViewById(R.id.nav_save_button));
        assertTrue(App.texts(detail).containsAll(Arrays.asList("Q-9 bolts", "S-1 bolt samples", "PO-9 bolts", "查看全部4个订单")));
        App.click(detail.findViewById(R.id.rl_business_order_all));
        Activity orders = App.next(detail);
        App.returnTo(orders);
        assertEquals(1, java.util.Collections.frequency(App.texts(orders), "PO-9 bolts"));
        for (String kind : new String[]{"quoted", "sample", "order"}) {
            assertEquals(kind, inquiryId, App.records(kind).get(0).get("inquiryId").getAsInt());
        }
        App.click(App.findText(detail, "Q-9 bolts"));
        Activity quote = App.next(detail);
        ((ViewPager) quote.findViewById(R.id.viewpager)).setCurrentItem(1);
        App.settle();
        assertEquals("Acme Trading", App.text(quote, R.id.tv_offer_relate_custom_name));
        App.click(App.findText(detail, "S-1 bolt samples"));
        Activity sent = App.next(detail);
        ((ViewPager) sent.findViewById(R.id.viewpager)).setCurrentItem(1);
        App.settle();
        assertEquals("Acme Trading", App.text(sent, R.id.tv_sample_relate_custom_name));
    }

    /**
     * A lone "." (the amount field is numberDecimal) stops the save with a message, and nothing is saved, on the add form
     * and on the edit form; a lone "." as the filter's low amount is no bound.
     */
    @Test
    @Config(qualifiers = App.SCREEN)
    public void aLoneDecimalPointIsNoAmount() {
        MainActivity main = App.startLoggedIn();
        Sales.addCustomer("Acme Trading");
        Activity list = App.launch(new Intent(main, BusinessChanceActivity.class));
        App.click(list.findViewById(R.id.fab_business_chance));
        Activity add = App.next(list);
        App.type(add.findViewById(R.id.et_add_business_chance_name), "500 t steel bolts");
        Sales.choose(add, R.id.rl_add_business_chance_chose_customer, "Acme Trading");
        App.click(add.findViewById(R.id.rl_add_business_chance_source));
        View row = (View) App.findText(App.dialog(), "展会").getParent();
        App.click(row.findViewById(R.id.cb));
        App.click(App.dialog().findViewById(R.id.tv_chose_inquiry_source_sure));
        App.type(add.findViewById(R.id.et_add_business_chance_expected_transaction_sum_inner), ".");
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请填写正确的预计成交金额", App.toast());
        assertTrue(App.records("inquiry").isEmpty());
        App.close(add);
        App.click(list.findViewById(R.id.nav_sift_button));
        Activity filter = App.next(list);
        App.type(filter.findViewById(R.id.et_filter_business_chance_transaction_sum_scope_low), ".");
        App.click(filter.findViewById(R.id.sift_sure_button));
        App.result(list, filter);
        assertTrue(App.texts(list).contains("0个购买意向"));

        Sales.addInquiry("200 t nuts", App.records("custom").get(0).get("id").getAsInt());
        list = App.launch(new Intent(main, BusinessChanceActivity.class));
        App.click(App.findText(list, "200 t nuts"));
        Activity detail = App.next(list);
        Activity edit = App.edit(detail);
        App.type(edit.findViewById(R.id.et_modify_business_chance_expected_transaction_sum_inner), ".");
        App.click(edit.findViewById(R.id.nav_save_button));
        assertEquals("请填写正确的预计成交金额", App.toast());
        assertFalse(edit.isFinishing());
    }

    /**
     * The search (from the intent list) finds the member's own customers (readable: the member may open them),
     * products and orders holding the word, with their counts; the all-members tab also finds another member's order.
     */
    @Test
    @Config(qualifiers = App.SCREEN)
    public void searchFindsRecordsHoldingAWord() {
        MainActivity main = App.startLoggedIn();
        Sales.addCustomer("Acme Trading");
        Sales.addCustomer("Borealis Foods");
        Sales.addProduct("Acme bolt", 0);
        Request.orderService.addOrderReqiest("{\"orderName\":\"Acme PO-1\",\"amount\":1}", "[]").blockingFirst();
        Request.orderService.addOrderReqiest("{\"orderName\":\"Acme PO-2\",\"amount\":1,\"rgstMemId\":502}", "[]").blockingFirst();
        Activity list = App.launch(new Intent(main, BusinessChanceActivity.class));
        App.click(list.findViewById(R.id.nav_search_button));
        Activity search = App.next(list);
        EditText field = search.findViewById(R.id.et_search_content);
        App.type(field, "acme");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        App.settle();
        View mine = App.page(search, SearchMineFragment.class);
        assertTrue(App.texts(mine).containsAll(Arrays.asList("Acme Trading", "Acme bolt", "Acme PO-1", "（1）")));
        assertFalse(App.texts(mine).contains("Borealis Foods"));
        assertFalse(App.texts(mine).contains("Acme PO-2"));
        assertEquals(0xFF333333, ((TextView) App.findText(mine, "Acme Trading")).getCurrentTextColor());
        ((ViewPager) search.findViewById(R.id.viewpager)).setCurrentItem(1);
        App.settle();
        assertTrue(App.texts(App.page(search, SearchAllFragment.class)).containsAll(Arrays.asList("Acme PO-1", "Acme PO-2", "（2）")));
    }
}
