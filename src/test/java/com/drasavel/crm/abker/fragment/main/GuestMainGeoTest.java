package com.drasavel.crm.abker.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.inquiry.InquiryCustomDialog;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The GEO tab's diagnosis lead and the custom inquiry package request. */
@RunWith(AppTestRunner.class)
public class GuestMainGeoTest {

    @Test
    public void aGeoDiagnosisLeadIsSentFromTheGeoTab() {
        MainActivity main = App.start();
        App.showTab(main, 0);
        // Logged out, the tab shows the marketing view; its button leads to the Mine tab.
        View cta = main.findViewById(R.id.geo_marketing_cta_button);
        assertNotNull(cta);
        // The button drops taps that come too fast after another one; the user reads first.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        App.click(cta);
        assertEquals(4, ((ViewPager2) main.findViewById(R.id.main_viewPager)).getCurrentItem());

        App.login(main, "li@example.com", "secret");
        App.showTab(main, 0);
        // The form checks its fields before anything is sent.
        App.click(main.findViewById(R.id.geoHomeLeadForm_submit));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(App.records("inquirydemand").isEmpty());

        App.type(main.findViewById(R.id.geoHomeLeadForm_nameInput), "Li Wei");
        App.type(main.findViewById(R.id.geoHomeLeadForm_companyInput), "Bright Lighting Co");
        App.type(main.findViewById(R.id.geoHomeLeadForm_phoneInput), "13800138000");
        App.click(main.findViewById(R.id.geoHomeLeadForm_submit));
        JsonObject lead = App.records("inquirydemand").get(0);
        assertEquals("Li Wei", lead.getAsJsonObject("contactPersonDto").get("name").getAsString());
        assertEquals("13800138000", lead.getAsJsonObject("contactPersonDto").get("phone").getAsString());
        assertEquals("Bright Lighting Co", lead.get("demand").getAsString());
        assertEquals("INQUIRY_SERVICE", lead.get("commodityCategory").getAsString());
        assertEquals("GEO诊断", lead.get("pageVersion").getAsString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.geoHomeLeadForm_successContent).getVisibility());
    }

    @Test
    public void aCustomInquiryPackageIsRequested() {
        MainActivity main = App.start();
        // Opened as the GEO tab's product switch opens it (that switch only shows in the collection
        // mode, which is never set).
        DialogFactory.getInstance().showDialogFragment(main, InquiryCustomDialog.newInstance("", "", "定制产品"));
        App.idle();
        View dialog = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof InquiryCustomDialog) {
                dialog = f.getView();
            }
        }
        assertNotNull(dialog);
        App.type(dialog.findViewById(R.id.inquiryCustom_name), "Li Wei");
        App.type(dialog.findViewById(R.id.inquiryCustom_phone), "13800138000");
        App.type(dialog.findViewById(R.id.inquiryCustom_message), "200 inquiries a month about LED panels");
        App.click(dialog.findViewById(R.id.inquiryCustom_submit));
        JsonObject request = App.records("inquirydemand").get(0);
        assertEquals("200 inquiries a month about LED panels", request.get("demand").getAsString());
        assertEquals("Li Wei", request.getAsJsonObject("contactPersonDto").get("name").getAsString());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
