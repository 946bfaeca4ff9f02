package com.drasavel.crm.abker.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.fragment.main.crm.MyGroupFragment;
import com.drasavel.crm.abker.fragment.main.crm.MyTagFragment;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Customer groups and tags added, renamed and (groups) deleted from the customer settings. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = App.SCREEN)
public class CustomerSettingTest {

    @Test
    public void managesGroupsAndTags() {
        MainActivity main = App.startLoggedIn();
        Activity setting = App.openCrmTile(main, "客户设置");

        // the word 新建 on the add picture is inside the button a tap lands on
        App.click(App.findText(setting, "新建"));
        Activity add = App.next(setting);
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请输入分组名称", App.toast());
        App.type(add.findViewById(R.id.et_group_name), "Trade fair");
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("添加分组成功！", App.toast());
        assertTrue(add.isFinishing());
        assertTrue(App.texts(App.page(setting, MyGroupFragment.class)).contains("Trade fair"));

        App.click(row(App.page(setting, MyGroupFragment.class), "Trade fair").findViewById(R.id.item_update_tv));
        Activity rename = App.next(setting);
        App.type(rename.findViewById(R.id.et_group_name), "Key accounts");
        App.click(rename.findViewById(R.id.nav_save_button));
        assertEquals("Key accounts", App.records("customgroup").get(0).get("name").getAsString());
        assertTrue(App.texts(App.page(setting, MyGroupFragment.class)).contains("Key accounts"));

        App.click(App.findText(setting, "客户标签管理"));
        App.click(setting.findViewById(R.id.nav_write_button));
        Activity addTag = App.next(setting);
        App.type(addTag.findViewById(R.id.et_lable_name), "Hot");
        App.click(addTag.findViewById(R.id.nav_save_button));
        assertEquals("添加标签成功！", App.toast());
        App.click(row(App.page(setting, MyTagFragment.class), "Hot").findViewById(R.id.item_update_tv));
        Activity renameTag = App.next(setting);
        App.type(renameTag.findViewById(R.id.et_lable_name), "Warm");
        App.click(renameTag.findViewById(R.id.nav_save_button));
        assertEquals("编辑标签成功！", App.toast());
        assertEquals("Warm", App.records("memtag").get(0).get("name").getAsString());
        assertTrue(App.texts(App.page(setting, MyTagFragment.class)).contains("Warm"));

        App.click(App.findText(setting, "客户分组管理"));
        App.click(row(App.page(setting, MyGroupFragment.class), "Key accounts").findViewById(R.id.item_del_tv));
        assertTrue(App.records("customgroup").isEmpty());
        assertFalse(App.texts(App.page(setting, MyGroupFragment.class)).contains("Key accounts"));
    }

    /** The list row (its swipe layout) showing this name. */
    static View row(View page, String name) {
        View text = App.findText(page, name);
        if (text == null) {
            throw new AssertionError("no row " + name + " in " + App.texts(page));
        }
        return (View) text.getParent();
    }
}
