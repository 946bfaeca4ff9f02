package com.drasavel.crm.abker.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.bean.FocusProductBean2;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A customer edited from its detail screen's menu, with a tag, a product and a product class chosen. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = App.SCREEN)
public class CustomerEditTest {

    @Test
    public void editsACustomer() {
        MainActivity main = App.startLoggedIn();
        App.addCustomer("Acme Trading", 1, null);
        Request.customGroupService.addMemTag(new HashMap<>(), "Warm").blockingFirst();
        addBolt();
        Activity list = App.openCrmTile(main, "客户");
        App.click(App.findText(list, "Acme Trading"));
        Activity detail = App.next(list);
        App.click(detail.findViewById(R.id.nav_save_button));
        App.menu("编辑客户");
        Activity edit = App.next(detail);
        assertEquals("Acme Trading", ((TextView) edit.findViewById(R.id.et_modify_customer_name)).getText().toString());

        App.type(edit.findViewById(R.id.et_modify_customer_name), "");
        App.click(edit.findViewById(R.id.nav_save_button));
        assertEquals("客户名称为空", App.toast());

        App.type(edit.findViewById(R.id.et_modify_customer_name), "Acme Holdings");
        App.type(edit.findViewById(R.id.et_modify_customer_address), "2 Quay St");
        App.click(edit.findViewById(R.id.rl_modify_customer_lable));
        App.click(App.findText(App.dialog(), "Warm"));
        App.click(App.dialog().findViewById(R.id.ok_tv));
        chooseBolt(edit, R.id.rl_modify_customer_focus_product, R.id.rl_modify_customer_focus_product_classfiy);
        App.click(edit.findViewById(R.id.nav_save_button));
        assertEquals("编辑客户成功！", App.toast());
        assertTrue(edit.isFinishing());
        JsonObject c = App.records("custom").get(0);
        assertEquals("Acme Holdings", c.get("name").getAsString());
        assertEquals("2 Quay St", c.get("addr").getAsString());
        assertEquals(1, c.get("customLevelId").getAsInt());
        assertEquals("Warm", App.records("customtag").get(0).get("tagName").getAsString());
        App.result(detail, edit);
        assertEquals("Acme Holdings", ((TextView) detail.findViewById(R.id.nav_title_text_view)).getText().toString());
        assertEquals("Warm", App.text(detail, R.id.tv_customer_data_tag_content));
        assertEquals("M8 hex bolt", App.text(detail, R.id.tv_customer_data_focus_product));
        assertEquals("Fasteners", App.text(detail, R.id.tv_customer_data_focus_product_classify));
    }

    /** A product ticked on a sub-kind page, opened from a kind's product page, goes back up to the first page's caller. */
    @Test
    public void returnsProductsTickedOnASubKindPage() {
        MainActivity main = App.startLoggedIn();
        addBolt();
        Activity kinds = App.launch(new Intent(main, AddCustomFoucsProductAcitivity.class));
        App.click(App.findText(kinds, "Fasteners"));
        Activity page = App.next(kinds);
        App.click(App.findText(page.findViewById(R.id.recycleview_focus_product_classfiy), "Fasteners"));
        Activity subPage = App.next(page);
        App.click(App.row((RecyclerView) subPage.findViewById(R.id.recycleview_focus_classfiy_product), 0).findViewById(R.id.cb_customer_product));
        assertEquals("已选择1个产品", App.text(subPage, R.id.tv_focus_product_nums));
        App.click(subPage.findViewById(R.id.btn_focus_product_sure));
        App.result(page, subPage);
        assertTrue(page.isFinishing());
        App.result(kinds, page);
        assertTrue(kinds.isFinishing());
        List<FocusProductBean2> chosen = (List<FocusProductBean2>) Shadows.shadowOf(kinds).getResultIntent().getSerializableExtra("selectProduct");
        assertEquals(App.records("prodt").get(0).get("prodtId").getAsInt(), chosen.get(0).getProdtId());
    }

    /** A product ticked on a kind's page is still returned after a look into a sub-kind's page and back. */
    @Test
    public void keepsTheTicksOfAPageAfterASubKindPageIsLeft() {
        MainActivity main = App.startLoggedIn();
        addBolt();
        Activity kinds = App.launch(new Intent(main, AddCustomFoucsProductAcitivity.class));
        Activity page = tickTheBoltThenLookIntoASubKind(kinds);
        App.click(page.findViewById(R.id.btn_focus_product_sure));
        App.result(kinds, page);
        List<FocusProductBean2> chosen = (List<FocusProductBean2>) Shadows.shadowOf(kinds).getResultIntent().getSerializableExtra("selectProduct");
        assertEquals(1, chosen.size());
        assertEquals(App.records("prodt").get(0).get("prodtId").getAsInt(), chosen.get(0).getProdtId());
    }

    /** On the customer list's product pages too, a product ticked on a kind's page is still sent after a look into a sub-kind's page and back. */
    @Test
    public void sendsTheTicksOfAFilterPageAfterASubKindPageIsLeft() {
        MainActivity main = App.startLoggedIn();
        addBolt();
        Activity kinds = App.launch(new Intent(main, FoucsProductAcitivity.class));
        Activity page = tickTheBoltThenLookIntoASubKind(kinds);
        App.click(page.findViewById(R.id.btn_focus_product_sure));
        List<FocusProductBean2> chosen = (List<FocusProductBean2>) Shadows.shadowOf(page).getNextStartedActivity().getSerializableExtra("selectProduct");
        assertEquals(1, chosen.size());
    }

    /** A sub-kind ticked on a kind's sub-kind page is still counted and sent after a look into a deeper page and back. */
    @Test
    public void keepsTheTicksOfASubKindPageAfterADeeperPageIsLeft() {
        MainActivity main = App.startLoggedIn();
        Activity kinds = App.launch(new Intent(main, FoucsProductClassifyAcitivity.class));
        App.click(App.row((RecyclerView) kinds.findViewById(R.id.recycleview_focus_product_classify), 0).findViewById(R.id.tv_customer_filter_focus_product_classify_next));
        Activity page = App.next(kinds);
        RecyclerView rows = page.findViewById(R.id.recycleview_focus_next_product_classfiy);
        App.click(App.row(rows, 0).findViewById(R.id.cb_focus_product_classify));
        App.click(App.row(rows, 0).findViewById(R.id.tv_customer_filter_focus_product_classify_next));
        Activity deeper = App.next(page);
        App.click(deeper.findViewById(R.id.iv_mine_back));
        App.close(deeper);
        App.returnTo(page);
        assertEquals("已选择1个产品", App.text(page, R.id.tv_focus_product_classify_nums));
        App.click(page.findViewById(R.id.tv_focus_product_classify_sure));
        Intent sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "com.leidiandian.broadcastreceiver.MESSAGERECEIVER12".equals(i.getAction())).reduce((a, b) -> b).get();
        assertEquals(1, ((List<?>) sent.getSerializableExtra("productClassifyNextList")).size());
    }

    /** The product M8 hex bolt, of the kind Fasteners. */
    private static void addBolt() {
        Map<String, Object> bolt = new HashMap<>();
        bolt.put("nameZh", "M8 hex bolt");
        bolt.put("prodtKindId", 501);
        Request.prodtService.addProdt(new HashMap<>(), bolt).blockingFirst();
    }

    /** On these kinds, the Fasteners page with the bolt ticked, after a look into its sub-kind's page and back. */
    private static Activity tickTheBoltThenLookIntoASubKind(Activity kinds) {
        App.click(App.findText(kinds, "Fasteners"));
        Activity page = App.next(kinds);
        App.click(App.row((RecyclerView) page.findViewById(R.id.recycleview_focus_classfiy_product), 0).findViewById(R.id.cb_customer_product));
        App.click(App.findText(page.findViewById(R.id.recycleview_focus_product_classfiy), "Fasteners"));
        Activity subPage = App.next(page);
        App.click(subPage.findViewById(R.id.iv_customer));
        App.close(subPage);
        App.returnTo(page);
        assertEquals("已选择1个产品", App.text(page, R.id.tv_focus_product_nums));
        return page;
    }

    /** A kind's product page, closed with its back arrow, no longer listens for the ticks of the pages opened after it. */
    @Test
    public void aClosedProductPageStopsListening() {
        MainActivity main = App.startLoggedIn();
        Activity kinds = App.launch(new Intent(main, FoucsProductAcitivity.class));
        App.click(App.findText(kinds, "Fasteners"));
        Activity page = App.next(kinds);
        App.click(page.findViewById(R.id.iv_customer));
        App.close(page);
        assertFalse(Shadows.shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent("com.leidiandian.broadcastreceiver.MESSAGERECEIVER3")));
    }

    /** On a customer's add or edit form: the product M8 hex bolt and its class Fasteners chosen through these rows. */
    static void chooseBolt(Activity form, int productRow, int classRow) {
        App.click(form.findViewById(productRow));
        Activity products = App.next(form);
        App.click(App.findText(products, "M8 hex bolt(Fasteners)"));
        App.click(products.findViewById(R.id.sure_tv));
        App.click(form.findViewById(classRow));
        Activity kinds = App.next(form);
        App.click(App.findText(kinds, "Fasteners"));
        App.click(kinds.findViewById(R.id.sure_tv));
    }
}
