package com.drasavel.crm.abker.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.customer.Crm;
import com.drasavel.crm.abker.activity.customer.new_customer.CustomerDetailActivity0725;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerRequestEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.CustomerEntity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Job 34: the clash check finds stored customers by a word of their name and opens one. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Crm.SCREEN)
public class SearchCustomerTest {

    @Test
    public void findsAnExistingCustomerAndOpensIt() {
        MainActivity main = Crm.startLoggedIn();
        add("Acme Trading");
        add("Borealis Foods");
        Activity search = Crm.tile(main, "冲突查询");
        EditText field = search.findViewById(R.id.edt_search);

        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Crm.settle();
        assertEquals("请输入搜索查询内容", Crm.toast());

        Crm.type(field, "acme");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Crm.settle();
        assertTrue(Crm.texts(search).contains("Acme Trading"));
        assertTrue(Crm.texts(search).contains("归属人：li@example.com"));
        assertFalse(Crm.texts(search).contains("Borealis Foods"));

        Crm.click(Crm.find(search, "Acme Trading"));
        Activity detail = Crm.next(search);
        assertTrue(detail instanceof CustomerDetailActivity0725);
        assertTrue(Crm.texts(detail).contains("Acme Trading"));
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
