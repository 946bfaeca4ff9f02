package com.drasavel.crm.abker.activity.mine.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The admin settings show the session's company account and its balances; the account's departments and members
 * (its own signed-in member among them, in its own department); a member is found through its department,
 * switched off, given a new password (which must be typed first) and a permission, then deleted.
 */
@RunWith(AppTestRunner.class)
public class AdminTest {

    @Test
    public void accountInfoShowsTheCompanyAndItsMailLeft() {
        MainActivity main = App.startLoggedIn();
        App.credit("li@example.com", "email", 500);
        Activity admin = openAdmin(main);
        String company = App.text(main, R.id.tv_mine_company_name_content);
        assertTrue(company.startsWith("公司"));
        App.click(App.findText(admin.getWindow().getDecorView(), "账号信息"));
        Activity info = App.next(admin);
        assertEquals(company, App.text(info, R.id.company_name_tv));
        assertEquals("正常", App.text(info, R.id.account_state));
        assertEquals("5.0G", App.text(info, R.id.account_cloud_space_margin));
        // The mail used is what the account's campaigns sent (2 and 1 recipients).
        assertEquals("1500", App.text(info, R.id.account_marketing_mail_total));
        assertEquals("3", App.text(info, R.id.account_marketing_mail_used));
        assertEquals("1497", App.text(info, R.id.account_marketing_mail_margin));
    }

    @Test
    public void memberIsSwitchedOffGivenAPasswordAndAPermissionThenDeleted() {
        Activity admin = openAdmin(App.startLoggedIn());
        App.click(App.findText(admin.getWindow().getDecorView(), "部门与成员"));
        Activity list = App.next(admin);
        RecyclerView departments = list.findViewById(R.id.recycler_view_department);
        RecyclerView members = list.findViewById(R.id.recycler_view_member);
        assertEquals(Arrays.asList("默认部门", "Sales", "Purchasing"), App.texts(departments));
        assertEquals("li@example.com", App.texts(members).get(0));
        App.click(App.findText(departments, "Sales"));
        RecyclerView crumbs = list.findViewById(R.id.recycler_view_horizontal);
        assertEquals(2, crumbs.getAdapter().getItemCount());
        assertEquals(0, departments.getAdapter().getItemCount());
        App.click(App.findText(members, "Zhao Min"));
        Activity member = App.next(list);
        assertEquals("13800000502", App.text(member, R.id.account_member_phone));

        ((CompoundButton) member.findViewById(R.id.sw_member)).setChecked(false);
        App.idle();
        assertEquals(2, zhao().get("status").getAsInt());

        App.click(App.findText(member.getWindow().getDecorView(), "重置密码"));
        Dialog reset = ShadowDialog.getLatestDialog();
        App.click(reset.findViewById(R.id.ok_tv));
        assertEquals("请输入新的密码", ShadowToast.getTextOfLatestToast());
        App.type(reset.findViewById(R.id.et_pwd), "newpass88");
        App.click(reset.findViewById(R.id.ok_tv));
        assertEquals("newpass88", zhao().get("password").getAsString());
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());

        App.click(App.findText(member.getWindow().getDecorView(), "权限设置"));
        Activity auth = App.next(member);
        RecyclerView rights = auth.findViewById(R.id.recycle_view);
        CompoundButton deleteCustomers = (CompoundButton) ((android.view.View) App.findText(rights, "删除客户").getParent())
                .findViewById(R.id.item_sw_auth);
        assertFalse(deleteCustomers.isChecked());
        deleteCustomers.setChecked(true);
        App.idle();
        assertEquals(1, zhao().get("deleteCustom").getAsInt());

        App.click(App.findText(member.getWindow().getDecorView(), "删除成员"));
        App.click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv));
        assertNull(zhao());
        assertTrue(member.isFinishing());
        assertEquals(Arrays.asList("Wang Wei"), App.texts(members));
    }

    private static Activity openAdmin(MainActivity main) {
        App.showTab(main, 4);
        App.click(main.findViewById(R.id.rl_mine_manage));
        Activity admin = App.next(main);
        assertEquals(AdminSetActivity.class, admin.getClass());
        return admin;
    }

    private static JsonObject zhao() {
        for (JsonObject m : App.records("deptmember")) {
            if (m.get("memId").getAsInt() == 502) {
                return m;
            }
        }
        return null;
    }
}
