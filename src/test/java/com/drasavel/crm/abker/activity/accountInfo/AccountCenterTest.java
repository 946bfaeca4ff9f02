package com.drasavel.crm.abker.activity.accountInfo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The account centre lists each service's section with its expiry (a year after it was paid for), its buy
 * link and its balances, paid and free together, as the server's wallet holds them.
 */
@RunWith(AppTestRunner.class)
public class AccountCenterTest {

    @Test
    public void accountCentreShowsTheWalletBalances() {
        MainActivity main = App.startLoggedIn();
        App.credit("li@example.com", "customs", 30);
        App.showTab(main, 4);
        App.click(main.findViewById(R.id.mine_accountCenterLayout));
        Activity centre = App.next(main);
        List<String> shown = App.texts(centre.findViewById(R.id.accountCenter_scrollLayout));
        // What was paid for runs a year; the CRM package, never bought, has no expiry.
        String expiry = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 365L * 86400000)) + "到期";
        assertEquals(Arrays.asList("海关数据", expiry, "续费/升级", "海关查询次数", "30次"), shown.subList(0, 5));
        int crm = shown.indexOf("CRM标准版");
        assertEquals(Arrays.asList("CRM标准版", "续费/升级", "客户数", "100个"), shown.subList(crm, crm + 4));
    }
}
