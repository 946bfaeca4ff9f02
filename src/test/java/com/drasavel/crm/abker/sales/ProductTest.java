package com.drasavel.crm.abker.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.customer.FollowRecordTest;
import com.drasavel.crm.abker.bean.ProductDetailBean;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Products (list, add, detail, delete). */
@RunWith(AppTestRunner.class)
public class ProductTest {

    /**
     * The add screen needs a category, then a name; the saved product is listed with its photo (a product with none shows
     * the placeholder), opens in its detail with an order that holds it, a customer added as its follower (添加关注) is
     * listed among them and leaves them on 取消关注, it is edited (a photo picked shows in the grid) and deleted.
     * On both forms a FOB line is edited in its place and another deleted by a finger on the line, then on its 编辑
     * or 删除, and the product is saved with the lines shown. A sample cost that is no number is refused with a word.
     */
    @Test
    @Config(qualifiers = App.SCREEN)
    public void addsViewsAndDeletesAProduct() throws Exception {
        MainActivity main = App.startLoggedIn();
        Sales.addCustomer("Acme Trading");
        Activity list = App.openCrmTile(main, "产品");
        App.click(list.findViewById(R.id.fab_product));
        Activity add = App.next(list);
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请选择产品分类", App.toast());
        App.click(add.findViewById(R.id.rl_add_product_classify));
        Activity classify = App.next(add);
        App.click(App.findText(classify, "Fasteners"));
        App.click(classify.findViewById(R.id.sure_tv));
        assertTrue(classify.isFinishing());
        assertEquals("Fasteners", ((android.widget.TextView) add.findViewById(R.id.tv_add_product_classify_chose)).getText().toString());
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请选择产品名称", App.toast());
        assertTrue(App.records("prodt").isEmpty());
        App.type(add.findViewById(R.id.et_add_product_name_chose), "M8 hex bolt");
        // a sample cost of a lone "." (the field takes it) is refused with a word, nothing sent
        App.click(add.findViewById(R.id.rl_add_product_provide_sample));
        Sales.tick("提供");
        App.click(App.dialog().findViewById(R.id.ok_tv));
        App.type(add.findViewById(R.id.et_add_product_sample_cost_price), ".");
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请输入正确的样品成本价", App.toast());
        assertTrue(App.records("prodt").isEmpty());
        App.type(add.findViewById(R.id.et_add_product_sample_cost_price), "1.5");
        App.click(add.findViewById(R.id.rl_add_product_period));
        Sales.pickDate(2026, 4, 14);
        FollowRecordTest.pickPhoto(add, "bolt.png");
        RecyclerView fobs = add.findViewById(R.id.recycle_view_add_product_fob);
        addFob(add, R.id.rl_add_product_fob, "100", "2.5");
        addFob(add, R.id.rl_add_product_fob, "500", "2");
        Sales.editLine(add, fobs, R.id.et_modify_product_fob_unit_price, "2.4", R.id.tv_modify_fob_sure);
        assertEquals(Arrays.asList("100", "2.4", "美元", "编辑", "删除", "500", "2", "美元", "编辑", "删除"), App.texts(fobs));
        Sales.deleteLine(fobs, 1);
        assertEquals(Arrays.asList("100", "2.4", "美元", "编辑", "删除"), App.texts(fobs));
        Sales.addProduct("Washer", 1);
        App.click(add.findViewById(R.id.nav_save_button));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("添加产品成功！"));
        JsonObject stored = App.records("prodt").get(0);
        assertEquals("M8 hex bolt", stored.get("nameZh").getAsString());
        assertEquals(501, stored.get("prodtKindId").getAsInt());
        assertEquals(1.5, stored.get("sampleCostPrice").getAsDouble(), 0);
        assertEquals(Arrays.asList("100 2.4美元"), fobs(stored));
        App.result(list, add);
        assertTrue(App.texts(list).contains("M8 hex bolt(Fasteners)"));
        // a row shows its product's photo, one with none the placeholder
        assertEquals(stored.getAsJsonArray("listProdtPic").get(0).getAsJsonObject().get("url").getAsString(),
                picture(list, "M8 hex bolt(Fasteners)"));
        assertEquals("", picture(list, "Washer(null)"));
        String prodt = "[{\"prodtId\":" + stored.get("id").getAsInt() + ",\"num\":10}]";
        Request.orderService.addOrderReqiest("{\"orderName\":\"PO-5 bolts\",\"amount\":80}", prodt).blockingFirst();

        App.click(App.findText(list, "M8 hex bolt(Fasteners)"));
        Activity detail = App.next(list);
        assertTrue(App.texts(detail).containsAll(Arrays.asList("M8 hex bolt", "Fasteners", "li@example.com")));
        ((ViewPager) detail.findViewById(R.id.viewpager)).setCurrentItem(1);
        App.settle();
        assertTrue(App.texts(detail).contains("PO-5 bolts"));
        Sales.choose(detail, R.id.tv_follow_record_add, "Acme Trading");
        assertTrue(App.texts(detail).containsAll(Arrays.asList("Acme Trading", "查看全部1个客户 >>")));
        App.click(App.findText(detail, "取消关注"));
        assertEquals("取消关注成功", App.toast());
        assertTrue(App.records("customprodt").isEmpty());
        assertFalse(App.texts(detail).contains("Acme Trading"));

        Activity edit = App.edit(detail);
        assertEquals("M8 hex bolt", App.text(edit, R.id.et_modify_product_name_chose));
        fobs = edit.findViewById(R.id.recycle_view_modify_product_fob);
        addFob(edit, R.id.rl_modify_product_fob, "1000", "2");
        addFob(edit, R.id.rl_modify_product_fob, "2000", "1.8");
        Sales.editLine(edit, fobs, R.id.et_modify_product_fob_unit_price, "2.2", R.id.tv_modify_fob_sure);
        Sales.deleteLine(fobs, 1);
        assertEquals(Arrays.asList("100", "2.2", "美元", "编辑", "删除", "2000", "1.8", "美元", "编辑", "删除"), App.texts(fobs));
        // a photo picked shows in the grid beside the stored one and the add tile
        FollowRecordTest.pickPhoto(edit, "nut.png");
        assertEquals(3, ((RecyclerView) edit.findViewById(R.id.recycler_view_pic)).getChildCount());
        App.click(edit.findViewById(R.id.nav_save_button));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("编辑产品成功！"));
        assertEquals(Sales.millis(2026, 4, 14), App.records("prodt").get(0).get("periodDt").getAsLong());
        assertEquals(Arrays.asList("100 2.2美元", "2000 1.8美元"), fobs(App.records("prodt").get(0))); // in the order sent
        assertTrue(App.texts(detail).contains("2.2美元"));
        App.click(detail.findViewById(R.id.nav_save_button));
        App.click(App.popup().findViewById(R.id.ll_delete));
        App.click(App.dialog().findViewById(R.id.tv_chose_delete_product_sure));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("删除产品成功"));
        assertEquals(1, App.records("prodt").size());
    }

    /**
     * The detail follows the FOB lines edited: with all deleted none is shown, with one added again it shows with its FOB
     * period. A spec and a remark emptied are shown empty, and a photo added, then removed, is shown, then gone.
     */
    @Test
    public void theDetailFollowsItsFobLinesTextsAndPicturesEdited() throws Exception {
        MainActivity main = App.startLoggedIn();
        Map<String, Object> prodt = new HashMap<>();
        prodt.put("appProdtAddVo", "{\"prodtKindId\":501,\"nameZh\":\"Hex nut\",\"periodDt\":\"2026-04-14\",\"spec\":\"M8\",\"rmk\":\"Zinc\"}");
        prodt.put("prodtPic", "[]");
        prodt.put("prodtFob", "[{\"minNum\":\"100\",\"fobUnitPrice\":\"2.4\",\"currencyId\":1}]");
        Request.prodtService.addProdt(new HashMap<>(), prodt).blockingFirst();
        Activity list = App.openCrmTile(main, "产品");
        App.click(App.findText(list, "Hex nut(Fasteners)"));
        Activity detail = App.next(list);
        assertTrue(App.texts(detail).containsAll(Arrays.asList("2.4美元", "M8", "Zinc")));
        RecyclerView pictures = detail.findViewById(R.id.recycler_view_pic);

        Activity edit = App.edit(detail);
        Sales.deleteLine(edit.findViewById(R.id.recycle_view_modify_product_fob), 0);
        App.type(edit.findViewById(R.id.et_modify_product_specifications), "");
        App.type(edit.findViewById(R.id.et_modify_product_remark_inner), "");
        FollowRecordTest.pickPhoto(edit, "nut.png");
        App.click(edit.findViewById(R.id.nav_save_button));
        assertFalse(App.texts(detail).contains("2.4美元"));
        assertEquals(View.GONE, detail.findViewById(R.id.re_fob_valid).getVisibility());
        assertEquals("", App.text(detail, R.id.tv_product_provide_specifications_content) + App.text(detail, R.id.tv_product_remark_content));
        assertEquals(1, pictures.getAdapter().getItemCount());

        edit = App.edit(detail);
        addFob(edit, R.id.rl_modify_product_fob, "500", "2");
        App.click(((RecyclerView) edit.findViewById(R.id.recycler_view_pic)).getChildAt(0));
        App.click(edit.findViewById(R.id.nav_save_button));
        assertTrue(App.texts(detail).contains("2.0美元"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.re_fob_valid).getVisibility());
        assertEquals(0, pictures.getAdapter().getItemCount());
    }

    /** A follower whose row was opened and come back from leaves the list on its 取消关注, as one not opened does. */
    @Test
    public void aFollowerOpenedAndComeBackFromLeavesOnUnfollow() {
        MainActivity main = App.startLoggedIn();
        Sales.addCustomer("Acme Trading");
        Sales.addProduct("Washer", 1);
        Activity list = App.openCrmTile(main, "产品");
        App.click(App.findText(list, "Washer(null)"));
        Activity detail = App.next(list);
        ((ViewPager) detail.findViewById(R.id.viewpager)).setCurrentItem(1);
        App.settle();
        Sales.choose(detail, R.id.tv_follow_record_add, "Acme Trading");
        App.click(App.findText(detail, "Acme Trading"));
        App.close(App.next(detail));
        App.returnTo(detail);
        App.click(App.findText(detail, "取消关注"));
        assertTrue(App.records("customprodt").isEmpty());
        assertFalse(App.texts(detail).contains("Acme Trading"));
    }

    /** On a product form: a FOB line added with this minimum order and unit price. */
    private static void addFob(Activity form, int add, String min, String price) {
        App.click(form.findViewById(add));
        Activity line = App.next(form);
        App.type(line.findViewById(R.id.et_add_product_fob_min_subscrib), min);
        App.type(line.findViewById(R.id.et_add_product_fob_unit_price), price);
        App.click(line.findViewById(R.id.tv_add_fob_sure));
        App.result(form, line);
    }

    /** The FOB lines the server answers for a stored product, each as minimum, unit price and currency. */
    private static List<String> fobs(JsonObject stored) {
        List<String> lines = new ArrayList<>();
        for (ProductDetailBean.DataEntity.ListProdtFobVoEntity fob : Request.prodtService
                .findProdtInfo(new HashMap<>(), stored.get("id").getAsInt()).blockingFirst().getData().getListProdtFobVo()) {
            lines.add(fob.getMinNum() + " " + fob.getFobUnitPrice() + fob.getCurrencyName());
        }
        return lines;
    }

    /** The address a list row's picture was given to load (Glide keeps its request on the view). */
    private static Object picture(Activity list, String row) throws ReflectiveOperationException {
        View item = (View) App.findText(list, row).getParent().getParent();
        Object request = item.findViewById(R.id.iv_item_product).getTag(R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }
}
