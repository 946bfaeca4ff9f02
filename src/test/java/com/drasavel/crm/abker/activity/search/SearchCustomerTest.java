package com.drasavel.crm.abker.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.customer.CustomerListTest;
import com.drasavel.crm.abker.activity.customer.new_customer.CustomerDetailActivity0725;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The clash check finds stored customers by a word of their name or their contact's e-mail, with level, e-mail and owner, and opens one. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = App.SCREEN)
public class SearchCustomerTest {

    @Test
    public void findsAnExistingCustomerAndOpensIt() {
        MainActivity main = App.startLoggedIn();
        App.addCustomer("Acme Trading", 1, null);
        String give = "{\"customIds\":[" + App.records("custom").get(0).get("id") + "],\"newMemId\":501}";
        assertEquals(1, (int) Request.customService.moveCustom(give).blockingFirst().code);
        App.addCustomer("Borealis Foods", 0, null);
        CustomerListTest.addContact(App.records("custom").get(0).get("id"), "Zhao", "zhao@mail.example");
        Activity search = App.openCrmTile(main, "冲突查询");
        EditText field = search.findViewById(R.id.edt_search);

        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        App.settle();
        assertEquals("请输入搜索查询内容", App.toast());

        App.type(field, "acme");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        App.settle();
        assertTrue(App.texts(search).contains("Acme Trading"));
        assertTrue(App.texts(search).containsAll(Arrays.asList("A级", "归属人：Wang Wei")));
        assertFalse(App.texts(search).contains("Borealis Foods"));
        App.type(field, "zhao@mail");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        App.settle();
        assertTrue(App.texts(search).containsAll(Arrays.asList("Borealis Foods", "zhao@mail.example", "归属人：li@example.com")));
        assertFalse(App.texts(search).contains("Acme Trading"));
        App.touch(App.findText(search, "清空")); // a finger on the clear empties the box and its results, and it hides
        assertEquals("", field.getText().toString());
        assertFalse(App.texts(search).contains("Borealis Foods"));
        assertEquals(null, App.findText(search, "清空"));
        App.type(field, "acme");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        App.settle();

        App.click(App.findText(search, "Acme Trading"));
        Activity detail = App.next(search);
        assertTrue(detail instanceof CustomerDetailActivity0725);
        assertTrue(App.texts(detail).contains("Acme Trading"));

        // Another company's check finds its own customer of the word, and none of li's.
        App.switchAccount(main, "chen@other.example");
        App.addCustomer("Acme Tools", 1, null);
        search = App.openCrmTile(main, "冲突查询");
        App.type(search.findViewById(R.id.edt_search), "acme");
        ((EditText) search.findViewById(R.id.edt_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        App.settle();
        assertTrue(App.texts(search).contains("Acme Tools"));
        assertFalse(App.texts(search).contains("Acme Trading"));
    }

    /** Text edited but not searched: loading more goes on with the searched word's next page, adding no row twice. */
    @Test
    public void loadsTheNextPageAfterAnEditThatIsNotSearched() {
        MainActivity main = App.startLoggedIn();
        for (int i = 1; i <= 21; i++) {
            App.addCustomer("Acme " + i, 1, null);
        }
        Activity search = App.openCrmTile(main, "冲突查询");
        EditText field = search.findViewById(R.id.edt_search);
        RecyclerView list = search.findViewById(R.id.recycle_view);
        SmartRefreshLayout refresh = search.findViewById(R.id.smart_refresh);
        App.type(field, "acme");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        App.settle();
        refresh.autoLoadmore();
        App.settle();
        assertEquals(21, list.getAdapter().getItemCount());

        App.type(field, "acme 2");
        refresh.autoLoadmore();
        App.settle();
        assertEquals(21, list.getAdapter().getItemCount());
    }
}
