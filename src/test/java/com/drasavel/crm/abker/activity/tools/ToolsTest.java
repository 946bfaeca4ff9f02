package com.drasavel.crm.abker.activity.tools;

import static com.drasavel.crm.abker.testing.App.click;
import static com.drasavel.crm.abker.testing.App.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalTime;
import java.time.ZoneId;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The tools (nothing in the program opens them: explicit intents). */
@RunWith(AppTestRunner.class)
public class ToolsTest {
    /** The clock of the typing pauses (the search boxes wait for a second without typing). */
    private final TestScheduler typingClock = new TestScheduler();

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    @Test
    public void theCalculatorsComputeFromWhatIsTyped() {
        MainActivity main = App.start();
        Activity fob = App.launch(new Intent(main, FOBActivity.class));
        type(fob.findViewById(R.id.drawback_percent_et), "13");
        type(fob.findViewById(R.id.vat_percent_et), "13");
        type(fob.findViewById(R.id.exchange_rate_percent_et), "6.5");
        click(fob.findViewById(R.id.submit_btn));
        assertEquals("请输入人民币价格", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, fob.findViewById(R.id.result_tv).getVisibility());
        type(fob.findViewById(R.id.yuan_price_et), "113");
        click(fob.findViewById(R.id.submit_btn));
        // 113 × (1 − 0.13 ÷ 1.13) ÷ 6.5 = 100 ÷ 6.5
        assertEquals(100 / 6.5, number(fob, R.id.result_tv), 1e-9);

        Activity cif = App.launch(new Intent(main, CIFActivity.class));
        type(cif.findViewById(R.id.fob_price_et), "10");
        type(cif.findViewById(R.id.yuan_count_et), "100");
        type(cif.findViewById(R.id.other_fee_et), "50");
        type(cif.findViewById(R.id.insurance_add_percent_et), "10");
        type(cif.findViewById(R.id.insurance_rate_percent_et), "5");
        click(cif.findViewById(R.id.submit_btn));
        // (10 × 100 + 50) ÷ (1 − 1.1 × 0.005)
        assertEquals(1050 / 0.9945, number(cif, R.id.result_tv), 1e-9);

        // The converter's rates are the server's (CNY 7.10, USD 1, EUR 0.92 to the dollar).
        Activity converter = App.launch(new Intent(main, CurrencyConverterActivity.class));
        assertEquals("人民币(CNY)", App.text(converter, R.id.currency_old_tv));
        assertEquals("美元(USD)", App.text(converter, R.id.currency_target_tv));
        type(converter.findViewById(R.id.yuan_price_et), "710");
        click(converter.findViewById(R.id.submit_btn));
        assertEquals("100.00", App.text(converter, R.id.result_tv));
        click(converter.findViewById(R.id.lin_target_spinner));
        App.choose("欧元(EUR)");
        click(converter.findViewById(R.id.submit_btn));
        assertEquals("92.00", App.text(converter, R.id.result_tv));
    }

    @Test
    public void theLookupToolsAnswerFromTheServersTables() {
        MainActivity main = App.start();
        Activity rates = App.launch(new Intent(main, ForeignExchangeRateActivity.class));
        assertEquals("美元", App.text(rates, R.id.currency_name_tv));
        assertEquals("709.55", App.text(rates, R.id.exchange_in_price_tv));
        click(rates.findViewById(R.id.spinner_lin));
        App.choose("欧元");
        assertEquals("769.20", App.text(rates, R.id.exchange_in_price_tv));

        RxJavaPlugins.setComputationSchedulerHandler(s -> typingClock);
        Activity translation = App.launch(new Intent(main, TranslationActivity.class));
        typeAndPause(translation.findViewById(R.id.translation_et), "报价单");
        assertEquals("[en] 报价单", App.text(translation, R.id.result_tv));
        assertTrue(translation.findViewById(R.id.result_tv).isShown() && translation.findViewById(R.id.copy_btn).isShown());
        typeAndPause(translation.findViewById(R.id.translation_et), "样品已寄出");
        assertEquals("[en] 样品已寄出", App.text(translation, R.id.result_tv));
        // 清空 (a finger on its word) empties the text and the result; 复制 goes with it
        App.touch(App.findText(translation, "清空"));
        typingClock.advanceTimeBy(1, TimeUnit.SECONDS);
        App.idle();
        assertEquals("", App.text(translation, R.id.result_tv));
        assertEquals(null, App.findText(translation, "复制"));

        Activity mail = App.launch(new Intent(main, ToolsEmailCheckActivity.class));
        type(mail.findViewById(R.id.cp_search_box), "sales@acme.example");
        click(mail.findViewById(R.id.check_btn));
        assertEquals("sales@acme.example邮箱有效", App.text(mail, R.id.result_tv));
        type(mail.findViewById(R.id.cp_search_box), "old@defunct.example");
        click(mail.findViewById(R.id.check_btn));
        assertEquals("old@defunct.example邮箱无效", App.text(mail, R.id.result_tv));
        // 清空 (a finger on its word) empties the box.
        App.touch(App.findText(mail, "清空"));
        assertEquals("", App.text(mail, R.id.cp_search_box));

        // World time: the area's offset from the server, the clock from the time-zone data.
        Activity world = App.launch(new Intent(main, GlobalDateActivity.class));
        typeAndPause(world.findViewById(R.id.cp_search_box), "东京");
        click(((android.view.ViewGroup) world.findViewById(R.id.recycler_view)).getChildAt(0));
        assertEquals("GMT+9", App.text(world, R.id.time_zone_tv));
        assertEquals(View.GONE, world.findViewById(R.id.re_loading).getVisibility()); // no spinner over the detail
        assertEquals("晚1.0小时", App.text(world, R.id.interval_bj_tv));
        LocalTime tokyo = LocalTime.now(ZoneId.of("Asia/Tokyo"));
        long late = (tokyo.toSecondOfDay() - LocalTime.parse(App.text(world, R.id.time_tv)).toSecondOfDay() + 86400) % 86400;
        assertTrue(App.text(world, R.id.time_tv) + " in Tokyo at " + tokyo, late <= 5);
    }

    private void typeAndPause(View field, String text) {
        type(field, text);
        typingClock.advanceTimeBy(1, TimeUnit.SECONDS);
        App.idle();
    }

    private static double number(Activity screen, int id) {
        assertEquals(View.VISIBLE, screen.findViewById(id).getVisibility());
        return Double.parseDouble(App.text(screen, id));
    }
}
