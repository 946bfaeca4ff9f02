package com.drasavel.crm.abker.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerRequestEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerTagEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.CustomerEntity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/** A customer opened from the list shows what was stored for it. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = App.SCREEN)
public class CustomerDetailTest {

    @Test
    public void showsACustomerOpenedFromTheList() {
        MainActivity main = App.startLoggedIn();
        CustomerEntity custom = new CustomerEntity();
        custom.setName("Acme Trading");
        custom.setAddr("1 Harbour Rd");
        custom.setWebsite("www.acme.example");
        custom.setCustomFromId(5);
        custom.setCustomLevelId(2);
        AddCustomerRequestEntity entity = new AddCustomerRequestEntity();
        entity.setCustom(custom);
        Request.customGroupService.addMemTag(new HashMap<>(), "Warm").blockingFirst();
        AddCustomerTagEntity tag = new AddCustomerTagEntity();
        tag.setMenCustomTagId(App.records("memtag").get(0).get("id").getAsInt());
        entity.setListCustomTag(new ArrayList<>(Collections.singletonList(tag)));
        assertTrue(Request.customService.addCustom1(entity).blockingFirst().success);

        Activity list = App.openCrmTile(main, "客户");
        App.click(App.findText(list, "Acme Trading"));
        Activity detail = App.next(list);
        assertEquals("CustomerDetailActivity0725", detail.getClass().getSimpleName());
        assertEquals("Acme Trading", ((TextView) detail.findViewById(R.id.nav_title_text_view)).getText().toString());
        assertEquals("1 Harbour Rd", ((TextView) detail.findViewById(R.id.tv_customer_data_address)).getText().toString());
        assertEquals("www.acme.example", ((TextView) detail.findViewById(R.id.tv_customer_net_ip_content)).getText().toString());
        assertEquals("其他", ((TextView) detail.findViewById(R.id.tv_customer_data_from_content)).getText().toString());
        assertEquals("B级", ((TextView) detail.findViewById(R.id.tv_customer_data_level)).getText().toString());
        assertEquals("Warm", ((TextView) detail.findViewById(R.id.tv_customer_data_tag_content)).getText().toString());
    }
}
