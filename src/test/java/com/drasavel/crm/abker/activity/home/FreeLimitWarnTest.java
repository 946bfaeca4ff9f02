package com.drasavel.crm.abker.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.modelbean.free_limit.LimitReasonModel;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.viewmodel.free_check.ApplyExtensionViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The free-trial warning (nothing in the program opens it: an explicit intent with the
 * reasons its view model lists from the server) needs a reason, then sends the chosen reasons' ids.
 */
@RunWith(AppTestRunner.class)
public class FreeLimitWarnTest {

    @Test
    public void extensionRequestNeedsAReasonThenSendsTheChosenIds() {
        MainActivity main = App.startLoggedIn();
        ApplyExtensionViewModel reasonsModel = new ApplyExtensionViewModel();
        reasonsModel.selectApplyExtensionList();
        App.idle();
        List<LimitReasonModel> reasons = reasonsModel.getLimitReasons();
        assertTrue(reasons.size() > 3);
        FreeLimitWarnActivity.startAction(main, GsonUtils.getGson().toJson(reasons));
        Activity warn = App.next(main);
        RecyclerView list = warn.findViewById(R.id.recycle_view);
        assertEquals(reasons.size(), list.getAdapter().getItemCount());

        App.click(warn.findViewById(R.id.submit_btn));
        assertEquals("请选择延期原因", ShadowToast.getTextOfLatestToast());
        assertTrue(App.records("applyextension").isEmpty());

        App.click(App.findText(list, reasons.get(0).getDesc()));
        App.click(App.findText(list, reasons.get(1).getDesc()));
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.item_dialog_checkbox)).isChecked());
        assertTrue(((CheckBox) list.getChildAt(1).findViewById(R.id.item_dialog_checkbox)).isChecked());
        assertFalse(((CheckBox) list.getChildAt(2).findViewById(R.id.item_dialog_checkbox)).isChecked());
        // Taps within 800 ms of the last accepted one are dropped (OnMultiClickListener): wait it out.
        long since = System.currentTimeMillis();
        while (System.currentTimeMillis() - since < 800) {
            App.idle();
        }
        App.click(warn.findViewById(R.id.submit_btn));
        assertEquals("申请提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(warn.isFinishing());
        assertEquals(reasons.get(0).getId() + "," + reasons.get(1).getId(),
                App.records("applyextension").get(0).get("reasonIds").getAsString());

        // The expiry reminder shows while nothing is paid for.
        reasonsModel.checkEndDaysLimit();
        App.idle();
        assertEquals(1, reasonsModel.getIsShowTipPage());
        App.credit("li@example.com", "member", 1);
        reasonsModel.checkEndDaysLimit();
        App.idle();
        assertEquals(0, reasonsModel.getIsShowTipPage());
    }
}
