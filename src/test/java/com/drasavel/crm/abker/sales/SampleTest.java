package com.drasavel.crm.abker.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;

/** Jobs 38 (list and filter samples) and 39 (add, edit, view, delete a sample). */
@RunWith(AppTestRunner.class)
public class SampleTest {

    /** Adds a sample through the add screen: name, customer (from the chooser), costs; saves. */
    static void addSample(Activity list, String name, String customer) {
        Sales.click(list.findViewById(R.id.fab_sample));
        Activity add = Sales.next(list);
        Sales.type(add.findViewById(R.id.et_add_sample_name), name);
        Sales.click(add.findViewById(R.id.rl_chose_custom));
        Activity chose = Sales.next(add);
        Sales.click(Sales.find(chose, customer));
        Sales.result(add, chose);
        Sales.type(add.findViewById(R.id.et_add_sample_cost_content), "12.5");
        Sales.type(add.findViewById(R.id.et_add_transport_content), "3");
        Sales.click(add.findViewById(R.id.nav_save_button));
        assertTrue(add.isFinishing());
        Sales.settle();
    }

    /** Job 38: samples added show in the list with their count; the filter narrows by who added them. */
    @Test
    public void listsAndFiltersSamples() {
        MainActivity main = Sales.startLoggedIn();
        Sales.addCustomer("Acme Trading");
        Activity list = App.openCrmTile(main, "样品");
        assertTrue(Sales.texts(list).contains("0个样品"));
        addSample(list, "Red widget sample", "Acme Trading");
        addSample(list, "Blue widget sample", "Acme Trading");
        assertTrue(Sales.texts(list).containsAll(java.util.Arrays.asList("Red widget sample", "Blue widget sample", "2个样品")));

        Sales.click(list.findViewById(R.id.nav_sift_button));
        Activity filter = Sales.next(list);
        Sales.click(filter.findViewById(R.id.rl_filter_sample_adder));
        Sales.tick("王芳");
        Sales.click(Sales.dialog().findViewById(R.id.tv_chose_sample_register_sure));
        Sales.click(filter.findViewById(R.id.sift_sure_button));
        Sales.result(list, filter);
        assertTrue(Sales.texts(list).contains("0个样品"));
        assertFalse(Sales.texts(list).contains("Red widget sample"));
    }

    /**
     * Job 39: the add screen checks the name, then the customer; a saved sample opens in its detail,
     * is edited there and deleted.
     */
    @Test
    public void addsViewsEditsAndDeletesASample() {
        MainActivity main = Sales.startLoggedIn();
        Sales.addCustomer("Acme Trading");
        Activity list = App.openCrmTile(main, "样品");

        Sales.click(list.findViewById(R.id.fab_sample));
        Activity add = Sales.next(list);
        Sales.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请填写样品名称", Sales.toast());
        Sales.type(add.findViewById(R.id.et_add_sample_name), "Red widget sample");
        Sales.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请选择客户", Sales.toast());
        assertFalse(add.isFinishing());
        assertTrue(App.records("sample").isEmpty());

        Sales.click(add.findViewById(R.id.rl_chose_custom));
        Activity chose = Sales.next(add);
        Sales.click(Sales.find(chose, "Acme Trading"));
        Sales.result(add, chose);
        Sales.type(add.findViewById(R.id.et_add_sample_cost_content), "12.5");
        Sales.type(add.findViewById(R.id.et_add_transport_content), "3");
        assertEquals("15.5", ((android.widget.TextView) add.findViewById(R.id.et_add_sample_total_cost_inner)).getText().toString());
        Sales.click(add.findViewById(R.id.nav_save_button));
        assertEquals("添加样品成功！", Sales.toast());
        JsonObject stored = App.records("sample").get(0);
        assertEquals("Red widget sample", stored.get("name").getAsString());
        assertEquals(15.5, stored.get("cost").getAsDouble(), 0);
        Sales.settle();

        Sales.click(Sales.find(list, "Red widget sample"));
        Activity detail = Sales.next(list);
        assertTrue(Sales.texts(detail).containsAll(java.util.Arrays.asList("Red widget sample", "li@example.com")));

        Sales.click(detail.findViewById(R.id.nav_save_button));
        Sales.click(Sales.popup().findViewById(R.id.ll_edit));
        Activity modify = Sales.next(detail);
        assertTrue(Sales.texts(modify).contains("Red widget sample"));
        Sales.type(modify.findViewById(R.id.et_modify_sample_name), "Red widget sample v2");
        Sales.click(modify.findViewById(R.id.nav_save_button));
        assertEquals("编辑样品成功！", Sales.toast());
        assertEquals("Red widget sample v2", App.records("sample").get(0).get("name").getAsString());
        assertTrue(Sales.texts(detail).contains("Red widget sample v2"));

        Sales.click(detail.findViewById(R.id.nav_save_button));
        Sales.click(Sales.popup().findViewById(R.id.ll_delete));
        Sales.click(Sales.dialog().findViewById(R.id.tv_chose_delete_offer_sure));
        assertTrue(ShadowToast.showedToast("删除样品成功"));
        assertTrue(detail.isFinishing());
        assertTrue(App.records("sample").isEmpty());
        assertTrue(Sales.texts(list).contains("0个样品"));
    }
}
