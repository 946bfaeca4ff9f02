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

    /** The add screen needs a name, then a customer; the quote is listed, shown, edited, filtered out by another adder, deleted. */
    @Test
    public void addsViewsEditsAndDeletesAQuote() {
        MainActivity main = Sales.startLoggedIn();
        Sales.addCustomer("Acme Trading");
        Activity list = App.launch(new Intent(main, OfferActivity.class));
        Sales.click(list.findViewById(R.id.fab_offer));
        Activity add = Sales.next(list);
        Sales.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请填写报价名称", Sales.toast());
        Sales.type(add.findViewById(R.id.et_add_offer_name), "Q-7 fasteners");
        Sales.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请选择客户", Sales.toast());
        Sales.click(add.findViewById(R.id.rl_chose_custom));
        Activity chose = Sales.next(add);
        Sales.click(Sales.find(chose, "Acme Trading"));
        Sales.result(add, chose);
        Sales.type(add.findViewById(R.id.et_add_offer_sum_inner), "950");
        Sales.click(add.findViewById(R.id.nav_save_button));
        assertEquals("添加报价成功！", Sales.toast());
        JsonObject stored = App.records("quoted").get(0);
        assertEquals(950, stored.get("quotedMount").getAsInt());
        assertTrue(Sales.texts(list).containsAll(Arrays.asList("Q-7 fasteners", "Acme Trading", "1个报价")));

        Sales.click(Sales.find(list, "Q-7 fasteners"));
        Activity detail = Sales.next(list);
        assertTrue(Sales.texts(detail).containsAll(Arrays.asList("Q-7 fasteners", "950.0CNY", "li@example.com")));

        Sales.click(detail.findViewById(R.id.nav_save_button));
        Sales.click(Sales.popup().findViewById(R.id.ll_edit));
        Activity edit = Sales.next(detail);
        assertEquals("Q-7 fasteners", ((TextView) edit.findViewById(R.id.et_modify_offer_name)).getText().toString());
        Sales.type(edit.findViewById(R.id.et_modify_offer_sum_inner), "1100");
        Sales.click(edit.findViewById(R.id.nav_save_button));
        assertEquals("修改报价成功！", Sales.toast());
        assertEquals(1100, App.records("quoted").get(0).get("quotedMount").getAsInt());
        assertTrue(Sales.texts(detail).contains("1100.0CNY"));

        Sales.click(list.findViewById(R.id.nav_sift_button));
        Activity filter = Sales.next(list);
        Sales.click(filter.findViewById(R.id.rl_filter_offer_adder));
        View row = (View) App.findText(Sales.dialog(), "王芳").getParent();
        Sales.click(row.findViewById(R.id.cb));
        Sales.click(Sales.dialog().findViewById(R.id.tv_chose_sample_register_sure));
        Sales.click(filter.findViewById(R.id.sift_sure_button));
        Sales.result(list, filter);
        assertTrue(Sales.texts(list).contains("0个报价"));

        Sales.click(detail.findViewById(R.id.nav_save_button));
        Sales.click(Sales.popup().findViewById(R.id.ll_delete));
        Sales.click(Sales.dialog().findViewById(R.id.tv_chose_delete_offer_sure));
        assertTrue(ShadowToast.showedToast("删除报价成功"));
        assertTrue(App.records("quoted").isEmpty());
    }
}
