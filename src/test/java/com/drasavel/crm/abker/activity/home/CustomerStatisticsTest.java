package com.drasavel.crm.abker.activity.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import lecho.lib.hellocharts.view.PieChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The personal statistics count the customers and orders the user stored, against the package's customer room. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = App.SCREEN)
public class CustomerStatisticsTest {

    @Test
    public void countsStoredCustomersAndOrders() {
        MainActivity main = App.startLoggedIn();
        App.credit("li@example.com", "customer", 50);
        App.addCustomer("Acme Trading", 0, null);
        int acme = App.records("custom").get(0).get("id").getAsInt();
        App.addCustomer("Borealis Foods", 0, null);
        String order = "{\"orderName\":\"PO-1\",\"customId\":" + acme + ",\"amount\":1200}";
        assertEquals(1, (int) Request.orderService.addOrderReqiest(order, "[]").blockingFirst().code);
        order = "{\"orderName\":\"PO-2\",\"customId\":" + acme + ",\"amount\":920,\"currencyId\":3}";
        assertEquals(1, (int) Request.orderService.addOrderReqiest(order, "[]").blockingFirst().code);

        Activity stats = App.openCrmTile(main, "个人数据");
        assertEquals("客户总数：2", App.text(stats, R.id.home_customer_tv_1));
        assertEquals("订单客户总数：1", App.text(stats, R.id.home_customer_tv_4));
        assertEquals("2个", App.text(stats, R.id.tv_person_data_add_customer));
        assertEquals("2个", App.text(stats, R.id.tv_person_data_add_order));
        assertEquals("8300元", App.text(stats, R.id.tv_person_data_order_sum_money));
        assertEquals("150", ((PieChartView) stats.findViewById(R.id.chart)).getPieChartData().getCenterText2());
    }
}
