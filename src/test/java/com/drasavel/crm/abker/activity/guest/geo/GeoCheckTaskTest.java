package com.drasavel.crm.abker.activity.guest.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.request.RequestNew;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** GEO detection tasks, opened by explicit intent (the GEO "collection" mode that leads here is never set). */
@RunWith(AppTestRunner.class)
public class GeoCheckTaskTest {

    @Test
    public void aTaskIsCreatedListedEditedAndStarted() {
        MainActivity main = App.startLoggedIn();
        GeoCheckListActivity list = (GeoCheckListActivity) App.launch(new Intent(main, GeoCheckListActivity.class));
        list.findViewById(R.id.title_right_text).performClick();
        GeoCheckFormActivity form = (GeoCheckFormActivity) App.next(list);

        // The form checks its fields in order; an empty company name stops the submit.
        form.findViewById(R.id.geoCheckForm_submitBtn).performClick();
        App.idle();
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        assertTrue(App.records("geotask").isEmpty());

        fill(form, R.id.geoCheckForm_companyInput, "Bright Lighting Co");
        fill(form, R.id.geoCheckForm_brandInput, "Bright");
        fill(form, R.id.geoCheckForm_companyDescriptionInput, "LED panel lights for offices");
        fill(form, R.id.geoCheckForm_domainInput, "https://www.bright.example/");
        fill(form, R.id.geoCheckForm_positioningInput, "Reliable office lighting");
        fill(form, R.id.geoCheckForm_productInput, "LED panel，downlight");
        fill(form, R.id.geoCheckForm_marketInput, "Germany，France");
        form.findViewById(R.id.geoCheckForm_submitBtn).performClick();
        App.idle();
        List<JsonObject> tasks = App.records("geotask");
        assertEquals(1, tasks.size());
        assertEquals("www.bright.example", tasks.get(0).getAsJsonArray("domains").get(0).getAsString());
        assertEquals("NOT_STARTED", tasks.get(0).get("status").getAsString());

        // The list shows the new task under "待提交"; its row opens the report.
        list = (GeoCheckListActivity) App.launch(new Intent(main, GeoCheckListActivity.class));
        RecyclerView rows = list.findViewById(R.id.geoCheckList_recyclerView);
        App.layout(rows);
        assertEquals(1, rows.getAdapter().getItemCount());
        TextView company = rows.getChildAt(0).findViewById(R.id.itemGeoCheck_company);
        assertEquals("Bright Lighting Co", company.getText().toString());
        assertTrue(App.text(rows.getChildAt(0), R.id.itemGeoCheck_checkedAt).matches("提交时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        rows.getChildAt(0).performClick();
        GeoCheckDetailsActivity details = (GeoCheckDetailsActivity) App.next(list);
        assertEquals("Germany、France", App.text(details, R.id.geoCheckDetail_metaMarketValue));

        // A task not started yet can be edited: the form comes back filled and saves to the same task.
        details.findViewById(R.id.title_right_text).performClick();
        GeoCheckFormActivity edit = (GeoCheckFormActivity) App.next(details);
        EditText companyInput = edit.findViewById(R.id.geoCheckForm_companyInput);
        assertEquals("Bright Lighting Co", companyInput.getText().toString());
        fill(edit, R.id.geoCheckForm_companyInput, "Bright Lighting Ltd");
        edit.findViewById(R.id.geoCheckForm_submitBtn).performClick();
        App.idle();
        assertEquals(1, App.records("geotask").size());
        assertEquals("Bright Lighting Ltd", App.records("geotask").get(0).get("companyName").getAsString());
        assertEquals("[\"Germany\",\"France\"]", App.records("geotask").get(0).get("target_markets").toString());

        // Started, the task is checked: its report scores what its input fills (no brand identifiers).
        details.findViewById(R.id.geoCheckDetail_primaryBtn).performClick();
        App.idle();
        assertEquals("SUCCEEDED", App.records("geotask").get(0).get("status").getAsString());
        assertEquals("84", App.text(details, R.id.geoCheckDetail_headerScore));
        assertEquals("15分", App.text(details, R.id.geoCheckDetail_moduleAssetScore));
        assertEquals("5分", App.text(details, R.id.geoCheckDetail_moduleSignalScore));
        assertEquals("44分", App.text(details, R.id.geoCheckDetail_moduleAiScore));
        // The whole report is bound: the progress card is gone, the sub-results score the input too.
        assertEquals("重新检测", App.text(details, R.id.geoCheckDetail_primaryBtn));
        assertEquals(View.GONE, details.findViewById(R.id.geoCheckDetail_statusCard).getVisibility());
        assertNotNull(App.findText(details.findViewById(R.id.geoCheckDetail_moduleAssetContainer), "10/10"));
        assertNotNull(App.findText(details.findViewById(R.id.geoCheckDetail_moduleSeoContainer), "5/5"));
        // Each analysed part is graded by its score (positioning and products both 10/10).
        List<String> asset = App.texts(details.findViewById(R.id.geoCheckDetail_moduleAssetContainer));
        assertTrue(asset.contains("评级：优秀") && !asset.contains("评级：--"));

        // The checked task is listed under "已完成".
        list = (GeoCheckListActivity) App.launch(new Intent(main, GeoCheckListActivity.class));
        App.tab(list.findViewById(R.id.geoCheckList_indicator), "已完成");
        rows = list.findViewById(R.id.geoCheckList_recyclerView);
        App.layout(rows);
        assertEquals(1, rows.getAdapter().getItemCount());

        // Another company on the same phone lists none of li's tasks, and can't stop one.
        App.switchAccount(main, "chen@other.example");
        list = (GeoCheckListActivity) App.launch(new Intent(main, GeoCheckListActivity.class));
        App.tab(list.findViewById(R.id.geoCheckList_indicator), "已完成");
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.geoCheckList_recyclerView)).getAdapter()).getData().size());
        Map<String, Object> stop = new HashMap<>();
        stop.put("taskId", tasks.get(0).get("id").getAsString());
        stop.put("action", "NOT_STARTED");
        RequestNew.geoDetectionService.changeTaskStatus(stop).blockingFirst();
        assertEquals("SUCCEEDED", App.records("geotask").get(0).get("status").getAsString());
    }

    private static void fill(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
