package com.drasavel.crm.abker.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.accountInfo.EditAccoutInfoActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/**
 * My profile is shown on the Mine tab and its edit page; the name (not empty), mail and
 * address are changed one at a time, and the avatar picked from the album is uploaded, and all are shown back. Real-name verification from the edit
 * page, through Alipay's page, with the outcome from the server.
 */
@RunWith(AppTestRunner.class)
public class ProfileTest {

    @Test
    public void profileShowsTheMemberAndEachFieldIsEditedAndShownBack() throws Exception {
        MainActivity main = App.startLoggedIn();
        App.showTab(main, 4);
        assertEquals("li@example.com", App.text(main, R.id.tv_mine_mail_content));
        assertEquals("默认部门", App.text(main, R.id.tv_mine_department_name_content));
        App.click(main.findViewById(R.id.btn_edit_mine_info));
        Activity edit = App.next(main);
        assertEquals(EditAccoutInfoActivity.class, edit.getClass());
        assertEquals("li@example.com", App.text(edit, R.id.tv_mine_name_content));
        assertEquals("无", App.text(edit, R.id.tv_mine_address_content));

        App.click(edit.findViewById(R.id.rl_mine_name));
        Activity name = App.next(edit);
        App.type(name.findViewById(R.id.et_modify_name), "");
        App.click(name.findViewById(R.id.tv_mine_modify_name_save));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());
        App.type(name.findViewById(R.id.et_modify_name), "Li Ming");
        App.click(name.findViewById(R.id.tv_mine_modify_name_save));
        back(edit, name);

        App.click(edit.findViewById(R.id.rl_mine_mail));
        Activity mail = App.next(edit);
        App.type(mail.findViewById(R.id.et_modify_mail), "ming@example.com");
        App.click(mail.findViewById(R.id.tv_mine_modify_name_save));
        back(edit, mail);

        App.click(edit.findViewById(R.id.rl_mine_address));
        Activity address = App.next(edit);
        App.type(address.findViewById(R.id.et_modify_address), "1 Harbour Road");
        App.click(address.findViewById(R.id.tv_mine_modify_address_save));
        back(edit, address);

        // The avatar: a picture from the album is uploaded and becomes the profile's picture.
        Shadows.shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        App.click(edit.findViewById(R.id.iv_mine_frofile_photo));
        View album = App.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册");
        ((ListView) album.getParent()).performItemClick(album, 1, 1);
        File picture = new File(edit.getCacheDir(), "me.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        Shadows.shadowOf(edit).receiveResult(Shadows.shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        App.idle();
        String url = App.records("upload").get(0).get("url").getAsString();
        assertEquals(url, shown(edit));

        assertEquals("Li Ming", App.text(edit, R.id.tv_mine_name_content));
        assertEquals("ming@example.com", App.text(edit, R.id.tv_mine_mail_content));
        assertEquals("1 Harbour Road", App.text(edit, R.id.tv_mine_address_content));
        App.returnTo(main);
        assertEquals("Li Ming", App.text(main, R.id.tv_mine_name_content));
        assertEquals("1 Harbour Road", App.text(main, R.id.tv_mine_address_content));
        assertEquals(url, shown(main));
    }

    @Test
    public void verificationNeedsTheNameThenStartsAlipayAndAsksTheServerForTheOutcome() {
        MainActivity main = App.startLoggedIn();
        App.showTab(main, 4);
        App.click(main.findViewById(R.id.btn_edit_mine_info));
        Activity edit = App.next(main);
        assertEquals("未认证", App.text(edit, R.id.mineEdit_verifyTx));
        App.click(edit.findViewById(R.id.mineEdit_verifyLayout));
        Activity verify = App.next(edit);

        App.type(((CommonEditText) verify.findViewById(R.id.verify_idCardNum)).getEditTextView(), "110101199001011234");
        App.click(verify.findViewById(R.id.verify_commit));
        assertEquals("请输入您的真实姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(App.records("certify").isEmpty());

        App.type(((CommonEditText) verify.findViewById(R.id.verify_name)).getEditTextView(), "李明");
        App.click(verify.findViewById(R.id.verify_commit));
        JsonObject certify = App.records("certify").get(0);
        assertEquals("李明", certify.get("certName").getAsString());
        assertEquals("110101199001011234", certify.get("certNo").getAsString());
        // Back from Alipay's page (the stand-in verifies nobody): the server says not passed.
        App.returnTo(verify);
        assertEquals("认证失败", ShadowToast.getTextOfLatestToast());
        assertFalse(verify.isFinishing());
    }

    /** The edit screen closed with its result, which the profile page receives. */
    private static void back(Activity edit, Activity child) {
        assertTrue(child.isFinishing());
        Shadows.shadowOf(edit).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(), null);
        App.idle();
    }

    /** The address the avatar view was given to load (Glide keeps its request on the view). */
    private static Object shown(Activity a) throws ReflectiveOperationException {
        Object request = a.findViewById(R.id.iv_mine_frofile_photo).getTag(R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }
}
