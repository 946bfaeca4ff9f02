package com.drasavel.crm.abker.activity.highsea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.customer.Crm;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerRequestEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.CustomerEntity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Job 32: the public pool listed and filtered, and a customer claimed from it. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Crm.SCREEN)
public class HighSeaTest {

    @Test
    public void browsesFiltersAndClaimsPoolCustomers() {
        MainActivity main = Crm.startLoggedIn();
        toPool("Acme Trading", 1);
        toPool("Borealis Foods", 3);
        Activity pool = Crm.tile(main, "公海");
        assertTrue(Crm.texts(pool).contains("Acme Trading"));
        assertTrue(Crm.texts(pool).contains("Borealis Foods"));
        assertTrue(Crm.texts(pool).contains("2个公海客户"));

        Crm.click(pool.findViewById(R.id.nav_sift_button));
        Activity filter = Crm.next(pool);
        Crm.click(filter.findViewById(R.id.rl_filter_customer_rank));
        Crm.click(Crm.find(Crm.dialog(), "A级"));
        Crm.click(Crm.dialog().findViewById(R.id.tv_chose_addresser_sure));
        Crm.click(filter.findViewById(R.id.sift_sure_button));
        Crm.result(pool, filter);
        assertTrue(Crm.texts(pool).contains("Acme Trading"));
        assertFalse(Crm.texts(pool).contains("Borealis Foods"));
        assertTrue(Crm.texts(pool).contains("1个公海客户"));

        Crm.click(Crm.find(pool, "Acme Trading"));
        Activity detail = Crm.next(pool);
        Crm.click(detail.findViewById(R.id.nav_save_button));
        Crm.menu("捡入客户");
        Activity pick = Crm.next(detail);
        Crm.click(pick.findViewById(R.id.rl_custom_rank));
        Crm.click(Crm.find(Crm.dialog(), "B级"));
        Crm.click(Crm.dialog().findViewById(R.id.tv_chose_addresser_sure));
        Crm.click(pick.findViewById(R.id.common_right));
        assertEquals("捡入客户成功", Crm.toast());
        Crm.result(detail, pick);
        assertTrue(detail.isFinishing());

        JsonObject acme = App.records("custom").stream()
                .filter(c -> c.get("name").getAsString().equals("Acme Trading")).findFirst().get();
        assertEquals(0, acme.get("isSea").getAsInt());
        assertEquals(2, acme.get("customLevelId").getAsInt());
        // The pool reloads under its filter: no A-level customer is left, so the page shows its empty state.
        assertEquals("0个公海客户", ((TextView) pool.findViewById(R.id.tv_customer_num)).getText().toString());
        assertFalse(Crm.texts(pool).contains("Acme Trading"));
    }

    /** A customer added and moved to the pool through the app's own services. */
    static void toPool(String name, int levelId) {
        CustomerEntity custom = new CustomerEntity();
        custom.setName(name);
        custom.setCustomLevelId(levelId);
        custom.setCustomFromId(5);
        AddCustomerRequestEntity entity = new AddCustomerRequestEntity();
        entity.setCustom(custom);
        assertTrue(Request.customService.addCustom1(entity).blockingFirst().success);
        int id = App.records("custom").get(0).get("id").getAsInt();
        String move = "{\"customIds\":[" + id + "],\"removeCause\":\"no reply\"}";
        assertEquals(1, (int) Request.highSeaService.removeInHighSeas(move).blockingFirst().code);
    }
}
