package com.drasavel.crm.abker.activity.home.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.guest.Leads;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Recommended customers: shown to members only; list, detail, add to my customers. */
@RunWith(AppTestRunner.class)
public class RecommendTest {

    @Test
    public void aNewAccountHasNoRecommendTile() {
        MainActivity main = Leads.startLoggedIn();
        App.click(main.findViewById(R.id.main_middle_btn));
        assertNull(App.findText(main.getWindow().getDecorView(), "智能推荐"));
    }

    @Test
    @Config(qualifiers = App.SCREEN)
    public void aMemberAddsARecommendedClientToItsCustomers() {
        App.credit(Leads.USER, "member", 1);
        MainActivity main = Leads.startLoggedIn();
        Activity recommend = App.openCrmTile(main, "智能推荐");
        RecyclerView list = recommend.findViewById(R.id.recycle_view);
        assertEquals(2, list.getAdapter().getItemCount());

        App.click(App.row(list, 1));
        Activity detail = App.next(recommend);
        assertTrue(App.texts(detail).contains("Kungsgatan 3, Stockholm"));
        // The first visit lays a guide over it, saying how to use it.
        assertTrue(App.texts(detail).contains("知道了"));
        App.click(App.findText(detail, "知道了"));
        // Its address's mail button reads 邮件; a finger on it asks to add the client first.
        App.touch(App.findText((View) App.findText(detail, "info@nordicsolar.example").getParent(), "邮件"));
        assertEquals("请先添加到我的客户", App.toast());
        App.click(detail.findViewById(R.id.recommendDetail_add));
        App.click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv));
        JsonObject customer = App.records("custom").get(0);
        assertEquals("Nordic Solar AB", customer.get("name").getAsString());
        assertEquals("Sweden", customer.get("country").getAsString());
        TextView add = detail.findViewById(R.id.recommendDetail_add);
        assertEquals("已添加为客户", add.getText().toString());
        assertFalse(add.isEnabled());
    }
}
