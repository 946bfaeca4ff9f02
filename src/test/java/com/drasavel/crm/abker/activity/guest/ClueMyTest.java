package com.drasavel.crm.abker.activity.guest;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** My clues and their contacts. */
@RunWith(AppTestRunner.class)
public class ClueMyTest {

    @Test
    public void listsMyCluesAndOpensTheirContacts() {
        MainActivity main = Leads.startLoggedIn();
        Activity clues = App.openCrmTile(main, "我的线索");
        RecyclerView list = clues.findViewById(R.id.listRefresh_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("Harbor Tools Pty Ltd", App.text(first, R.id.itemClue_customerName));
        assertEquals("海关数据", App.text(first, R.id.itemClue_source));
        assertEquals("Mia Carter", App.text(first, R.id.itemClue_contactName));

        // Two contacts: "more" lists them all.
        App.click(first.findViewById(R.id.itemClue_moreContact));
        Activity contacts = App.next(clues);
        RecyclerView people = contacts.findViewById(R.id.listNormal_recycler);
        assertEquals(2, people.getAdapter().getItemCount());
        assertEquals("Leo Grant", App.text(App.row(people, 1), R.id.itemClueContact_contactName));
    }

    /** A clue saved with no contact (a mined customer added with none ticked) is listed with a placeholder. */
    @Test
    public void listsAClueSavedWithoutContacts() {
        MainActivity main = Leads.startLoggedIn();
        Map<String, Object> company = new HashMap<>();
        company.put("companyName", "Nordic Pumps AB");
        Map<String, Object> clue = new HashMap<>();
        clue.put("extCompanyInfo", company);
        clue.put("type", "INTELLIGENCEMINING");
        clue.put("contactPersons", new ArrayList<>());
        assertEquals(200, Request.customsNewService.companyCluesAddClues(clue).blockingFirst().code);

        Activity clues = App.openCrmTile(main, "我的线索");
        RecyclerView list = clues.findViewById(R.id.listRefresh_recycler);
        assertEquals(3, list.getAdapter().getItemCount());
        View added = App.row(list, 0);
        assertEquals("Nordic Pumps AB", App.text(added, R.id.itemClue_customerName));
        assertEquals("-", App.text(added, R.id.itemClue_contactName));
    }
}
