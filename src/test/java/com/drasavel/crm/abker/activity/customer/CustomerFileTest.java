package com.drasavel.crm.abker.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.fragment.customer.new_customer.CustomerFileFragment;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.file.FileModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The files attached to a customer's follow-ups are its files; a picture and a file are opened for viewing. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = App.SCREEN)
public class CustomerFileTest {

    @Test
    public void listsAndOpensACustomersFiles() throws Exception {
        MainActivity main = App.startLoggedIn();
        App.addCustomer("Acme Trading", 0, "Jane Roe");
        App.addCustomer("Borealis Foods", 0, "Bo Li");
        int acme = App.records("custom").get(1).get("id").getAsInt();
        int borealis = App.records("custom").get(0).get("id").getAsInt();
        attach(acme, "price-list.pdf", "%PDF-1.4 prices");
        attach(borealis, "menu.pdf", "%PDF-1.4 menu");
        attach(acme, "photo.png", "PNG");

        Activity list = App.openCrmTile(main, "客户");
        App.click(App.findText(list, "Acme Trading"));
        Activity detail = App.next(list);
        App.click(App.findText(detail, "附件"));
        View files = App.page(detail, CustomerFileFragment.class);
        assertEquals(Arrays.asList("photo.png", "price-list.pdf"), App.texts(files));
        assertFalse(files.findViewById(R.id.fab).isShown()); // no add button on the files
        App.click(App.findText(files, "photo.png"));
        assertEquals("1/1", App.text(App.next(detail), R.id.page_num));
        App.click(App.findText(files, "price-list.pdf"));
        Intent opened = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("application/pdf", opened.getType());
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("download"), opened.getData().getLastPathSegment());
        assertEquals("%PDF-1.4 prices", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // a phone with no PDF viewer
        App.click(App.findText(files, "price-list.pdf"));
        assertEquals("没有可以打开该文件的应用", ShadowToast.getTextOfLatestToast());
    }

    /** Uploads a file and attaches it to a new follow-up of the customer, as the web client does. */
    static void attach(int customId, String name, String text) {
        RequestBody body = RequestBody.create(MediaType.parse("application/pdf"), text);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", name, body);
        Model<FileModel> up = Request.fileService.uploadFileToUrl(RequestBody.create(MediaType.parse("text/plain"), ""), part).blockingFirst();
        String fu = "{\"customId\":" + customId + ",\"fuKindId\":2,\"activeSide\":1,\"content\":\"Sent " + name + "\"}";
        assertTrue(Request.customService.addFu(fu, "[{\"menUploadId\":" + up.data.getFileId() + "}]").blockingFirst().code == 1);
    }
}
