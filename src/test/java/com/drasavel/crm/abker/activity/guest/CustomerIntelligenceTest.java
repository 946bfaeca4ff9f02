package com.drasavel.crm.abker.activity.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerRequestEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.CustomerEntity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.widght.CommonEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Customer intelligence: search by product, unlock (paid), contacts and decision makers, add as customer (merged into one of the same name). */
@RunWith(AppTestRunner.class)
public class CustomerIntelligenceTest {

    @Test
    public void unlocksACompanyOnlyWithBalanceThenItsContactsAndMergesIt() {
        MainActivity main = Leads.startLoggedIn();
        Activity search = App.openCrmTile(main, "客户智搜");
        View products = page(search, 0);
        App.type(((CommonEditText) products.findViewById(R.id.customerIntelligenceCompany_edit)).getEditTextView(), "solar panel");
        App.click(products.findViewById(R.id.customerIntelligenceCompany_searchBtn));
        RecyclerView list = products.findViewById(R.id.customerIntelligenceCompany_recycleView);
        View row = App.row(list, 0);
        assertEquals("Pacific Solar Supply Inc", App.text(row, R.id.itemCustomerIntelligence_title));
        assertEquals("未解锁", App.text(row, R.id.itemCustomerIntelligence_state));

        // The company search's employee (11-50人) and revenue filters keep the companies of that head count and revenue.
        App.click(App.findText(search.getWindow().getDecorView(), "公司搜索"));
        View companies = page(search, 1);
        App.click(companies.findViewById(R.id.customerIntelligenceCompany_moreBtn));
        Activity filter = App.next(search);
        App.type(((CommonEditText) filter.findViewById(R.id.customerIntelligenceFilter_keyword)).getEditTextView(), "Pacific");
        App.click(filter.findViewById(R.id.customerIntelligenceFilter_peopleNum));
        App.pick("11-50人");
        App.click(filter.findViewById(R.id.customerIntelligenceFilter_inCome));
        App.pick("100万-500万美元（千美元）");
        App.click(filter.findViewById(R.id.customerIntelligenceFilter_search));
        App.result(search, filter);
        RecyclerView found = companies.findViewById(R.id.customerIntelligenceCompany_recycleView);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) found.getAdapter()).getData().size());
        assertEquals("Pacific Lamps Ltd", App.text(App.row(found, 0), R.id.itemCustomerIntelligence_title));
        // The unlock dialog marks what a company holds (网站, 邮箱, 电话, 经营状态): this one a phone and a status.
        App.click(App.row(found, 0));
        assertEquals(Arrays.asList(false, false, true, true), marks(search));
        App.click(App.dialog(search).findViewById(R.id.dialogCustomerIntelligenceBuy_leftText));

        // Unlocking needs a customer-search balance; the dialog asks first, naming the cost.
        App.click(row);
        assertTrue(App.texts(App.dialog(search)).contains("是否解锁该公司？将消耗 1 个查询点数"));
        assertEquals(Arrays.asList(true, true, true, true), marks(search));
        App.click(App.dialog(search).findViewById(R.id.dialogCustomerIntelligenceBuy_rightText));
        assertEquals("余额不足", App.toast());
        App.credit(Leads.USER, "customerSearch", 3);
        App.click(search.findViewById(R.id.title_right_text));
        assertTrue(App.texts(App.dialog(search)).contains("查询点数余额：3"));
        App.click(App.dialog(search).findViewById(R.id.dialogCommonText_leftText));
        App.click(row);
        App.click(App.dialog(search).findViewById(R.id.dialogCustomerIntelligenceBuy_rightText));
        Activity detail = App.next(search);
        assertEquals("已解锁", App.text(App.row(list, 0), R.id.itemCustomerIntelligence_state));

        App.click(App.findText(detail.getWindow().getDecorView(), "精准联系人"));
        View contacts = page(detail, 1);
        App.click(contacts.findViewById(R.id.customerIntelligenceContact_loadClickLayout));
        RecyclerView people = contacts.findViewById(R.id.customerIntelligenceContact_recycleView);
        assertEquals(2, people.getAdapter().getItemCount());
        App.click(App.findText(detail.getWindow().getDecorView(), "决策链"));
        View decisions = page(detail, 2);
        App.click(decisions.findViewById(R.id.customerIntelligenceDecision_loadClickLayout));
        assertEquals(1, ((RecyclerView) decisions.findViewById(R.id.customerIntelligenceDecision_recycleView)).getAdapter().getItemCount());
        assertEquals(0.0, App.credit(Leads.USER, "customerSearch", 0), 0.001);

        // The CRM holds a customer of that name already: the add stops on the clash screen, which merges into it.
        CustomerEntity custom = new CustomerEntity();
        custom.setName("Pacific Solar Supply Inc");
        AddCustomerRequestEntity entity = new AddCustomerRequestEntity();
        entity.setCustom(custom);
        assertTrue(Request.customService.addCustom1(entity).blockingFirst().success);
        App.click(detail.findViewById(R.id.customerIntelligenceDetail_addBtn));
        Activity clash = App.next(detail);
        assertEquals("Pacific Solar Supply Inc", App.text(App.row(clash.findViewById(R.id.addCustomerClash_recycler), 0), R.id.itemAddCustomerClash_customer));
        App.click(clash.findViewById(R.id.addCustomerClash_mergeCustomerBtn));
        assertEquals(1, App.records("custom").size());
        assertEquals("https://pacificsolar.example", App.records("custom").get(0).get("website").getAsString());
        assertEquals("已添加为客户", App.text(detail.getWindow().getDecorView(), R.id.customerIntelligenceDetail_addBtn));
    }

    /** Whether each mark of the unlock dialog (网站, 邮箱, 电话, 经营状态) shows the "yes" picture. */
    static List<Boolean> marks(Activity a) {
        List<Boolean> yes = new ArrayList<>();
        for (int id : new int[]{R.id.dialogCustomerIntelligenceBuy_webSiteImg, R.id.dialogCustomerIntelligenceBuy_emailImg,
                R.id.dialogCustomerIntelligenceBuy_phoneImg, R.id.dialogCustomerIntelligenceBuy_stateImg}) {
            yes.add(Shadows.shadowOf(((ImageView) App.dialog(a).findViewById(id)).getDrawable()).getCreatedFromResId() == R.mipmap.icon_mark_right);
        }
        return yes;
    }

    /** The view of the ViewPager2 page at index (its fragment is tagged "f" + index). */
    static View page(Activity a, int index) {
        Fragment f = ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("f" + index);
        return f.getView();
    }
}
