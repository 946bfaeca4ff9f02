package com.drasavel.crm.abker.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Job 29: the files attached to a customer's follow-ups are its files; one is opened for viewing. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Crm.SCREEN)
public class CustomerFileTest {

    @Test
    public void listsAndOpensACustomersFiles() throws Exception {
        MainActivity main = Crm.startLoggedIn();
        FollowRecordTest.addCustomerWithContact("Acme Trading", "Jane Roe");
        FollowRecordTest.addCustomerWithContact("Borealis Foods", "Bo Li");
        int acme = App.records("custom").get(1).get("id").getAsInt();
        int borealis = App.records("custom").get(0).get("id").getAsInt();
        attach(acme, "price-list.pdf", "%PDF-1.4 prices");
        attach(borealis, "menu.pdf", "%PDF-1.4 menu");

        Activity list = Crm.tile(main, "客户");
        Crm.click(Crm.find(list, "Acme Trading"));
        Activity detail = Crm.next(list);
        Crm.click(Crm.find(detail, "附件"));
        View files = Crm.page(detail, CustomerFileFragment.class);
        assertEquals(Arrays.asList("price-list.pdf"), Crm.texts(files));
        Crm.click(Crm.find(files, "price-list.pdf"));
        Intent opened = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("application/pdf", opened.getType());
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("download"), opened.getData().getLastPathSegment());
        assertEquals("%PDF-1.4 prices", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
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
