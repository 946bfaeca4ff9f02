package com.drasavel.crm.abker.global_phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.global_phone.activity.BindPhoneActivity;
import com.drasavel.crm.abker.global_phone.activity.GlobalMainActivity;
import com.drasavel.crm.abker.global_phone.activity.PayOKActivity;
import com.drasavel.crm.abker.global_phone.activity.PhoneCallActivity;
import com.drasavel.crm.abker.global_phone.activity.TariffActivity;
import com.drasavel.crm.abker.global_phone.eventbus.GlobalTabEvent;
import com.drasavel.crm.abker.im.Screens;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.utils.DateUtils;
import com.evneria.easyphone.EasyLinphone;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Bind the calling number, call over SIP (and its record), tariffs, balance, recharge and its orders. */
@RunWith(AppTestRunner.class)
public class GlobalPhoneTest {

    @After
    public void end() {
        Screens.end();
    }

    /** Opens the global phone home and starts the SIP service it asks for, as the system would. */
    private static GlobalMainActivity openHome(Intent intent) {
        GlobalMainActivity home = Screens.launch(GlobalMainActivity.class, intent);
        Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Screens.startService(service);
        Screens.waitFor(EasyLinphone::isReady);
        return home;
    }

    /** A calling number is bound with an SMS code and shown on the "number" tab. */
    @Test
    public void bindsTheCallingNumber() {
        Screens.signIn("phone-bind@example.com");
        BindPhoneActivity bind = Screens.launch(BindPhoneActivity.class,
                new Intent(MainApp.getApplication(), BindPhoneActivity.class).putExtra("type", 1));
        // a finger on 清空 empties the number typed
        EditText phone = bind.findViewById(R.id.et_phone_number);
        phone.setText("13800138009");
        App.idle();
        App.touch(App.findText(bind, "清空"));
        assertEquals("", phone.getText().toString());
        phone.setText("13800138000");
        Screens.click(bind.findViewById(R.id.tv_verificate_code));
        Screens.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // a code that was not sent is refused; the one texted to the phone binds it
        String sent = App.records("bindphonecode").get(0).get("code").getAsString();
        ((EditText) bind.findViewById(R.id.et_verificate_code)).setText(sent.equals("000000") ? "111111" : "000000");
        Screens.click(bind.findViewById(R.id.btn_text));
        Screens.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(App.records("bindphone").isEmpty());
        ((EditText) bind.findViewById(R.id.et_verificate_code)).setText(sent);
        Screens.click(bind.findViewById(R.id.btn_text));
        Screens.waitFor(bind::isFinishing);
        assertEquals("13800138000", App.records("bindphone").get(0).get("phone").getAsString());

        GlobalMainActivity home = openHome(null);
        EventBus.getDefault().post(new GlobalTabEvent(3));
        Screens.waitFor(() -> {
            TextView shown = home.findViewById(R.id.bind_phone_tv);
            return shown != null && "13800138000".equals(shown.getText().toString());
        });

        // unbound after the confirmation
        Screens.click(home.findViewById(R.id.btn_unbind_text));
        Screens.click(App.dialog(home).findViewById(R.id.dialogCommonText_rightText));
        Screens.waitFor(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(App.records("bindphone").isEmpty());
    }

    /** An empty number is refused; a number is called over SIP, recorded, hung up, charged and listed. */
    @Test
    public void callsANumber() {
        Screens.signIn("phone-call@example.com");
        Request.identifyCodeService.sendBindPhoneCode("13800138001", 1).blockingFirst();
        Request.bindPhoneService.bindPhoneWithCode("", App.records("bindphonecode").get(0).get("code").getAsString(), 1, "13800138001").blockingFirst();
        App.credit("phone-call@example.com", "globalPhone", 100);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");

        GlobalMainActivity home = openHome(null);
        Screens.click(home.findViewById(R.id.dial_direct_btn));
        assertEquals(home.getString(R.string.global_dial_tip), ShadowToast.getTextOfLatestToast());

        EditText number = home.findViewById(R.id.dial_edit_phone);
        number.setText("44770090077");
        number.setSelection(number.length());
        // the last digit from the keypad: a typed number asks for the rates of its prefix
        RecyclerView keys = home.findViewById(R.id.dial_recycleView_num);
        keys.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        keys.layout(0, 0, 1080, 1000);
        assertEquals("7", App.text(keys.getChildAt(6), R.id.itemPhoneNum_text));
        Screens.click(keys.getChildAt(6));
        TextView price = home.findViewById(R.id.dial_direct_price);
        Screens.waitFor(() -> price.getText().toString().contains("0.15"));

        Screens.click(home.findViewById(R.id.dial_direct_btn));
        View confirm = App.dialog(home);
        Screens.click(confirm.findViewById(R.id.dialogCommonText_rightText));
        Screens.waitFor(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
        PhoneCallActivity call = (PhoneCallActivity) Screens.next(home);
        List<JsonObject> cdr = App.records("cdr");
        assertEquals("447700900777", cdr.get(0).get("areaCode").getAsString() + cdr.get(0).get("callee").getAsString());

        // the far end answers: the timer shows and runs
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, call.findViewById(R.id.phoneCall_timer).getVisibility());
        Screens.click(call.findViewById(R.id.phoneCall_callEnd));
        Screens.waitFor(call::isFinishing);

        // the platform fills the record: its time, the fee of the begun minute at 0.15, a recording; the history lists it
        Screens.waitFor(() -> App.records("cdr").get(0).has("holdtime"));
        assertEquals(0.15, App.records("cdr").get(0).get("callFee").getAsDouble(), 0.001);
        assertTrue(App.records("cdr").get(0).get("tapeUrl").getAsString().endsWith(".wav"));
        EventBus.getDefault().post(new GlobalTabEvent(1));
        RecyclerView history = home.findViewById(R.id.recycler_view);
        Screens.waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1);
        // its detail lists the call with its recording
        App.layout(history);
        Screens.click(history.getChildAt(0));
        Activity detail = Screens.next(home);
        RecyclerView calls = detail.findViewById(R.id.callDetail_recycleView);
        Screens.waitFor(() -> calls.getAdapter().getItemCount() == 1);
        App.layout(calls);
        assertEquals("查看录音", App.text(calls.getChildAt(0), R.id.recordItem_openVoice));
        // opened, the recording's play button reads 播放
        Screens.click(calls.getChildAt(0).findViewById(R.id.recordItem_openVoice));
        App.layout(calls);
        assertNotNull(App.findText(calls.getChildAt(0), "播放"));
    }

    /** The tariffs are listed and the balance shows what the account holds. */
    @Test
    public void tariffsAndBalance() {
        Screens.signIn("phone-pay@example.com");
        App.credit("phone-pay@example.com", "globalPhone", 88.5);

        TariffActivity tariffs = Screens.launch(TariffActivity.class, null);
        RecyclerView all = tariffs.findViewById(R.id.tariff_recycleView);
        Screens.waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 10);

        GlobalMainActivity home = openHome(null);
        EventBus.getDefault().post(new GlobalTabEvent(2));
        Screens.waitFor(() -> {
            TextView amount = home.findViewById(R.id.pay_amount_text);
            return amount != null && amount.getText().toString().equals("88.5");
        });
    }

    /**
     * A recharge of the chosen amount creates an order and opens its payment page; back from it, the pay
     * check keeps answering unpaid and the balance stays as it was, until a test credits the payment; then the
     * order is paid, its amount is on the balance, and the paid orders and the order history list it.
     */
    @Test
    public void rechargeStaysUnpaidUntilCreditedAndIsListed() {
        Screens.signIn("phone-order@example.com");
        // the pay tab needs no SIP service: it is left unstarted
        GlobalMainActivity home = Screens.launch(GlobalMainActivity.class, null);
        EventBus.getDefault().post(new GlobalTabEvent(2));
        RecyclerView amounts = home.findViewById(R.id.payment_name_recycler);
        Screens.waitFor(() -> amounts.getAdapter() != null && amounts.getAdapter().getItemCount() == 3);
        Screens.click(amounts.getChildAt(1));
        Screens.click(home.findViewById(R.id.recharge_tv));
        // the agreement page ends loading (the web view reports it as on a phone), its countdown runs out
        View agreement = App.dialog(home);
        WebView page = agreement.findViewById(R.id.dialogWeb_webView);
        Screens.waitFor(() -> Shadows.shadowOf(page).getLastLoadedUrl() != null);
        Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, Shadows.shadowOf(page).getLastLoadedUrl());
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        Screens.click(agreement.findViewById(R.id.dialogWeb_doneText));
        View payWays = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.click(App.findText(payWays, "支付宝支付"));
        Screens.waitFor(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, Shadows.shadowOf(home).getNextStartedActivity().getAction());
        JsonObject order = App.records("payorder").get(0);
        assertEquals("gc-100", order.getAsJsonArray("orderCommodityList").get(0).getAsJsonObject().get("commodityId").getAsString());
        assertEquals("UN_PAY", order.get("payStatus").getAsString());

        // back from the payment page: four pay checks answer unpaid, then the app asks whether to wait on
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        for (int i = 0; i < 4; i++) {
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            App.idle();
        }
        View ask = App.dialog(home);
        assertEquals("获取支付结果失败,是否继续等待", ((TextView) ask.findViewById(R.id.dialogCommonText_content)).getText().toString());
        TextView balance = home.findViewById(R.id.pay_amount_text);
        assertEquals("0.0", balance.getText().toString());
        assertEquals(null, Shadows.shadowOf(home).peekNextStartedActivity());
        // the unpaid order is no recharge: the history lists none
        Screens.click(home.findViewById(R.id.order_detail_tv));
        Activity noneYet = Screens.next(home);
        Screens.click(noneYet.findViewById(R.id.global_head_right_tv));
        Activity noHistory = Screens.next(noneYet);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) noHistory.findViewById(R.id.listRefresh_recycler)).getAdapter()).getData().size());
        noHistory.finish();
        noneYet.finish();
        // the payment arrives (only a test credits it): waiting on, the next check finds the order paid, and the
        // recharge is on the balance and in the paid orders
        App.credit("phone-order@example.com", "pay", 100);
        Screens.click(ask.findViewById(R.id.dialogCommonText_rightText));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        App.idle();
        Screens.waitFor(() -> balance.getText().toString().equals("100.0"));
        assertEquals("PAID", App.records("payorder").get(0).get("payStatus").getAsString());

        Screens.click(home.findViewById(R.id.order_detail_tv));
        Activity paid = Screens.next(home);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) paid.findViewById(R.id.listRefresh_recycler)).getAdapter()).getData().size());
        // dated when it was paid
        String paidOn = App.texts(paid.findViewById(R.id.listRefresh_recycler)).get(0);
        assertEquals(DateUtils.parseLongToDate3(System.currentTimeMillis()).substring(0, 10), paidOn.substring(0, 10));
        Screens.click(paid.findViewById(R.id.global_head_right_tv));
        Activity history = Screens.next(paid);
        List<String> row = App.texts(history.findViewById(R.id.listRefresh_recycler));
        assertEquals(Arrays.asList("100.00元", "充值"), row.subList(1, 3));
        // the payment's confirmation screen opens
        Screens.launch(PayOKActivity.class, null);
    }
}
