package com.drasavel.crm.abker.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.fragment.customer.new_customer.CustomerOrderFragment;
import com.drasavel.crm.abker.fragment.customer.new_customer.CustomerSampleFragment;
import com.drasavel.crm.abker.fragment.customer.new_customer.SendAndReceiveSonEmailListFragment;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerEmailEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerRequestEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.CustomerEntity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A customer's mail tab lists the mail to and from its own and its contacts' addresses and the
 * campaigns sent to them (to any of a campaign's recipients), and
 * 发邮件 writes to its contacts; on
 * its order and sample tabs, orders and samples added there are saved for the customer and listed
 * with their amounts in yuan; another customer's order is not.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = App.SCREEN)
public class CustomerDealingsTest {

    @Test
    public void listsTheMailToAndFromTheCustomersContacts() {
        MainActivity main = App.startLoggedIn();
        CustomerEntity custom = new CustomerEntity();
        custom.setName("Buyer Ltd");
        custom.setCustomFromId(5);
        AddCustomerEmailEntity email = new AddCustomerEmailEntity();
        email.setEmail("tom@buyer.example");
        AddCustomerRequestEntity entity = new AddCustomerRequestEntity();
        entity.setCustom(custom);
        entity.setListContactEmail(new ArrayList<>(Collections.singletonList(email)));
        assertTrue(Request.customService.addCustom1(entity).blockingFirst().success);
        CustomerListTest.addContact(App.records("custom").get(0).get("id"), "Zhao", "zhao@mail.example");
        App.addCustomer("Lee Shop", 1, null);
        CustomerListTest.addContact(App.records("custom").get(0).get("id"), "Lee", "lee@shop.example");
        Activity list = App.openCrmTile(main, "客户");
        App.click(App.findText(list, "Buyer Ltd"));
        Activity detail = App.next(list);
        App.click(App.findText(detail, "往来邮件"));
        List<String> all = mailPage(detail, 0);
        assertTrue(all.containsAll(Arrays.asList("Inquiry: 2000 pcs LED panels", "Quotation LED panels")));
        assertFalse(all.contains("Re: Sample shipment"));
        List<String> sent = mailPage(detail, 1);
        assertTrue(sent.containsAll(Arrays.asList("Quotation LED panels", "Payment reminder")));
        assertFalse(sent.contains("Inquiry: 2000 pcs LED panels"));
        assertTrue(mailPage(detail, 3).contains("Spring promotion: LED panels -15%"));
        App.click(detail.findViewById(R.id.nav_save_button));
        App.menu("发邮件");
        App.settle();
        assertEquals(Arrays.asList("zhao@mail.example"), Shadows.shadowOf(detail).getNextStartedActivity().getStringArrayListExtra("emailList"));

        // The campaign went to tom@buyer.example and lee@shop.example: Lee's customer has it too.
        App.click(App.findText(list, "Lee Shop"));
        Activity lee = App.next(list);
        App.click(App.findText(lee, "往来邮件"));
        assertTrue(mailPage(lee, 3).contains("Spring promotion: LED panels -15%"));
    }

    /** The texts of the mail rows of the detail's mail tab at this position (全部, 我发出的, 我收到的, 营销邮件). */
    static List<String> mailPage(Activity detail, int position) {
        for (Fragment f : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                if (page instanceof SendAndReceiveSonEmailListFragment && page.getArguments().getInt("position") == position) {
                    RecyclerView rows = page.getView().findViewById(R.id.recycle_view);
                    List<String> texts = new ArrayList<>();
                    for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
                        texts.addAll(App.texts(App.row(rows, i)));
                    }
                    return texts;
                }
            }
        }
        throw new AssertionError("no mail page " + position);
    }

    @Test
    public void listsTheCustomersOwnOrdersAndSamples() {
        MainActivity main = App.startLoggedIn();
        App.addCustomer("Acme Trading", 1, null);
        App.addCustomer("Borealis Foods", 1, null);
        int borealis = App.records("custom").get(0).get("id").getAsInt();
        Request.orderService.addOrderReqiest("{\"orderName\":\"PO-9 bolts\",\"customId\":" + borealis + ",\"amount\":500}", "[]").blockingFirst();
        Activity list = App.openCrmTile(main, "客户");
        App.click(App.findText(list, "Acme Trading"));
        Activity detail = App.next(list);

        App.click(App.findText(detail, "订单"));
        View orders = App.page(detail, CustomerOrderFragment.class);
        assertTrue(orders.findViewById(R.id.fab).isShown()); // no order yet
        assertEquals("添加订单", orders.findViewById(R.id.fab).getContentDescription());
        App.click(orders.findViewById(R.id.fab));
        Activity order = App.next(detail);
        App.type(order.findViewById(R.id.et_add_order_name), "PO-7 panels");
        App.type(order.findViewById(R.id.et_add_order_cost_content), "900");
        App.click(order.findViewById(R.id.rl_pre_coin_chose));
        App.click(App.findText(App.dialog(), "美元"));
        App.click(App.dialog().findViewById(R.id.tv_chose_currency_sure));
        App.click(order.findViewById(R.id.nav_save_button));
        assertEquals("添加订单成功！", App.toast());
        assertEquals(App.records("custom").get(1).get("id"), App.records("order").get(0).get("customId"));
        App.result(detail, order);
        assertTrue(App.texts(orders).containsAll(Arrays.asList("PO-7 panels", "总金额：900美元/6390元", "添加人：li@example.com")));
        assertFalse(App.texts(orders).contains("PO-9 bolts"));

        App.click(App.findText(detail, "样品"));
        View samples = App.page(detail, CustomerSampleFragment.class);
        App.click(samples.findViewById(R.id.fab));
        Activity sample = App.next(detail);
        App.type(sample.findViewById(R.id.et_add_sample_name), "LED sample");
        App.type(sample.findViewById(R.id.et_add_sample_cost_content), "30");
        App.click(sample.findViewById(R.id.nav_save_button));
        assertEquals("添加样品成功！", App.toast());
        App.result(detail, sample);
        assertTrue(App.texts(samples).containsAll(Arrays.asList("LED sample", "总成本：213元")));
    }

    @Test
    public void refusesAnOrderAmountOfALoneDot() {
        MainActivity main = App.startLoggedIn();
        App.addCustomer("Acme Trading", 1, null);
        Activity list = App.openCrmTile(main, "客户");
        App.click(App.findText(list, "Acme Trading"));
        Activity detail = App.next(list);
        App.click(App.findText(detail, "订单"));
        App.click(App.page(detail, CustomerOrderFragment.class).findViewById(R.id.fab));
        Activity order = App.next(detail);
        App.type(order.findViewById(R.id.et_add_order_name), "PO-7 panels");
        App.type(order.findViewById(R.id.et_add_order_cost_content), "."); // its keyboard (numberDecimal) allows it
        App.click(order.findViewById(R.id.nav_save_button));
        assertEquals("请输入正确的订单总金额", App.toast());
        assertFalse(order.isFinishing());
        assertTrue(App.records("order").isEmpty());
    }
}
