package com.drasavel.crm.abker.activity.guest;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 51: my clues and their contacts. */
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
}
