package com.drasavel.crm.abker.activity.guest.global_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.guest.Leads;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddContactEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerEmailEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerRequestEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.CustomerEntity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.widght.CommonEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.Collections;

/** Global e-mail search by company name; the domain's e-mails (paid), verified, made a customer or added to one; the balance. */
@RunWith(AppTestRunner.class)
public class GlobalSearchEmailTest {

    @Test
    public void searchesACompanysEmailsVerifiesOneAndAddsACustomer() {
        MainActivity main = Leads.startLoggedIn();
        Activity clueEmail = App.openCrmTile(main, "全球搜索");
        App.click(App.findText(clueEmail.getWindow().getDecorView(), "公司名搜邮箱"));
        Activity search = App.next(clueEmail);

        // The search needs a name.
        App.click(search.findViewById(R.id.globalSearchEmail_searchBtn));
        assertEquals("请输入公司名称/网址", App.toast());
        CommonEditText field = search.findViewById(R.id.globalSearchEmail_edit);
        App.type(field.getEditTextView(), "bright");
        App.click(search.findViewById(R.id.globalSearchEmail_searchBtn));
        RecyclerView companies = search.findViewById(R.id.globalSearchEmail_recycleView);
        assertEquals(2, companies.getAdapter().getItemCount());

        // The domain's e-mails take the global search package: none yet, so a top-up prompt.
        App.click(App.row(companies, 0));
        Activity result = App.next(search);
        assertTrue(App.texts(App.dialog(result)).contains("全球搜索余额不足，请充值"));
        App.click(App.dialog(result).findViewById(R.id.dialogCommonText_leftText));
        assertTrue(result.isFinishing());

        App.credit(Leads.USER, "globalSearch", 2);
        App.click(App.row(companies, 0));
        result = App.next(search);
        RecyclerView emails = result.findViewById(R.id.globalSearchDomain_recycleView);
        // The company header, then two e-mails.
        assertEquals(3, emails.getAdapter().getItemCount());
        assertEquals("Brightway Lighting LLC", App.text(App.row(emails, 0), R.id.itemSearchDomainHeader_name));
        View tom = App.row(emails, 2);
        assertEquals("Tom Reed", App.text(tom, R.id.itemEmailSearchByDomain_name));
        assertTrue(App.texts(tom).contains("未验证"));
        App.click(tom.findViewById(R.id.itemEmailSearchByDomain_validBtn));
        tom = App.row(emails, 2);
        assertTrue(tom.findViewById(R.id.itemEmailSearchByDomain_invalidLayout).isShown());
        // Each checked address reads its state over its confidence: Tom's 81% is 无效, Anna's 96% 有效.
        assertTrue(App.texts(tom).containsAll(Arrays.asList("无效", "81%")));
        App.click(App.row(emails, 1).findViewById(R.id.itemEmailSearchByDomain_validBtn));
        assertTrue(App.texts(App.row(emails, 1)).containsAll(Arrays.asList("有效", "96%")));

        // Added to an existing customer picked from the CRM: its contacts grow, no customer is made. Tom's address,
        // typed in the CRM on Acme's contact, is greyed out by the duplicate check and not added again.
        CustomerEntity custom = new CustomerEntity();
        custom.setName("Acme Trading");
        AddCustomerRequestEntity entity = new AddCustomerRequestEntity();
        entity.setCustom(custom);
        AddContactEntity contact = new AddContactEntity();
        contact.setName("Tom Reed");
        entity.setContact(contact);
        AddCustomerEmailEntity email = new AddCustomerEmailEntity();
        email.setEmail("tom.reed@brightway-lighting.com");
        entity.setListContactEmail(Collections.singletonList(email));
        assertTrue(Request.customService.addCustom1(entity).blockingFirst().success);
        App.click(result.findViewById(R.id.globalSearchDomain_addOldCustom));
        Activity toAcme = App.next(result);
        // A tap on Anna's tick box ticks or unticks her (the box took the tap and did nothing); a second tap undoes it.
        RecyclerView toAdd = toAcme.findViewById(R.id.addClue_recycleView);
        // The form lists the addresses as the server stored their checks: Anna's 有效 96%, Tom's 无效.
        assertTrue(App.texts(App.row(toAdd, 0)).containsAll(Arrays.asList("有效", "96%")));
        assertTrue(App.texts(App.row(toAdd, 1)).contains("无效"));
        int ticked = tick(App.row(toAdd, 0));
        App.click(App.row(toAdd, 0).findViewById(R.id.itemAddClue_selectImg));
        assertNotEquals(ticked, tick(App.row(toAdd, 0)));
        App.click(App.row(toAdd, 0).findViewById(R.id.itemAddClue_selectImg));
        assertEquals(ticked, tick(App.row(toAdd, 0)));
        assertFalse(App.row(toAcme.findViewById(R.id.addClue_recycleView), 1).findViewById(R.id.itemAddClue_layout).isEnabled());
        App.addToCustomer(toAcme, "Acme Trading");
        assertEquals(1, App.records("custom").size());
        assertEquals(2, App.records("contactemail").size());
        String acme = App.records("custom").get(0).get("id").getAsString();
        assertEquals(2, App.records("contact").stream().filter(c -> c.get("customId").getAsString().equals(acme)).count());

        App.click(result.findViewById(R.id.globalSearchDomain_addNewCustom));
        App.click(App.dialog(result).findViewById(R.id.dialogCommonText_rightText));
        assertEquals("Brightway Lighting LLC", App.records("clue").get(0).get("name").getAsString());
        assertEquals("Brightway Lighting LLC", App.records("custom").get(0).get("name").getAsString());
        assertEquals(2, App.records("custom").size());
        assertEquals("已添加为客户", App.text(result.getWindow().getDecorView(), R.id.globalSearchDomain_addNewCustom));

        // The balance button shows the package's points left.
        App.click(result.findViewById(R.id.title_right_text));
        assertTrue(App.texts(App.dialog(result)).contains("搜索点数余额：1"));
        App.click(App.dialog(result).findViewById(R.id.dialogCommonText_leftText));

        // Its addresses are stored as contacts now: the duplicate check greys them out.
        App.click(result.findViewById(R.id.globalSearchDomain_addOldCustom));
        Activity addClue = App.next(result);
        assertFalse(App.row(addClue.findViewById(R.id.addClue_recycleView), 0).findViewById(R.id.itemAddClue_layout).isEnabled());
    }

    /** The picture a row's tick box shows. */
    private static int tick(View row) {
        return Shadows.shadowOf(((ImageView) row.findViewById(R.id.itemAddClue_selectImg)).getDrawable()).getCreatedFromResId();
    }
}
