package com.drasavel.crm.abker.activity.guest.mining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.guest.Leads;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** AI mining tasks: the points left, create after the keyword check, stop, read the log. */
@RunWith(AppTestRunner.class)
public class MiningTaskTest {

    @Test
    public void createsATaskOnceItsKeywordPassesTheCheckThenStopsOneAndReadsItsLog() {
        MainActivity main = Leads.startLoggedIn();
        Activity mining = App.openCrmTile(main, "智能挖掘");
        App.credit(Leads.USER, "mining", 5);
        // A task is made for an inquiry package the account bought.
        App.credit(Leads.USER, "C01", 1);
        App.click(mining.findViewById(R.id.title_right_text));
        assertTrue(App.texts(App.dialog(mining)).contains("挖掘点数余额：5"));
        App.click(App.dialog(mining).findViewById(R.id.dialogCommonText_leftText));
        App.click(App.findText(mining.getWindow().getDecorView(), "任务管理"));
        RecyclerView tasks = mining.findViewById(R.id.miningTask_recycleView);
        assertEquals("执行中", App.text(App.row(tasks, 0), R.id.itemTask_status));

        App.click(mining.findViewById(R.id.miningTask_create));
        Activity create = App.next(mining);
        App.type(create.findViewById(R.id.miningTask_keywordET), "product");
        App.click(create.findViewById(R.id.miningTask_submit));
        assertEquals("请选择询盘速递", App.toast());
        App.click(create.findViewById(R.id.miningTask_category));
        App.click(App.dialog(create).findViewById(R.id.dialogCommonList_rightText));
        assertEquals("太阳能板", App.text(create.getWindow().getDecorView(), R.id.miningTask_category));

        // A word the checker turns down: its suggestions show and nothing is added.
        App.click(create.findViewById(R.id.miningTask_submit));
        assertEquals("关键词过于宽泛\n建议：solar panel", App.text(create.getWindow().getDecorView(), R.id.miningTask_errorTV));
        assertEquals(1, App.records("miningplan").size());

        App.type(create.findViewById(R.id.miningTask_keywordET), "solar panel");
        // The count chosen shows chosen, the others not.
        App.click(create.findViewById(R.id.miningTask_num50));
        assertTrue(create.findViewById(R.id.miningTask_num50).isSelected());
        assertFalse(create.findViewById(R.id.miningTask_num5).isSelected());
        App.click(create.findViewById(R.id.miningTask_submit));
        JsonObject plan = App.records("miningplan").get(0);
        assertEquals(50, plan.get("targetCount").getAsInt());
        assertEquals("[\"solar panel\"]", plan.get("keywords").toString());
        assertEquals("C01", plan.get("categoryId").getAsString());
        assertEquals("NOT_STARTED", plan.get("taskStatus").getAsString());
        App.close(create);
        assertEquals(2, tasks.getAdapter().getItemCount());

        View old = App.row(tasks, 1);
        App.click(old.findViewById(R.id.itemTask_stop));
        assertEquals("STOPPED", App.records("miningplan").get(1).get("taskStatus").getAsString());
        assertEquals("已停止", App.text(App.row(tasks, 1), R.id.itemTask_status));

        App.click(App.row(tasks, 1));
        Activity details = App.next(mining);
        RecyclerView log = details.findViewById(R.id.taskLog_recyclerView);
        assertEquals(2, log.getAdapter().getItemCount());

        // An HS code is checked as itself: no word of the checker's list, so the plan is added.
        App.click(mining.findViewById(R.id.miningTask_create));
        create = App.next(mining);
        App.click(create.findViewById(R.id.miningTask_codeTab));
        App.type(create.findViewById(R.id.miningTask_keywordET), "6109");
        App.click(create.findViewById(R.id.miningTask_category));
        App.click(App.dialog(create).findViewById(R.id.dialogCommonList_rightText));
        App.click(create.findViewById(R.id.miningTask_submit));
        assertEquals("[\"6109\"]", App.records("miningplan").get(0).get("hsCodes").toString());

        // The task search finds the tasks by a word of their keywords.
        App.close(create);
        App.type(((CommonEditText) mining.findViewById(R.id.miningTask_edit)).getEditTextView(), "solar");
        App.click(mining.findViewById(R.id.miningTask_searchBtn));
        assertEquals(2, tasks.getAdapter().getItemCount());
    }

    /** A task's detail turned (the system builds it anew with its pages): its customers, log and settings come back. */
    @Test
    public void taskDetailSurvivesARotation() {
        MainActivity main = Leads.startLoggedIn();
        Activity mining = App.openCrmTile(main, "智能挖掘");
        App.click(App.findText(mining.getWindow().getDecorView(), "任务管理"));
        App.click(App.row(mining.findViewById(R.id.miningTask_recycleView), 0));
        Intent open = Shadows.shadowOf(mining).getNextStartedActivity();
        ActivityController<MiningTaskDetailsActivity> details = Robolectric.buildActivity(MiningTaskDetailsActivity.class, open).setup();
        App.settle();
        List<String> shown = App.texts(details.get());
        assertTrue(shown.toString(), shown.contains("solar panel"));
        details.recreate();
        App.settle();
        assertEquals(shown, App.texts(details.get()));
    }
}
