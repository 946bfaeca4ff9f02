package com.drasavel.crm.abker.activity.login;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.viewmodel.login.IndustryModel;
import com.drasavel.crm.abker.viewmodel.login.IndustryViewModel;
import com.drasavel.crm.abker.viewmodel.login.LoginViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * No screen completes the company profile; its view models are driven as a form would:
 * the industries listed from the server, one chosen, the profile saved, and the Mine tab shows it.
 */
@RunWith(AppTestRunner.class)
public class CompanyInfoTest {

    @Test
    public void companyProfileIsSavedWithTheChosenIndustryAndShown() {
        MainActivity main = App.login(App.start(), "13912345678", "secret");
        IndustryViewModel industries = new IndustryViewModel();
        industries.selectIndustry();
        App.idle();
        IndustryModel industry = industries.getIndustryModelList().get(2);
        assertEquals("纺织服装", industry.getName());

        LoginViewModel login = new LoginViewModel();
        List<Boolean> saved = new ArrayList<>();
        login.addCompanyRequestSuccess.subscribe(saved::add);
        login.saveCompanyInfo("Li Trading", industry.getIndustryId(), "Li Ming", "经理", "secret");
        App.idle();
        assertEquals(Arrays.asList(true), saved);
        assertEquals("Li Trading", login.getMemberModel().getAccountName());

        App.returnTo(main);
        assertEquals("Li Ming", ((TextView) main.findViewById(R.id.tv_mine_name_content)).getText().toString());
        assertEquals("Li Trading", ((TextView) main.findViewById(R.id.tv_mine_company_name_content)).getText().toString());
    }
}
