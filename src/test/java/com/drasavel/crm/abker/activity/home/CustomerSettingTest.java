package com.drasavel.crm.abker.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.customer.Crm;
import com.drasavel.crm.abker.fragment.main.crm.MyGroupFragment;
import com.drasavel.crm.abker.fragment.main.crm.MyTagFragment;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Job 35: customer groups and tags added, renamed and (groups) deleted from the customer settings. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Crm.SCREEN)
public class CustomerSettingTest {

    @Test
    public void managesGroupsAndTags() {
        MainActivity main = Crm.startLoggedIn();
        Activity setting = Crm.tile(main, "客户设置");

        Crm.click(setting.findViewById(R.id.nav_write_button));
        Activity add = Crm.next(setting);
        Crm.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请输入分组名称", Crm.toast());
        Crm.type(add.findViewById(R.id.et_group_name), "Trade fair");
        Crm.click(add.findViewById(R.id.nav_save_button));
        assertEquals("添加分组成功！", Crm.toast());
        assertTrue(add.isFinishing());
        assertTrue(Crm.texts(Crm.page(setting, MyGroupFragment.class)).contains("Trade fair"));

        Crm.click(row(Crm.page(setting, MyGroupFragment.class), "Trade fair").findViewById(R.id.item_update_tv));
        Activity rename = Crm.next(setting);
        Crm.type(rename.findViewById(R.id.et_group_name), "Key accounts");
        Crm.click(rename.findViewById(R.id.nav_save_button));
        assertEquals("Key accounts", App.records("customgroup").get(0).get("name").getAsString());
        assertTrue(Crm.texts(Crm.page(setting, MyGroupFragment.class)).contains("Key accounts"));

        Crm.click(Crm.find(setting, "客户标签管理"));
        Crm.click(setting.findViewById(R.id.nav_write_button));
        Activity addTag = Crm.next(setting);
        Crm.type(addTag.findViewById(R.id.et_lable_name), "Hot");
        Crm.click(addTag.findViewById(R.id.nav_save_button));
        assertEquals("添加标签成功！", Crm.toast());
        Crm.click(row(Crm.page(setting, MyTagFragment.class), "Hot").findViewById(R.id.item_update_tv));
        Activity renameTag = Crm.next(setting);
        Crm.type(renameTag.findViewById(R.id.et_lable_name), "Warm");
        Crm.click(renameTag.findViewById(R.id.nav_save_button));
        assertEquals("编辑标签成功！", Crm.toast());
        assertEquals("Warm", App.records("memtag").get(0).get("name").getAsString());
        assertTrue(Crm.texts(Crm.page(setting, MyTagFragment.class)).contains("Warm"));

        Crm.click(Crm.find(setting, "客户分组管理"));
        Crm.click(row(Crm.page(setting, MyGroupFragment.class), "Key accounts").findViewById(R.id.item_del_tv));
        assertTrue(App.records("customgroup").isEmpty());
        assertFalse(Crm.texts(Crm.page(setting, MyGroupFragment.class)).contains("Key accounts"));
    }

    /** The list row (its swipe layout) showing this name. */
    static View row(View page, String name) {
        View text = Crm.find(page, name);
        if (text == null) {
            throw new AssertionError("no row " + name + " in " + Crm.texts(page));
        }
        return (View) text.getParent();
    }
}
