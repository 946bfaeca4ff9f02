package com.drasavel.crm.abker.activity.home.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.guest.Leads;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Recommendation keywords: the member's keywords listed, one added with its category, one deleted. */
@RunWith(AppTestRunner.class)
public class RecommendKeywordsTest {

    @Test
    public void addsAKeywordInACategoryAndDeletesOne() {
        App.credit(Leads.USER, "member", 1);
        MainActivity main = Leads.startLoggedIn();
        Activity recommend = App.openCrmTile(main, "智能推荐");
        App.click(recommend.findViewById(R.id.nav_save_button));
        Activity keywords = App.next(recommend);
        assertEquals("个人每日添加限制：20个", App.text(keywords.getWindow().getDecorView(), R.id.text_recommend_count_tv));
        ListView list = keywords.findViewById(R.id.keyword_list_view);
        assertEquals(2, list.getAdapter().getCount());

        // Add "led strip": its categories are found by the word; the first one is chosen.
        App.click(keywords.findViewById(R.id.re_add_keyword));
        Activity add = App.next(keywords);
        App.type(add.findViewById(R.id.cp_search_box), "led");
        // A finger on 清空 empties the box.
        App.touch(App.findText(add, "清空"));
        assertEquals("", App.text(add, R.id.cp_search_box));
        App.type(add.findViewById(R.id.cp_search_box), "led strip");
        App.click(add.findViewById(R.id.next_btn));
        Activity category = App.next(add);
        App.click(category.findViewById(R.id.next_btn));
        assertEquals("请选择关键词类目", App.toast());
        // The full tree: a finger on 展开 opens LED Lighting's sub-categories; then back to the recommended ones.
        App.click(category.findViewById(R.id.onclick_tv));
        App.touch(App.findText(category, "展开"));
        assertTrue(App.texts(category).contains("LED Strips"));
        App.click(category.findViewById(R.id.onclick_tv));
        App.click(App.row(category.findViewById(R.id.recycler_view), 0));
        App.click(category.findViewById(R.id.next_btn));
        App.click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv));
        JsonObject added = App.records("recommendkeyword").get(0);
        assertEquals("led strip", added.get("originalKeyword").getAsString());
        assertEquals("LED Lighting", added.get("categoryName").getAsString());
        assertEquals(301, added.get("categoryId").getAsInt());
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(java.time.LocalDate.now().plusDays(30) + "之后可更换", App.text(list.getChildAt(0), R.id.item_recommend_keyword_time_tv));

        // The second one (the first can't be deleted): its menu (a finger on 编辑), 删除, confirmed.
        App.touch(App.findText(list.getChildAt(1), "编辑"));
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        App.click(App.findText(menu.getContentView(), "删除"));
        App.click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv));
        assertEquals(2, App.records("recommendkeyword").size());
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("solar panel", App.text(list.getChildAt(1), R.id.item_keyword_tv));
    }
}
