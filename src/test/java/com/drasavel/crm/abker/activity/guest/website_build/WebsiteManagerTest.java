package com.drasavel.crm.abker.activity.guest.website_build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebBuildingInfo;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteTrendBean;
import com.drasavel.crm.abker.activity.guest.website_build.viewModel.WebsiteStatisticsViewModel;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.widght.datepicker.DateRangePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

/** My website (statistics, preview, release), opened by explicit intent. */
@RunWith(AppTestRunner.class)
public class WebsiteManagerTest {

    @Test
    public void theWebsiteShowsItsStatisticsAndPreview() throws Exception {
        MainActivity main = App.startLoggedIn();
        // The inquiry package the GEO collection mode would select (that mode is never set).
        WebBuildingInfo.setInquiryPackageId("pkg-301");
        FragmentActivity manager = (FragmentActivity) App.launch(new Intent(main, WebsiteManagerActivity.class));

        View statistics = App.page(manager, WebsiteStatisticsFragment.class);
        assertEquals("Bright Lighting", App.text(statistics, R.id.website_name_tv));
        assertEquals("运行中", App.text(statistics, R.id.website_status_tv));
        assertEquals("5230", App.text(statistics, R.id.website_page_pv));
        assertEquals("42", App.text(statistics, R.id.website_page_inquiry));
        // Main languages and the minority one, named from the language list.
        LinearLayout languages = statistics.findViewById(R.id.website_language_layout);
        assertEquals(3, languages.getChildCount());
        assertEquals("德语", ((TextView) languages.getChildAt(2)).getText().toString());

        // A legend label adds its series to the access trend.
        statistics.findViewById(R.id.website_legend_label_c).performClick();
        App.idle();
        assertTrue(statistics.findViewById(R.id.website_legend_label_c).isSelected());

        // The access trend sums the visits of the chosen range by the chosen period.
        statistics.findViewById(R.id.website_timeRange_1).performClick();
        App.idle();
        statistics.findViewById(R.id.website_periodEnum_d).performClick();
        App.idle();
        assertEquals(4, trend(manager).getxAxis().getData().size());
        assertEquals(685, pageViews(trend(manager)), 0);
        // Sources and regions sum the visitors of the same range, by channel and by country.
        assertEquals(4, model(manager).sourceList.size());
        assertEquals(697, model(manager).sourceList.stream().mapToDouble(b -> b.getUv()).sum(), 0);
        assertEquals(700, model(manager).regionalList.stream().mapToDouble(b -> b.getUv()).sum(), 0);
        statistics.findViewById(R.id.website_timeRange_12).performClick();
        App.idle();
        statistics.findViewById(R.id.website_periodEnum_m).performClick();
        App.idle();
        assertTrue(trend(manager).getxAxis().getData().stream().allMatch(m -> m.matches("\\d{4}-\\d\\d")));
        assertEquals(1830, pageViews(trend(manager)), 0);
        assertEquals(1870, model(manager).sourceList.stream().mapToDouble(b -> b.getUv()).sum(), 0);

        // 自定义: the start date's month wheel is dragged one row down, to the month before.
        statistics.findViewById(R.id.website_timeRange_0).performClick();
        App.idle();
        View picker = App.page(manager, DateRangePickerDialog.class);
        String start = LocalDate.parse(App.text(picker, R.id.tv_start_date)).minusMonths(1).toString();
        View months = picker.findViewById(R.id.month_pv);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            float y = action == MotionEvent.ACTION_DOWN ? 0 : months.getHeight() / 5f;
            months.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, months.getWidth() / 2f, y, 0));
        }
        assertEquals(start, App.text(picker, R.id.tv_start_date));
        picker.findViewById(R.id.btn_confirm).performClick();
        App.idle();
        assertEquals(start, Instant.ofEpochMilli(model(manager).filterInfo.getStartTime()).atZone(ZoneId.of("Asia/Shanghai")).toLocalDate().toString());

        // The preview loads when its tab is chosen.
        App.click(App.findText(manager.findViewById(R.id.main_indicator), "网站预览"));
        View preview = App.page(manager, WebsitePreviewFragment.class);
        WebView web = preview.findViewById(R.id.baseWebViewNormal_webView);
        assertEquals("https://www.brightlighting.example", Shadows.shadowOf(web).getLastLoadedUrl());
        App.click(App.findText(manager.findViewById(R.id.main_indicator), "设置上线"));
        assertEquals("设置上线", App.text(App.page(manager, WebsiteReleaseFragment.class), R.id.title_middle_text));
    }

    private static WebsiteStatisticsViewModel model(FragmentActivity manager) throws Exception {
        Field f = WebsiteStatisticsFragment.class.getDeclaredField("viewModel");
        f.setAccessible(true);
        return (WebsiteStatisticsViewModel) f.get(App.fragment(manager, WebsiteStatisticsFragment.class));
    }

    private static WebsiteTrendBean trend(FragmentActivity manager) throws Exception {
        return model(manager).accessTrendBean;
    }

    private static double pageViews(WebsiteTrendBean trend) {
        return trend.getSeries().get(0).getData().stream().mapToDouble(Float::doubleValue).sum();
    }
}
