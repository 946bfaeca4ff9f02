package com.drasavel.crm.abker.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.offer.OfferActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Job 45: quotes (list, add, view, edit, delete); the list has no tile, so it opens by an explicit intent. */
@RunWith(AppTestRunner.class)
public class OfferTest {

    /** The add screen needs a name, then a customer; the quote is listed, shown with its product line's currency, edited, filtered out by another adder, deleted. */
    @Test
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
        App.click(add.findViewById(R.id.rl_chose_custom));
        Activity chose = App.next(add);
        App.click(App.findText(chose, "Acme Trading"));
        App.result(add, chose);
        App.type(add.findViewById(R.id.et_add_offer_sum_inner), "950");
        App.click(add.findViewById(R.id.rl_pre_offer_sum_coin));
        Sales.tick("欧元");
        App.click(App.dialog().findViewById(R.id.tv_chose_currency_sure));
        assertEquals("欧元", App.text(add, R.id.tv_pre_offer_sum_coin_type));
        App.click(add.findViewById(R.id.rl_add_offer_time));
        Sales.pickDate(2026, 4, 14);
        App.click(add.findViewById(R.id.rl_add_offer_add_product));
        Sales.addLine(add, "M8 hex bolt", "4", "3.9");
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("添加报价成功！", App.toast());
        JsonObject stored = App.records("quoted").get(0);
        assertEquals(950, stored.get("quotedMount").getAsInt());
        assertTrue(App.texts(list).containsAll(Arrays.asList("Q-7 fasteners", "Acme Trading", "1个报价")));

        App.click(App.findText(list, "Q-7 fasteners"));
        Activity detail = App.next(list);
        assertTrue(App.texts(detail).containsAll(Arrays.asList("Q-7 fasteners", "950.0EUR", "li@example.com", "M8 hex bolt", "3.9美元", "15.60美元")));

        App.click(detail.findViewById(R.id.nav_save_button));
        App.click(App.popup().findViewById(R.id.ll_edit));
        Activity edit = App.next(detail);
        assertEquals("Q-7 fasteners", ((TextView) edit.findViewById(R.id.et_modify_offer_name)).getText().toString());
        App.type(edit.findViewById(R.id.et_modify_offer_sum_inner), "1100");
        App.click(edit.findViewById(R.id.nav_save_button));
        assertEquals("修改报价成功！", App.toast());
        assertEquals(1100, App.records("quoted").get(0).get("quotedMount").getAsInt());
        assertEquals(Sales.millis(2026, 4, 14), App.records("quoted").get(0).get("tm").getAsLong());
        assertTrue(App.texts(detail).contains("1100.0EUR"));
        assertEquals(1, java.util.Collections.frequency(App.texts(list), "Q-7 fasteners"));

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
}
