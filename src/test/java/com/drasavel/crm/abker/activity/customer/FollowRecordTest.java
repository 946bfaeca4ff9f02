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
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddContactEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerRequestEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.CustomerEntity;
import com.drasavel.crm.abker.request.Request;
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

/** Job 28: a customer's follow-up records added (with a photo), listed, viewed and edited. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Crm.SCREEN)
public class FollowRecordTest {

    /**
     * The follow-up tab of a customer: a record needs its content; saved with a way of contact and a
     * photo, it is listed and shown with its contact and photo; the edit form (whose button the
     * detail screen hides, so opened directly) loads it and saves the change.
     */
    @Test
    public void addsViewsAndEditsAFollowUp() throws Exception {
        MainActivity main = Crm.startLoggedIn();
        addCustomerWithContact("Acme Trading", "Jane Roe");
        Activity list = Crm.tile(main, "客户");
        Crm.click(Crm.find(list, "Acme Trading"));
        Activity detail = Crm.next(list);
        Crm.click(Crm.find(detail, "联络记录"));
        Crm.click(Crm.page(detail, ConnectionObjectFragment.class).findViewById(R.id.fab));
        Activity add = Crm.next(detail);
        assertTrue(Crm.texts(add).contains("Jane Roe"));
        Crm.click(add.findViewById(R.id.follow_contact_mode_view));
        Crm.click(Crm.find(Crm.dialog(), "拜访"));
        Crm.click(Crm.dialog().findViewById(R.id.ok_tv));
        Crm.click(add.findViewById(R.id.nav_save_button));
        assertEquals("请输入跟进内容", Crm.toast());
        Crm.type(add.findViewById(R.id.follow_content).findViewById(R.id.dt_value), "Met at the fair");
        pickPhoto(add, "booth.png");
        Crm.click(add.findViewById(R.id.nav_save_button));
        assertEquals("添加跟进记录成功", Crm.toast());
        JsonObject fu = App.records("fu").get(0);
        assertEquals(App.records("custom").get(0).get("id"), fu.get("customId"));
        assertEquals(3, fu.get("fuKindId").getAsInt());

        App.returnTo(detail);
        View page = Crm.page(detail, ConnectionObjectFragment.class);
        assertTrue(Crm.texts(page).contains("联络方式：拜访"));
        Crm.click(Crm.find(page, "洽谈内容：Met at the fair"));
        Activity view = Crm.next(detail);
        assertTrue(Crm.texts(view).containsAll(Arrays.asList("Jane Roe", "拜访", "Met at the fair", "booth.png")));

        Intent edit = new Intent(view, AddFollowRecord2Activity.class)
                .putExtra("fuId", fu.get("fuId").getAsInt()).putExtra("customId", fu.get("customId").getAsInt())
                .putExtra("isFromEdit", true);
        Activity form = App.launch(edit);
        Crm.settle();
        TextView content = form.findViewById(R.id.follow_content).findViewById(R.id.dt_value);
        assertEquals("Met at the fair", content.getText().toString());
        Crm.type(content, "Samples asked");
        Crm.click(form.findViewById(R.id.nav_save_button));
        assertEquals("编辑跟进记录成功", Crm.toast());
        assertEquals("Samples asked", App.records("fu").get(0).get("content").getAsString());
        assertEquals(1, App.records("customfile").size());
        assertTrue(Crm.texts(page).contains("洽谈内容：Samples asked"));
    }

    /** Picks a photo in the image grid's picker (the device's gallery hands one back). */
    static void pickPhoto(Activity form, String name) throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Crm.click(Crm.find(form, "+"));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setMimeType("image/png");
        Intent picked = PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
        Intent started = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(form).receiveResult(started, Activity.RESULT_OK, picked);
        Crm.settle();
    }

    static void addCustomerWithContact(String name, String contact) {
        CustomerEntity custom = new CustomerEntity();
        custom.setName(name);
        custom.setCustomFromId(5);
        AddContactEntity person = new AddContactEntity();
        person.setName(contact);
        AddCustomerRequestEntity entity = new AddCustomerRequestEntity();
        entity.setCustom(custom);
        entity.setContact(person);
        assertTrue(Request.customService.addCustom1(entity).blockingFirst().success);
    }
}
