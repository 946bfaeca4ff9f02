package com.drasavel.crm.abker.activity.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.guest.bean.ClueSearchEmailEnum;
import com.drasavel.crm.abker.fragment.customer.customlist.CustomerContactsFragment;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The older e-mail search (nothing opens it): companies by keyword, their contacts, a contact bought. */
@RunWith(AppTestRunner.class)
public class ClueEmailSearchTest {

    @Test
    public void findsACompanyAndBuysAContactOnceCredited() {
        MainActivity main = Leads.startLoggedIn();
        ClueEmailSearchActivity.startAction(main, ClueSearchEmailEnum.COMPANY, "", "", false);
        Activity search = App.next(main);

        App.click(search.findViewById(R.id.clueEmailSearch_searchBtn));
        assertEquals("请输入公司名称/产品关键词/网址", App.toast());
        App.type(((CommonEditText) search.findViewById(R.id.clueEmailSearch_edit)).getEditTextView(), "brightway");
        App.click(search.findViewById(R.id.clueEmailSearch_searchBtn));
        RecyclerView companies = search.findViewById(R.id.clueEmailSearch_recycleView);
        assertEquals(2, companies.getAdapter().getItemCount());

        App.click(App.row(companies, 0).findViewById(R.id.itemClueEmailSearchByCompany_btn));
        Activity result = App.next(search);
        RecyclerView people = result.findViewById(R.id.listNormal_recycler);
        // The header, then the two contacts with a title, their addresses hidden.
        assertEquals(3, people.getAdapter().getItemCount());
        View anna = App.row(people, 1);
        assertEquals("a***@brightway-lighting.com", App.text(anna, R.id.itemClueEmailSearchByName_email));

        // Unlocking takes e-mail search points: none yet.
        App.click(anna.findViewById(R.id.itemClueEmailSearchByName_btn));
        App.click(App.dialog(result).findViewById(R.id.dialogCommonText_rightText));
        assertTrue(App.texts(App.dialog(result)).contains("您当前积分不足，是否立即充值？"));
        App.click(App.dialog(result).findViewById(R.id.dialogCommonText_leftText));

        App.credit(Leads.USER, "emailSearch", 1);
        App.click(App.row(people, 1).findViewById(R.id.itemClueEmailSearchByName_btn));
        App.click(App.dialog(result).findViewById(R.id.dialogCommonText_rightText));
        assertEquals("anna.lee@brightway-lighting.com", App.text(App.row(people, 1), R.id.itemClueEmailSearchByName_email));
        assertEquals("校验邮箱", App.text(App.row(people, 1), R.id.itemClueEmailSearchByName_btn));
        // Checking the address takes a check of the package, and reads its state.
        App.credit(Leads.USER, "emailCheck", 1);
        App.click(App.row(people, 1).findViewById(R.id.itemClueEmailSearchByName_btn));
        App.click(App.dialog(result).findViewById(R.id.dialogCommonText_rightText));
        assertEquals("邮箱可用", App.text(App.row(people, 1), R.id.itemClueEmailSearchByName_btn));
        // The state picture reads it; a finger on it names the state.
        App.touch(App.findText(App.row(people, 1), "邮箱可用"));
        assertEquals("邮箱可用", App.toast());
        assertEquals(0.0, App.credit(Leads.USER, "emailCheck", 0), 0.001);
        // 添加为新客户: the checked contact is listed; the customer goes to one of the account's members.
        App.click(result.findViewById(R.id.clueEmailSearchByCompanyResult_addNewCustom));
        Activity add = App.next(result);
        App.click(add.findViewById(R.id.clueEmailAdd_allocationTx));
        App.pick(Leads.USER);
        App.click(add.findViewById(R.id.clueEmailAdd_submit));
        assertEquals("Brightway Lighting LLC", App.records("custom").get(0).get("name").getAsString());
        // The contact's address is stored as the CRM's contact form stores it: an e-mail record of the contact.
        JsonObject email = App.records("contactemail").get(0);
        assertEquals("anna.lee@brightway-lighting.com", email.get("email").getAsString());
        assertEquals(App.records("contact").get(0).get("id").getAsString(), email.get("contactId").getAsString());

        // A contact without a title is bought the same way, for one more point.
        App.credit(Leads.USER, "emailSearch", 1);
        App.click(App.findText(result.getWindow().getDecorView(), "无职称"));
        RecyclerView plain = ((Fragment) ((FragmentActivity) result).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ClueSearchEmailByCompanyResultFragment).toArray()[1]).getView().findViewById(R.id.listNormal_recycler);
        App.click(App.row(plain, 1).findViewById(R.id.itemClueEmailSearchByName_btn));
        App.click(App.dialog(result).findViewById(R.id.dialogCommonText_rightText));
        assertEquals("info@brightway-lighting.com", App.text(App.row(plain, 1), R.id.itemClueEmailSearchByName_email));
        assertEquals(0.0, App.credit(Leads.USER, "emailSearch", 0), 0.001);

        // A LinkedIn contact is bought the same way; its address is unlocked, not yet checked.
        App.credit(Leads.USER, "emailSearch", 1);
        ClueEmailSearchActivity.startAction(main, ClueSearchEmailEnum.LINKED_IN, "", "", false);
        search = App.next(main);
        App.type(((CommonEditText) search.findViewById(R.id.clueEmailSearch_edit)).getEditTextView(), "Luz del Sur");
        App.click(search.findViewById(R.id.clueEmailSearch_searchBtn));
        assertEquals("共 1 个邮箱，已解锁 0 个，已验证 0 个", App.text(search, R.id.itemClueEmailSearchHeader_count));
        App.click(App.row(search.findViewById(R.id.clueEmailSearch_recycleView), 1).findViewById(R.id.itemClueEmailSearchByLinkedIn_btn));
        App.click(App.dialog(search).findViewById(R.id.dialogCommonText_rightText));
        assertTrue(App.texts(search).contains("maria.gomez@luzdelsur.mx"));
        assertEquals("共 1 个邮箱，已解锁 1 个，已验证 0 个", App.text(search, R.id.itemClueEmailSearchHeader_count));
        // Checking it reads its state on the row and counts it in the header.
        App.credit(Leads.USER, "emailCheck", 1);
        App.click(App.row(search.findViewById(R.id.clueEmailSearch_recycleView), 1).findViewById(R.id.itemClueEmailSearchByLinkedIn_btn));
        App.click(App.dialog(search).findViewById(R.id.dialogCommonText_rightText));
        assertEquals("邮箱可用", App.text(App.row(search.findViewById(R.id.clueEmailSearch_recycleView), 1), R.id.itemClueEmailSearchByLinkedIn_btn));
        assertEquals("共 1 个邮箱，已解锁 1 个，已验证 1 个", App.text(search, R.id.itemClueEmailSearchHeader_count));
    }

    @Test
    public void findsAddressesByASocialProfileOrANameAndWebsite() {
        MainActivity main = Leads.startLoggedIn();
        ClueEmailSearchActivity.startAction(main, ClueSearchEmailEnum.SOCIAL, "", "", false);
        Activity search = App.next(main);
        App.type(((CommonEditText) search.findViewById(R.id.clueEmailSearch_edit)).getEditTextView(), "linkedin.com/in/maria-gomez");
        App.click(search.findViewById(R.id.clueEmailSearch_searchBtn));
        assertTrue(App.texts(search).contains("maria.gomez@luzdelsur.mx"));

        // A name and a website: the website's addresses.
        ClueEmailSearchActivity.startAction(main, ClueSearchEmailEnum.NAME, "", "", false);
        search = App.next(main);
        App.type(((CommonEditText) search.findViewById(R.id.clueEmailSearch_edit)).getEditTextView(), "brightway-lighting.com");
        App.type(((CommonEditText) search.findViewById(R.id.clueEmailSearch_edit1)).getEditTextView(), "Anna");
        App.type(((CommonEditText) search.findViewById(R.id.clueEmailSearch_edit2)).getEditTextView(), "Lee");
        App.click(search.findViewById(R.id.clueEmailSearch_searchBtn));
        // The person named heads the list; the domain's other address follows.
        assertEquals("anna.lee@brightway-lighting.com", App.text(search, R.id.itemClueEmailSearchHeader_nameEmail));
        assertEquals("共 1 个邮箱，已解锁 1 个，已验证 0 个", App.text(search, R.id.itemClueEmailSearchHeader_count));

        // A website's addresses made a new customer's contacts: the rows read 已添加 after.
        search = searchSite(main);
        RecyclerView rows = search.findViewById(R.id.clueEmailSearch_recycleView);
        assertEquals("共 3 个邮箱，已验证 0 个", App.text(search, R.id.itemClueEmailSearchHeader_count));
        assertEquals("未添加", App.text(App.row(rows, 1), R.id.itemClueEmailSearchByUrl_addStateTx));
        // A check paid from the balance stays on the address: the site searched again reads it checked.
        App.credit(Leads.USER, "emailCheck", 1);
        App.click(App.row(rows, 1).findViewById(R.id.itemClueEmailSearchByUrl_btn));
        App.click(App.dialog(search).findViewById(R.id.dialogCommonText_rightText));
        search = searchSite(main);
        rows = search.findViewById(R.id.clueEmailSearch_recycleView);
        assertEquals("共 3 个邮箱，已验证 1 个", App.text(search, R.id.itemClueEmailSearchHeader_count));
        assertEquals("邮箱可用", App.text(App.row(rows, 1), R.id.itemClueEmailSearchByUrl_stateWord));
        App.click(search.findViewById(R.id.clueEmailSearch_addNewCustom));
        Activity add = App.next(search);
        App.type(add.findViewById(R.id.clueEmailAdd_customNameEdit), "Brightway Lighting LLC");
        App.click(add.findViewById(R.id.clueEmailAdd_allocationTx));
        App.pick(Leads.USER);
        App.click(add.findViewById(R.id.clueEmailAdd_submit));
        assertEquals(3, App.records("contactemail").size());
        assertEquals("已添加", App.text(App.row(rows, 1), R.id.itemClueEmailSearchByUrl_addStateTx));
        // The address that came with no name is the contact's name.
        Activity customers = App.openCrmTile(main, "客户");
        App.click(App.findText(customers, "Brightway Lighting LLC"));
        assertTrue(App.texts(App.row(App.page(App.next(customers), CustomerContactsFragment.class).findViewById(R.id.recycler_view), 2))
                .contains("info@brightway-lighting.com"));

        // Another company searching the site sees the address unchecked.
        App.switchAccount(main, "chen@other.example");
        search = searchSite(main);
        assertEquals("共 3 个邮箱，已验证 0 个", App.text(search, R.id.itemClueEmailSearchHeader_count));
        assertEquals("校验邮箱", App.text(App.row(search.findViewById(R.id.clueEmailSearch_recycleView), 1), R.id.itemClueEmailSearchByUrl_btn));
    }

    /** The search by website opened and brightway-lighting.com searched. */
    private static Activity searchSite(MainActivity main) {
        ClueEmailSearchActivity.startAction(main, ClueSearchEmailEnum.URL, "", "", false);
        Activity search = App.next(main);
        App.type(((CommonEditText) search.findViewById(R.id.clueEmailSearch_edit)).getEditTextView(), "brightway-lighting.com");
        App.click(search.findViewById(R.id.clueEmailSearch_searchBtn));
        return search;
    }
}
