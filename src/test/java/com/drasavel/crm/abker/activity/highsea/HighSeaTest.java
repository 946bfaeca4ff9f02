package com.drasavel.crm.abker.activity.highsea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The public pool listed and filtered, a customer assigned to a member from it and one claimed. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = App.SCREEN)
public class HighSeaTest {

    @Test
    public void browsesFiltersAndClaimsPoolCustomers() {
        MainActivity main = App.startLoggedIn();
        toPool("Acme Trading", 1);
        toPool("Borealis Foods", 3);
        Activity pool = App.openCrmTile(main, "公海");
        assertTrue(App.texts(pool).contains("Acme Trading"));
        assertTrue(App.texts(pool).contains("Borealis Foods"));
        assertTrue(App.texts(pool).contains("2个公海客户"));
        assertTrue(App.texts(pool).contains("C级"));

        App.click(App.findText(pool, "Borealis Foods"));
        Activity detail = App.next(pool);
        App.click(detail.findViewById(R.id.nav_save_button));
        App.menu("分配给");
        App.pick("Zhao Min");
        assertEquals("分配成功", App.toast());
        JsonObject borealis = App.records("custom").stream()
                .filter(c -> c.get("name").getAsString().equals("Borealis Foods")).findFirst().get();
        assertEquals(0, borealis.get("isSea").getAsInt());
        assertEquals(502, borealis.get("memId").getAsInt());

        App.click(pool.findViewById(R.id.nav_sift_button));
        Activity filter = App.next(pool);
        choose(filter.findViewById(R.id.rl_filter_customer_move_type), "系统");
        App.click(filter.findViewById(R.id.sift_sure_button));
        App.result(pool, filter);
        assertFalse(App.texts(pool).contains("Acme Trading"));

        App.click(pool.findViewById(R.id.nav_sift_button));
        filter = App.next(pool);
        choose(filter.findViewById(R.id.rl_filter_customer_move_type), "手动");
        choose(filter.findViewById(R.id.rl_filter_customer_rank), "A级");
        App.click(filter.findViewById(R.id.sift_sure_button));
        App.result(pool, filter);
        assertTrue(App.texts(pool).contains("Acme Trading"));
        assertFalse(App.texts(pool).contains("Borealis Foods"));
        assertTrue(App.texts(pool).contains("1个公海客户"));

        App.click(App.findText(pool, "Acme Trading"));
        detail = App.next(pool);
        App.click(detail.findViewById(R.id.nav_save_button));
        App.menu("捡入客户");
        Activity pick = App.next(detail);
        choose(pick.findViewById(R.id.rl_custom_rank), "B级");
        App.click(pick.findViewById(R.id.common_right));
        assertEquals("捡入客户成功", App.toast());
        App.result(detail, pick);
        assertTrue(detail.isFinishing());

        JsonObject acme = App.records("custom").stream()
                .filter(c -> c.get("name").getAsString().equals("Acme Trading")).findFirst().get();
        assertEquals(0, acme.get("isSea").getAsInt());
        assertEquals(2, acme.get("customLevelId").getAsInt());
        // The pool reloads under its filter: no A-level customer is left, so the page shows its empty state under its bars.
        assertEquals("0个公海客户", ((TextView) pool.findViewById(R.id.tv_customer_num)).getText().toString());
        assertFalse(App.texts(pool).contains("Acme Trading"));
        assertTrue(pool.findViewById(R.id.nav_sift_button).isShown());
    }

    /** The pool reloads after an assignment: the customer left, without a level, shows none of the other's. */
    @Test
    public void aCustomerWithoutALevelShowsNone() {
        MainActivity main = App.startLoggedIn();
        toPool("Acme Trading", 0);
        toPool("Borealis Foods", 3);
        Activity pool = App.openCrmTile(main, "公海");
        App.click(App.findText(pool, "Borealis Foods"));
        Activity detail = App.next(pool);
        App.click(detail.findViewById(R.id.nav_save_button));
        App.menu("分配给");
        App.pick("Zhao Min");
        App.returnTo(pool);
        assertTrue(App.texts(pool).contains("Acme Trading"));
        assertFalse(App.texts(pool).contains("C级"));
    }

    /** A customer added and moved to the pool through the app's own services. */
    static void toPool(String name, int levelId) {
        App.addCustomer(name, levelId, null);
        int id = App.records("custom").get(0).get("id").getAsInt();
        String move = "{\"customIds\":[" + id + "],\"removeCause\":\"no reply\"}";
        assertEquals(1, (int) Request.highSeaService.removeInHighSeas(move).blockingFirst().code);
    }

    /** Taps a picker row and confirms the choice it offers under this name. */
    private static void choose(View row, String choice) {
        App.click(row);
        App.click(App.findText(App.dialog(), choice));
        App.click(App.dialog().findViewById(R.id.tv_chose_addresser_sure));
    }
}
