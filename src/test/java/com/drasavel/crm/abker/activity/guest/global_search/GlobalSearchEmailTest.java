package com.drasavel.crm.abker.activity.guest.global_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.customer.Crm;
import com.drasavel.crm.abker.activity.guest.Leads;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerRequestEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.CustomerEntity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.widght.CommonEditText;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 49: global e-mail search by company name; the domain's e-mails (paid), verified, made a customer or added to one; the balance. */
@RunWith(AppTestRunner.class)
public class GlobalSearchEmailTest {

    @Test
    public void searchesACompanysEmailsVerifiesOneAndAddsACustomer() {
        MainActivity main = Leads.startLoggedIn();
        Activity clueEmail = Leads.openCrmTile(main, "全球搜索");
        Leads.click(App.findText(clueEmail.getWindow().getDecorView(), "公司名搜邮箱"));
        Activity search = App.next(clueEmail);

        // The search needs a name.
        Leads.click(search, R.id.globalSearchEmail_searchBtn);
        assertEquals("请输入公司名称/网址", Leads.toast());
        CommonEditText field = search.findViewById(R.id.globalSearchEmail_edit);
        Leads.type(field.getEditTextView(), "bright");
        Leads.click(search, R.id.globalSearchEmail_searchBtn);
        RecyclerView companies = search.findViewById(R.id.globalSearchEmail_recycleView);
        assertEquals(2, companies.getAdapter().getItemCount());

        // The domain's e-mails take the global search package: none yet, so a top-up prompt.
        Leads.click(Leads.row(companies, 0));
        Activity result = App.next(search);
        assertTrue(Leads.texts(Leads.dialog(result)).contains("全球搜索余额不足，请充值"));
        Leads.click(Leads.dialog(result).findViewById(R.id.dialogCommonText_leftText));
        assertTrue(result.isFinishing());

        App.credit(Leads.USER, "globalSearch", 2);
        Leads.click(Leads.row(companies, 0));
        result = App.next(search);
        RecyclerView emails = result.findViewById(R.id.globalSearchDomain_recycleView);
        // The company header, then two e-mails.
        assertEquals(3, emails.getAdapter().getItemCount());
        assertEquals("Brightway Lighting LLC", Leads.text(Leads.row(emails, 0), R.id.itemSearchDomainHeader_name));
        View tom = Leads.row(emails, 2);
        assertEquals("Tom Reed", Leads.text(tom, R.id.itemEmailSearchByDomain_name));
        Leads.click(tom.findViewById(R.id.itemEmailSearchByDomain_validBtn));
        tom = Leads.row(emails, 2);
        assertTrue(tom.findViewById(R.id.itemEmailSearchByDomain_invalidLayout).isShown());

        Leads.click(result, R.id.globalSearchDomain_addNewCustom);
        Leads.click(Leads.dialog(result).findViewById(R.id.dialogCommonText_rightText));
        assertEquals("Brightway Lighting LLC", App.records("clue").get(0).get("name").getAsString());
        assertEquals("Brightway Lighting LLC", App.records("custom").get(0).get("name").getAsString());
        assertEquals("已添加为客户", Leads.text(result.getWindow().getDecorView(), R.id.globalSearchDomain_addNewCustom));

        // The balance button shows the package's points left.
        Leads.click(result, R.id.title_right_text);
        assertTrue(Leads.texts(Leads.dialog(result)).contains("搜索点数余额：1"));
        Leads.click(Leads.dialog(result).findViewById(R.id.dialogCommonText_leftText));

        // Added to an existing customer picked from the CRM: its contacts grow, no customer is made.
        CustomerEntity custom = new CustomerEntity();
        custom.setName("Acme Trading");
        AddCustomerRequestEntity entity = new AddCustomerRequestEntity();
        entity.setCustom(custom);
        assertTrue(Request.customService.addCustom1(entity).blockingFirst().success);
        Leads.click(result, R.id.globalSearchDomain_addOldCustom);
        Activity addClue = App.next(result);
        Leads.click(addClue, R.id.addClue_customNameTx);
        Activity picker = App.next(addClue);
        Leads.click(App.findText(picker.getWindow().getDecorView(), "Acme Trading"));
        Crm.result(addClue, picker);
        Leads.click(addClue, R.id.addClue_submit);
        assertEquals(2, App.records("custom").size());
        String acme = App.records("custom").get(0).get("id").getAsString();
        assertEquals(2, App.records("contact").stream().filter(c -> c.get("customId").getAsString().equals(acme)).count());
    }
}
