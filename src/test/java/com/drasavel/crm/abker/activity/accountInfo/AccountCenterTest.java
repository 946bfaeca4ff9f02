package com.drasavel.crm.abker.activity.accountInfo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;
import java.util.List;

/**
 * Job 11 (first part): the account centre lists each service's section with its expiry, its buy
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
        assertEquals(Arrays.asList("海关数据", "2100-01-01到期", "续费/升级", "海关查询次数", "30次"), shown.subList(0, 5));
        assertEquals(Arrays.asList("CRM标准版", "2100-01-01到期", "续费/升级", "客户数", "100个"), shown.subList(15, 20));
    }
}
