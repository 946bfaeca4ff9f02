package com.drasavel.crm.abker.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.followrecord.AddFollowRecord2Activity;
import com.drasavel.crm.abker.fragment.customer.new_customer.ConnectionObjectFragment;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A customer's follow-up records added (with a photo and a reminder), listed, viewed and edited. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = App.SCREEN)
public class FollowRecordTest {

    /**
     * The follow-up tab of a customer: a record needs its content; saved with a way of contact and a
     * photo, it is listed and shown with its contact and photo; the edit form (whose button the
     * detail screen hides, so opened directly) loads it and saves the change.
     */
    @Test
    public void addsViewsAndEditsAFollowUp() throws Exception {
        MainActivity main = App.startLoggedIn();
        App.addCustomer("Acme Trading", 0, "Jane Roe");
        Activity list = App.openCrmTile(main, "客户");
        App.click(App.findText(list, "Acme Trading"));
        Activity detail = App.next(list);
        App.click(App.findText(detail, "联络记录"));
        View fab = App.page(detail, ConnectionObjectFragment.class).findViewById(R.id.fab);
        assertTrue(fab.isShown()); // no follow-up yet
        assertEquals("添加跟进记录", fab.getContentDescription());
        App.click(fab);
        Activity add = App.next(detail);
        assertTrue(App.texts(add).contains("Jane Roe"));
        App.click(add.findViewById(R.id.follow_contact_mode_view));
        App.click(App.findText(App.dialog(), "拜访"));
        App.click(App.dialog().findViewById(R.id.ok_tv));
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请输入跟进内容", App.toast());
        App.type(add.findViewById(R.id.follow_content).findViewById(R.id.dt_value), "Met at the fair");
        pickPhoto(add, "booth.png");
        App.click(add.findViewById(R.id.follow_remind_view));
        App.click(App.findText(App.dialog(), "确定"));
        List<String> remind = App.texts(add.findViewById(R.id.follow_remind_view));
        App.click(add.findViewById(R.id.nav_save_button));
        assertEquals("添加跟进记录成功", App.toast());
        JsonObject fu = App.records("fu").get(0);
        assertEquals(App.records("custom").get(0).get("id"), fu.get("customId"));
        assertEquals(3, fu.get("fuKindId").getAsInt());

        App.returnTo(detail);
        View page = App.page(detail, ConnectionObjectFragment.class);
        assertTrue(App.texts(page).contains("联络方式：拜访"));
        App.click(App.findText(page, "洽谈内容：Met at the fair"));
        Activity view = App.next(detail);
        assertTrue(App.texts(view).containsAll(Arrays.asList("Jane Roe", "拜访", "Met at the fair", "booth.png")));
        assertTrue(App.texts(view).containsAll(remind));

        Intent edit = new Intent(view, AddFollowRecord2Activity.class)
                .putExtra("fuId", fu.get("fuId").getAsInt()).putExtra("customId", fu.get("customId").getAsInt())
                .putExtra("isFromEdit", true);
        Activity form = App.launch(edit);
        App.settle();
        TextView content = form.findViewById(R.id.follow_content).findViewById(R.id.dt_value);
        assertEquals("Met at the fair", content.getText().toString());
        App.type(content, "Samples asked");
        App.click(form.findViewById(R.id.nav_save_button));
        assertEquals("编辑跟进记录成功", App.toast());
        assertEquals("Samples asked", App.records("fu").get(0).get("content").getAsString());
        assertEquals(1, App.records("customfile").size());
        assertTrue(App.texts(page).contains("洽谈内容：Samples asked"));
    }

    /** Picks a photo in the image grid's picker (the device's gallery hands one back). */
    public static void pickPhoto(Activity form, String name) throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        App.click(App.findText(form, "+"));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setMimeType("image/png");
        Intent picked = PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
        Intent started = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(form).receiveResult(started, Activity.RESULT_OK, picked);
        App.settle();
    }
}
