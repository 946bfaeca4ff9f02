package com.drasavel.crm.abker.activity.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.guest.Leads;
import com.drasavel.crm.abker.activity.guest.mining.MiningCreateTaskActivity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerRequestEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.CustomerEntity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Inquiries — mine (assign after the clash check, or merge into the clashing customer), public (buy, paid), a package's private ones. */
@RunWith(AppTestRunner.class)
public class InquiryTest {

    @Test
    public void assignsMyInquiryAfterTheClashCheck() {
        MainActivity main = App.startLoggedIn();
        Activity mine = App.openCrmTile(main, "我的询盘");
        // 已分配 holds none while the one inquiry waits under 待分配.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) page(mine, 1).getAdapter()).getData().size());
        RecyclerView list = page(mine, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = App.row(list, 0);
        assertEquals("Nora Quist", App.text(row, R.id.itemInquiry_contactName));
        assertEquals("分配询盘", App.text(row, R.id.itemInquiry_operationBtn));

        // No clash: the dialog offers the account's members; the inquiry goes to the chosen one.
        App.click(row.findViewById(R.id.itemInquiry_operationBtn));
        assertTrue(App.texts(App.dialog(mine)).contains("li@example.com"));
        App.pick("Zhao Min");
        assertEquals("分配成功", App.toast());
        JsonObject stored = App.records("companyinquiry").get(0);
        assertEquals("DISTRIBUTE", stored.get("managerStatus").getAsString());
        assertEquals("502", stored.get("memId").getAsString());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals("已分配给Zhao Min", App.text(App.row(page(mine, 1), 0), R.id.itemInquiry_operationBtn));
        assertEquals(System.currentTimeMillis(), stored.get("companyAssignTime").getAsLong(), 60000);
        // Assigned without a merge, the inquiry's contact becomes the member's new customer.
        assertEquals("Nora Quist", App.records("custom").get(0).get("name").getAsString());
        assertEquals("502", App.records("custom").get(0).get("memId").getAsString());
    }

    @Test
    public void buysAPublicInquiryOnlyWithBalance() {
        MainActivity main = Leads.startLoggedIn();
        Activity pub = App.openCrmTile(main, "公共询盘");
        App.click(pub.findViewById(R.id.inquiry_right_tx));
        assertTrue(App.texts(App.dialog(pub)).contains("公共询盘余额：0.00，充值请联系客服 4000-000-000"));
        App.click(App.dialog(pub).findViewById(R.id.dialogCommonText_rightText));
        RecyclerView list = page(pub, 0);
        View row = App.row(list, 0);
        assertEquals("购买询盘", App.text(row, R.id.itemInquiry_operationBtn));

        App.click(row.findViewById(R.id.itemInquiry_operationBtn));
        App.click(App.dialog(pub).findViewById(R.id.dialogCommonText_rightText));
        assertEquals("询盘余额不足", App.toast());
        assertEquals("WAIT_BUY", App.records("companyinquiry").get(1).get("managerStatus").getAsString());

        App.credit(Leads.USER, "inquiry", 1);
        App.click(App.row(list, 0).findViewById(R.id.itemInquiry_operationBtn));
        App.click(App.dialog(pub).findViewById(R.id.dialogCommonText_rightText));
        assertEquals("HAS_BUY", App.records("companyinquiry").get(1).get("managerStatus").getAsString());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());

        // The purchase is li's account's: another company still finds the inquiry unbought, and has bought none.
        App.switchAccount(main, "chen@other.example");
        Activity other = App.openCrmTile(main, "公共询盘");
        assertEquals("购买询盘", App.text(App.row(page(other, 0), 0), R.id.itemInquiry_operationBtn));
        assertEquals(0, ((BaseQuickAdapter<?, ?>) page(other, 1).getAdapter()).getData().size());
    }

    @Test
    public void mergesAnInquiryIntoTheClashingCustomer() {
        MainActivity main = Leads.startLoggedIn();
        CustomerEntity custom = new CustomerEntity();
        custom.setName("Nora Quist");
        AddCustomerRequestEntity entity = new AddCustomerRequestEntity();
        entity.setCustom(custom);
        assertTrue(Request.customService.addCustom1(entity).blockingFirst().success);
        Activity mine = App.openCrmTile(main, "我的询盘");
        // 已分配 is open too when the merge ends: it gets the inquiry once.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) page(mine, 1).getAdapter()).getData().size());
        RecyclerView list = page(mine, 0);

        // The CRM holds a customer of the contact's name: the clash screen lists it and merges the inquiry into it,
        // given to the member whose customer it is.
        App.click(App.row(list, 0).findViewById(R.id.itemInquiry_operationBtn));
        Activity clash = App.next(mine);
        View clashing = App.row(clash.findViewById(R.id.addCustomerClash_recycler), 0);
        assertEquals("Nora Quist", App.text(clashing, R.id.itemAddCustomerClash_customer));
        assertEquals("客户名称相同", App.text(clashing, R.id.itemAddCustomerClash_content));
        assertEquals(Leads.USER, App.text(clashing, R.id.itemAddCustomerClash_memName));
        App.click(clash.findViewById(R.id.addCustomerClash_mergeCustomerBtn));
        assertEquals("分配成功", App.toast());
        JsonObject stored = App.records("companyinquiry").get(0);
        assertEquals(App.records("custom").get(0).get("id").getAsString(), stored.get("mergeCustomerId").getAsString());
        assertEquals(App.records("custom").get(0).get("rgstMemId").getAsString(), stored.get("memId").getAsString());
        assertEquals(1, App.records("custom").size());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals(1, ((BaseQuickAdapter<?, ?>) page(mine, 1).getAdapter()).getData().size());
    }

    @Test
    public void listsAPackagesPrivateInquiriesOnceTheAccountOwnsIt() {
        MainActivity main = Leads.startLoggedIn();
        Activity pkg = App.launch(new Intent(main, InquiryPrivateActivity.class)
                .putExtra("inquiryPackageId", "C01").putExtra("inquiryName", "太阳能板"));
        RecyclerView list = page(pkg, 0);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());

        // Once the account owns the package, 未购买 lists its private inquiries (not another package's); none is bought yet.
        App.credit(Leads.USER, "C01", 2);
        ((SmartRefreshLayout) list.getParent()).autoRefresh();
        App.idle();
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals("Lena Vogt", App.text(App.row(list, 0), R.id.itemInquiry_contactName));
        assertEquals("购买询盘", App.text(App.row(list, 0), R.id.itemInquiry_operationBtn));
        assertEquals(0, ((BaseQuickAdapter<?, ?>) page(pkg, 1).getAdapter()).getData().size());

        // The package's 余额 is its own balance, and buying one of its inquiries takes from it (the public balance is 0).
        Activity again = App.launch(new Intent(main, InquiryPrivateActivity.class)
                .putExtra("inquiryPackageId", "C01").putExtra("inquiryName", "太阳能板"));
        App.click(again.findViewById(R.id.inquiry_right_tx));
        assertTrue(App.texts(App.dialog(again)).contains("太阳能板余额：2.00，充值请联系客服 4000-000-000"));
        App.click(App.dialog(again).findViewById(R.id.dialogCommonText_rightText));
        list = page(again, 0);
        App.click(App.row(list, 0).findViewById(R.id.itemInquiry_operationBtn));
        App.click(App.dialog(again).findViewById(R.id.dialogCommonText_rightText));
        assertEquals(1, ((BaseQuickAdapter<?, ?>) page(again, 1).getAdapter()).getData().size());
        App.click(again.findViewById(R.id.inquiry_right_tx));
        assertTrue(App.texts(App.dialog(again)).contains("太阳能板余额：1.00，充值请联系客服 4000-000-000"));

        // The account's packages are those it bought: a mining task's 询盘速递 offers 太阳能板 alone, another company none.
        Activity create = App.launch(new Intent(main, MiningCreateTaskActivity.class));
        App.click(create.findViewById(R.id.miningTask_category));
        assertTrue(App.texts(App.dialog(create)).contains("太阳能板"));
        assertFalse(App.texts(App.dialog(create)).contains("LED 灯具"));
        App.switchAccount(main, "chen@other.example");
        create = App.launch(new Intent(main, MiningCreateTaskActivity.class));
        App.click(create.findViewById(R.id.miningTask_category));
        assertEquals("暂无数据", App.toast());
    }

    /** The list of the pager's page at index. */
    static RecyclerView page(Activity a, int index) {
        ViewPager2 pager = a.findViewById(R.id.inquiry_viewPager);
        pager.setCurrentItem(index, false);
        App.idle();
        RecyclerView inner = (RecyclerView) pager.getChildAt(0);
        View pageView = inner.findViewHolderForAdapterPosition(index).itemView;
        return pageView.findViewById(R.id.recycler_view);
    }
}
