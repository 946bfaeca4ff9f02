package com.drasavel.crm.abker.activity.home;

import static org.junit.Assert.assertEquals;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Job 36: the personal statistics count the customers and orders the user stored. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Crm.SCREEN)
public class CustomerStatisticsTest {

    @Test
    public void countsStoredCustomersAndOrders() {
        MainActivity main = Crm.startLoggedIn();
        add("Acme Trading");
        int acme = App.records("custom").get(0).get("id").getAsInt();
        add("Borealis Foods");
        String order = "{\"orderName\":\"PO-1\",\"customId\":" + acme + ",\"amount\":1200}";
        assertEquals(1, (int) Request.orderService.addOrderReqiest(order, "[]").blockingFirst().code);

        Activity stats = Crm.tile(main, "个人数据");
        assertEquals("客户总数：2", text(stats, R.id.home_customer_tv_1));
        assertEquals("订单客户总数：1", text(stats, R.id.home_customer_tv_4));
        assertEquals("2个", text(stats, R.id.tv_person_data_add_customer));
        assertEquals("1个", text(stats, R.id.tv_person_data_add_order));
        assertEquals("1200元", text(stats, R.id.tv_person_data_order_sum_money));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void add(String name) {
        CustomerEntity custom = new CustomerEntity();
        custom.setName(name);
        custom.setCustomFromId(5);
        AddCustomerRequestEntity entity = new AddCustomerRequestEntity();
        entity.setCustom(custom);
        assertTrue(Request.customService.addCustom1(entity).blockingFirst().success);
    }
}
