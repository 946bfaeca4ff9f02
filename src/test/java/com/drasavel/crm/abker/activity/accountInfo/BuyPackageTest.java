package com.drasavel.crm.abker.activity.accountInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * A recharge chosen in the account centre becomes an order paid through
 * Alipay; the dialog rechecks the order's state every 3 s, asks whether to go on waiting after
 * four unpaid answers, and finds it paid once the payment (a test's credit) has come in; the account
 * centre then shows what the order bought.
 */
@RunWith(AppTestRunner.class)
public class BuyPackageTest {

    private static final String ACCOUNT = "li@example.com";

    @Test
    public void rechargeStaysUnpaidUntilThePaymentComesIn() {
        MainActivity main = App.login(App.start(), ACCOUNT, "secret");
        App.showTab(main, 4);
        App.click(main.findViewById(R.id.mine_accountCenterLayout));
        FragmentActivity centre = (FragmentActivity) App.next(main);
        App.click(App.findText(centre.findViewById(R.id.accountCenter_scrollLayout), "增加内存"));
        BuyPackageDialog buy = App.fragment(centre, BuyPackageDialog.class);
        View sheet = buy.getDialog().getWindow().getDecorView();
        assertEquals("存储空间", ((TextView) sheet.findViewById(R.id.buyPackage_title)).getText().toString());
        assertEquals("存储空间增加10G", ((TextView) sheet.findViewById(R.id.buyPackage_desc)).getText().toString());

        App.click(sheet.findViewById(R.id.buyType_zfb));
        Intent pay = Shadows.shadowOf(centre).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        JsonObject order = App.records("payorder").get(0);
        assertEquals("storage-10g", order.getAsJsonArray("orderCommodityList").get(0).getAsJsonObject().get("commodityId").getAsString());
        assertEquals("ALIPAY", order.get("payType").getAsString());

        // Back from the payment app: checks at 1 s, then every 3 s; the fourth unpaid answer asks.
        App.returnTo(centre);
        advance(1);
        for (int i = 0; i < 3; i++) {
            advance(3);
        }
        CommonTextDialog ask = App.fragment(centre, CommonTextDialog.class);
        assertTrue(App.texts(ask.getDialog().getWindow().getDecorView()).contains("获取支付结果失败,是否继续等待"));
        assertFalse(App.records("payorder").get(0).get("paid").getAsBoolean());

        App.credit(ACCOUNT, "pay", 100);
        App.click(ask.getDialog().findViewById(R.id.dialogCommonText_rightText));
        advance(3);
        assertTrue(App.records("payorder").get(0).get("paid").getAsBoolean());
        assertEquals(0, App.credit(ACCOUNT, "pay", 0), 0);
        assertFalse(buy.isAdded());
        // The paid order added what it bought: the storage shown grows from 5G to 15G.
        List<String> shown = App.texts(centre.findViewById(R.id.accountCenter_scrollLayout));
        assertEquals(Arrays.asList("增加内存", "存储空间", "15G"), shown.subList(shown.indexOf("增加内存"), shown.indexOf("增加内存") + 3));

        // The CRM upgrade, once paid, is the account's version with its customer count, and is then renewed.
        sheet = buy(centre, "CRM标准版");
        assertEquals("CRM套餐（升级）", ((TextView) sheet.findViewById(R.id.buyPackage_title)).getText().toString());
        App.credit(ACCOUNT, "pay", 6980);
        App.click(sheet.findViewById(R.id.buyType_zfb));
        App.returnTo(centre);
        advance(1);
        shown = App.texts(centre.findViewById(R.id.accountCenter_scrollLayout));
        String expiry = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 365L * 86400000)) + "到期";
        int crm = shown.indexOf("CRM专业版");
        assertEquals(Arrays.asList("CRM专业版", expiry, "续费/升级", "客户数", "1000个"), shown.subList(crm, crm + 5));
        assertEquals("CRM套餐（续费）", ((TextView) buy(centre, "CRM专业版").findViewById(R.id.buyPackage_title)).getText().toString());
    }

    /** Taps the buy link of the account centre's section of this title; the buy sheet it opens. */
    private static View buy(FragmentActivity centre, String section) {
        View title = App.findText(centre.findViewById(R.id.accountCenter_scrollLayout), section);
        while (title.findViewById(R.id.itemAccountCenter_rightTx) == null) {
            title = (View) title.getParent();
        }
        App.click(title.findViewById(R.id.itemAccountCenter_rightTx));
        return App.fragment(centre, BuyPackageDialog.class).getDialog().getWindow().getDecorView();
    }

    private static void advance(int seconds) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        App.idle();
    }
}
