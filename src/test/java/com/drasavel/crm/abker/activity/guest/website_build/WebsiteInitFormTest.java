package com.drasavel.crm.abker.activity.guest.website_build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.drasavel.crm.abker.widght.dialog.CommonListSingleDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** One-click website building form (explicit intent; the GEO collection mode is never set). */
@RunWith(AppTestRunner.class)
public class WebsiteInitFormTest {

    @Test
    public void theFormIsFilledWithIndustryProductAndTemplateAndSubmitted() {
        MainActivity main = App.start();
        WebsiteInitFormActivity form = (WebsiteInitFormActivity) App.launch(new Intent(main, WebsiteInitFormActivity.class));
        TextView template = form.findViewById(R.id.tv_template);
        assertEquals("工业制造模板", template.getText().toString());

        // Required fields are checked in order; nothing is sent without a company name.
        form.findViewById(R.id.btn_form_submit).performClick();
        App.idle();
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        assertTrue(App.records("logininitializeform").isEmpty());

        ((EditText) form.findViewById(R.id.et_company_name)).setText("Bright Lighting Co");
        ((EditText) form.findViewById(R.id.et_profile)).setText("We make LED panel lights.");

        form.findViewById(R.id.rl_init_form_industry).performClick();
        App.idle();
        View industry = App.page(form, CommonListSingleDialog.class);
        industry.findViewById(R.id.dialogCommonList_rightText).performClick();
        App.idle();
        assertEquals("机械设备", ((TextView) form.findViewById(R.id.tv_industry)).getText().toString());

        // Products come from the HS code search: the first hit is ticked and confirmed.
        form.findViewById(R.id.rl_init_form_product).performClick();
        App.idle();
        View picker = App.page(form, WebsiteProductPickerDialog.class);
        ((CommonEditText) picker.findViewById(R.id.searchEdit)).editText.setText("LED");
        App.idle();
        RecyclerView hits = picker.findViewById(R.id.recycleView);
        App.layout(hits);
        assertEquals(1, hits.getAdapter().getItemCount());
        hits.getChildAt(0).performClick();
        App.idle();
        picker.findViewById(R.id.title_right_text).performClick();
        App.idle();
        assertEquals("LED灯具", ((TextView) form.findViewById(R.id.tv_product)).getText().toString());

        form.findViewById(R.id.rl_init_form_template).performClick();
        App.idle();
        View templates = App.page(form, WebsiteFormTemplateDialog.class);
        RecyclerView rows = templates.findViewById(R.id.recycleView);
        App.layout(rows);
        rows.getChildAt(1).findViewById(R.id.use_btn).performClick();
        App.idle();
        assertEquals("消费电子模板", template.getText().toString());

        form.findViewById(R.id.btn_form_submit).performClick();
        App.idle();
        JsonObject stored = App.records("logininitializeform").get(0);
        assertEquals("Bright Lighting Co", stored.get("companyName").getAsString());
        assertEquals("tpl-102", stored.get("webpageTemplateId").getAsString());
        assertEquals("ind-1", stored.getAsJsonArray("industry").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("940540", stored.getAsJsonArray("product").get(0).getAsJsonObject().get("hsCode").getAsString());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Opened again, the form shows what was stored, its template named.
        form = (WebsiteInitFormActivity) App.launch(new Intent(main, WebsiteInitFormActivity.class));
        assertEquals("Bright Lighting Co", ((EditText) form.findViewById(R.id.et_company_name)).getText().toString());
        assertEquals("机械设备", App.text(form, R.id.tv_industry));
        assertEquals("LED灯具", App.text(form, R.id.tv_product));
        assertEquals("消费电子模板", App.text(form, R.id.tv_template));

        // Sent again, it edits the stored form.
        ((EditText) form.findViewById(R.id.et_company_name)).setText("Bright Lighting Ltd");
        form.findViewById(R.id.btn_form_submit).performClick();
        App.idle();
        assertEquals(1, App.records("logininitializeform").size());
        assertEquals("Bright Lighting Ltd", App.records("logininitializeform").get(0).get("companyName").getAsString());
    }

    /** Turned while a picker is open, the form closes the picker, which no longer has the form to answer. */
    @Test
    public void aRotationClosesTheOpenPickers() {
        MainActivity main = App.start();
        ActivityController<WebsiteInitFormActivity> form = Robolectric.buildActivity(WebsiteInitFormActivity.class, new Intent(main, WebsiteInitFormActivity.class)).setup();
        App.idle();
        form.get().findViewById(R.id.rl_init_form_template).performClick();
        App.idle();
        form.recreate();
        App.idle();
        assertNull(form.get().getSupportFragmentManager().findFragmentByTag("WebsiteFormTemplateDialog"));
        form.get().findViewById(R.id.rl_init_form_product).performClick();
        App.idle();
        form.recreate();
        App.idle();
        assertNull(form.get().getSupportFragmentManager().findFragmentByTag("WebsiteProductPickerDialog"));
    }
}
