package com.drasavel.crm.abker.fragment.main.news;

import static com.drasavel.crm.abker.testing.App.click;
import static com.drasavel.crm.abker.testing.App.findText;
import static com.drasavel.crm.abker.testing.App.page;
import static com.drasavel.crm.abker.testing.App.tab;
import static com.drasavel.crm.abker.testing.App.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.home.NewsDetailActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** Trade news and GEO articles in the news tab, and their detail. */
@RunWith(AppTestRunner.class)
public class NewsTabTest {

    @Test
    public void geoArticlesAndTradeNewsByTypeOpenTheirDetail() {
        MainActivity main = App.start();
        tab(main.findViewById(R.id.main_indicator), "资讯");
        View types = main.findViewById(R.id.news_indicator);
        ViewPager2 pager = main.findViewById(R.id.news_viewPager);

        List<String> geo = texts(page(pager));
        assertTrue(geo.toString(), geo.contains("什么是 GEO：让 AI 推荐你的产品"));
        click(findText(page(pager), "什么是 GEO：让 AI 推荐你的产品"));
        Activity article = App.next(main);
        assertEquals(NewsDetailActivity.class, article.getClass());
        assertEquals("作者：GEO 研究组", App.text(article, R.id.news_detail_author));
        assertEquals("300阅读", App.text(article, R.id.news_detail_read_count_tv));

        tab(types, "外贸资讯");
        List<String> trade = texts(page(pager));
        assertTrue(trade.toString(), trade.contains("如何写好第一封开发信") && trade.contains("报价单里常被忽略的五个条款"));
        assertFalse(trade.contains("客户管理：用分组和标签整理客户"));
        click(findText(page(pager), "报价单里常被忽略的五个条款"));
        Activity news = App.next(main);
        assertEquals("报价单里常被忽略的五个条款", App.text(news, R.id.news_detail_title_tv));
        assertEquals("来源：外贸课堂", App.text(news, R.id.news_detail_from_tv));
        assertEquals("作者：李编辑", App.text(news, R.id.news_detail_author));
    }
}
