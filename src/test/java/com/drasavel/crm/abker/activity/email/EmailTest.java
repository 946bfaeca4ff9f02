package com.drasavel.crm.abker.activity.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import com.drasavel.crm.abker.activity.email.member_email.MemberEmailActivity;
import android.widget.ListView;
import com.drasavel.crm.abker.activity.email.marketemail.MarketEmailSendDetailActivity;
import com.drasavel.crm.abker.activity.email.marketemail.MarketEmailReplyDetailActivity;
import com.drasavel.crm.abker.activity.email.marketemail.MarketEmailListActivity;
import com.drasavel.crm.abker.activity.email.marketemail.MarketEmailFilterActivity;
import com.drasavel.crm.abker.activity.email.marketemail.MarketEmailDetailActivity;
import android.content.DialogInterface;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.email.marketemail.EmailTrackListActivity;
import com.drasavel.crm.abker.activity.email.newemail.BindEmailListActivity;
import com.drasavel.crm.abker.activity.email.newemail.EmailBindActivity;
import com.drasavel.crm.abker.activity.email.newemail.EmailDetailActivity;
import com.drasavel.crm.abker.activity.email.newemail.EmailMainActivity;
import com.drasavel.crm.abker.activity.email.newemail.EmailWriteActivity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.viewmodel.login.LoginModel;
import com.drasavel.crm.abker.viewmodel.login.LoginViewModel;
import com.google.gson.JsonObject;

import jp.wasabeef.richeditor.RichEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** E-mail, from the program's start through the CRM tab's mail tiles. */
@RunWith(AppTestRunner.class)
public class EmailTest {

    /**
     * Bind a mailbox (an address that isn't one is refused; a typed field's 清空 empties it), edit
     * it (the read-only address has no 清空), make it the default (a colleague's default stays), unbind it.
     */
    @Test
    public void bindEditSetDefaultAndUnbindMailbox() {
        MainActivity main = App.startLoggedIn();
        // a colleague's own default mailbox, bound on his phone
        signInAs("zhao@example.com");
        assertTrue(Request.emailService.bindEmail("{\"email\": \"zhao@trade.example\", \"emailPswd\": \"pw\", "
                + "\"recvServer\": \"imap.trade.example\", \"sendServer\": \"smtp.trade.example\"}").blockingFirst().code == 1);
        Request.emailService.setDefaultEmail(mailbox("zhao@trade.example").get("memBindEmail").getAsInt()).blockingFirst();
        signInAs("li@example.com");
        assertTrue("the seeded mailbox is li's, his default stays", mailbox("sales@mail.example").get("isDefault").getAsBoolean());

        Activity list = App.openCrmTile(main, "邮箱设置");
        assertTrue(list instanceof BindEmailListActivity);
        assertNotNull("the seeded mailbox is listed", App.findText(list, "sales@mail.example"));
        assertEquals(null, App.findText(list, "zhao@trade.example"));

        // a finger on the word 添加 beside the add picture opens the bind form
        App.touch(App.findText(list, "添加"));
        Activity bind = App.next(list);
        assertTrue(bind instanceof EmailBindActivity);
        assertEquals("no 清空 beside an empty field", null, App.findText(bind, "清空"));
        App.type(field(bind, R.id.emailBind_emailName), "li@typo");
        // typed: its 清空 shows, a finger on it empties the field, and it hides again
        App.touch(App.findText(bind.findViewById(R.id.emailBind_emailName), "清空"));
        assertEquals("", ((EditText) field(bind, R.id.emailBind_emailName)).getText().toString());
        assertEquals(null, App.findText(bind, "清空"));
        App.type(field(bind, R.id.emailBind_emailName), "li-at-trade.example");
        App.type(field(bind, R.id.emailBind_emailPwd), "pw-123");
        App.click(bind.findViewById(R.id.emailBind_emailType));
        App.pick("Gmail");
        App.click(bind.findViewById(R.id.emailBind_submit));
        // the address isn't one: the bind is refused, nothing is stored, and the form stays to mend it
        assertNotNull(App.findText(App.dialog(), "邮箱格式不正确"));
        assertFalse(bind.isFinishing());
        assertEquals(2, App.records("mailbox").size());
        App.click(App.findText(App.dialog(), "修改"));
        App.type(field(bind, R.id.emailBind_emailName), "li@trade.example");
        App.click(bind.findViewById(R.id.emailBind_submit));
        assertTrue(bind.isFinishing());

        JsonObject bound = mailbox("li@trade.example");
        assertEquals("imap.gmail.example", bound.get("recvServer").getAsString());
        assertEquals(993, bound.get("recvServerPort").getAsInt());
        assertEquals("smtp.gmail.example", bound.get("sendServer").getAsString());
        assertNotNull("the list reloads after the bind", App.findText(list, "li@trade.example"));

        // edit: the settings of the row open the bind screen on the stored mailbox; the password is changed
        App.click(rowView(list, "li@trade.example", R.id.itemEmailBind_settingTx));
        Activity edit = App.next(list);
        assertEquals("li@trade.example", ((EditText) field(edit, R.id.emailBind_emailName)).getText().toString());
        assertEquals("the address can't be typed into: no 清空 beside it", null,
                App.findText(edit.findViewById(R.id.emailBind_emailName), "清空"));
        App.type(field(edit, R.id.emailBind_emailPwd), "pw-456");
        App.click(edit.findViewById(R.id.emailBind_submit));
        assertTrue(edit.isFinishing());
        assertEquals("pw-456", mailbox("li@trade.example").get("emailPswd").getAsString());
        assertEquals(3, App.records("mailbox").size());

        // it holds its address, password and servers, so it passes its check and can be made the default
        assertTrue(rowView(list, "li@trade.example", R.id.itemEmailBind_checkTx).isEnabled());
        assertTrue(rowView(list, "li@trade.example", R.id.itemEmailBind_defaultTx).isEnabled());
        // default: the new one becomes the default, the old one no longer is; the colleague's stays his
        App.click(rowView(list, "li@trade.example", R.id.itemEmailBind_defaultTx));
        assertEquals("修改默认邮箱成功", ShadowToast.getTextOfLatestToast());
        assertTrue(mailbox("li@trade.example").get("isDefault").getAsBoolean());
        assertFalse(mailbox("sales@mail.example").has("isDefault"));
        assertTrue(mailbox("zhao@trade.example").get("isDefault").getAsBoolean());
        assertEquals("li@trade.example", EmailModuleHelper.getInstance().getCurrencyEmailModel().getEmail());

        // unbind after the confirmation
        App.click(rowView(list, "li@trade.example", R.id.itemEmailBind_unBind));
        App.click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv));
        assertEquals(2, App.records("mailbox").size());
        assertEquals(null, App.findText(list, "li@trade.example"));
    }

    /** POP3 with the receive switch turned on: the mailbox is bound on POP3's SSL port, not IMAP's. */
    @Test
    public void bindPop3MailboxOnItsSslPort() {
        MainActivity main = App.startLoggedIn();
        Activity list = App.openCrmTile(main, "邮箱设置");
        App.touch(App.findText(list, "添加"));
        Activity bind = App.next(list);
        App.type(field(bind, R.id.emailBind_emailName), "li-at-trade.example");
        App.type(field(bind, R.id.emailBind_emailPwd), "pw-123");
        App.click(bind.findViewById(R.id.emailBind_emailType));
        App.pick("Gmail");
        App.click(bind.findViewById(R.id.emailBind_emailProtocol));
        App.pick("POP3");
        // the refused bind shows the server settings
        App.click(bind.findViewById(R.id.emailBind_submit));
        App.click(App.findText(App.dialog(), "修改"));
        App.type(field(bind, R.id.emailBind_emailName), "li@trade.example");
        App.click(bind.findViewById(R.id.emailBind_imapSwitch));
        App.click(bind.findViewById(R.id.emailBind_submit));
        assertTrue(bind.isFinishing());
        JsonObject bound = mailbox("li@trade.example");
        assertEquals("pop.gmail.example", bound.get("recvServer").getAsString());
        assertEquals(995, bound.get("recvServerPort").getAsInt());
    }

    /** The inbox from the mail tile; read state, detail, move to the bin, delete for good, tracking. */
    @Test
    public void readMailbox() {
        MainActivity main = App.startLoggedIn();
        Activity mailbox = App.openCrmTile(main, "普通邮件");
        assertTrue(mailbox instanceof EmailMainActivity);
        assertEquals("收件箱", ((TextView) mailbox.findViewById(R.id.emailMain_rightTx)).getText().toString());
        assertNotNull(App.findText(mailbox, "Inquiry: 2000 pcs LED panels"));
        assertNotNull(App.findText(mailbox, "Re: Sample shipment"));
        assertEquals(null, App.findText(mailbox, "Quotation LED panels"));

        // the drawer counts the inbox's one unread mail; 全部标为已读 marks it read
        openFolder(mailbox, "收件箱");
        assertEquals("1", ((TextView) rowView(mailbox.findViewById(R.id.emailFolder_folderRecycleView), "收件箱", R.id.itemEmailFolder_num)).getText().toString());
        App.click(mailbox.findViewById(R.id.emailFolder_readAll));
        assertEquals("已全部标为已读", ShadowToast.getTextOfLatestToast());
        assertEquals(1, mail("Inquiry: 2000 pcs LED panels").get("isRead").getAsInt());
        assertEquals(View.GONE, rowView(mailbox.findViewById(R.id.emailFolder_folderRecycleView), "收件箱", R.id.itemEmailFolder_num).getVisibility());
        // mark the inquiry unread again (its button reads 标为未读, then 标为已读): the drawer, closed and opened again, counts it
        assertEquals("标为未读", ((TextView) rowView(mailbox, "Inquiry: 2000 pcs LED panels", R.id.itemEmail_readWord)).getText().toString());
        App.click(rowView(mailbox, "Inquiry: 2000 pcs LED panels", R.id.itemEmail_readOperation));
        assertEquals(0, mail("Inquiry: 2000 pcs LED panels").get("isRead").getAsInt());
        assertEquals("标为已读", ((TextView) rowView(mailbox, "Inquiry: 2000 pcs LED panels", R.id.itemEmail_readWord)).getText().toString());
        slideDrawer(mailbox, false);
        openFolder(mailbox, "收件箱");
        TextView count = (TextView) rowView(mailbox.findViewById(R.id.emailFolder_folderRecycleView), "收件箱", R.id.itemEmailFolder_num);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("1", count.getText().toString());

        // open it; the next one down the inbox is the sample mail
        App.click(App.findText(mailbox, "Inquiry: 2000 pcs LED panels"));
        Activity detail = App.next(mailbox);
        assertTrue(detail instanceof EmailDetailActivity);
        assertNotNull(App.findText(detail, "Inquiry: 2000 pcs LED panels"));
        assertTrue(detail.findViewById(R.id.title_right_img).isShown() && detail.findViewById(R.id.title_right_imgOther).isShown());
        App.click(detail.findViewById(R.id.emailDetail_nextBtn));
        assertNotNull(App.findText(detail, "Re: Sample shipment"));
        detail.finish();

        // delete in the inbox moves it to 已删除
        App.click(rowView(mailbox, "Re: Sample shipment", R.id.itemEmail_delete));
        JsonObject moved = mail("Re: Sample shipment");
        assertEquals(4, moved.get("emailFolderId").getAsInt());
        assertEquals("已删除", moved.get("displayName").getAsString());
        assertEquals(null, App.findText(mailbox, "Re: Sample shipment"));

        // in 已删除 it is deleted for good after the confirmation
        openFolder(mailbox, "已删除");
        int mails = App.records("email").size();
        App.click(rowView(mailbox, "Re: Sample shipment", R.id.itemEmail_delete));
        App.click(App.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "彻底删除"));
        assertEquals(mails - 1, App.records("email").size());
        assertEquals(null, App.findText(mailbox, "Re: Sample shipment"));

        // the sent quotation was opened twice: its tracking list
        openFolder(mailbox, "已发送");
        App.click(rowView(mailbox, "Quotation LED panels", R.id.itemEmail_track));
        Activity track = App.next(mailbox);
        assertTrue(track instanceof EmailTrackListActivity);
        assertEquals("the tracking list has no filter", null, App.findText(track, "筛选"));
        assertEquals(2, App.texts(track.getWindow().getDecorView()).stream().filter(t -> t.contains("Munich")).count());

        // 退出登录, and another company logs in on the same phone: 普通邮件 opens on its own mailbox (it has no
        // default), with none of li's mails, and li's mail can't be opened by its id
        App.switchAccount(main, "chen@other.example");
        Request.emailService.bindEmail("{\"email\": \"chen@other.example\"}").blockingFirst();
        Activity own = App.openCrmTile(main, "普通邮件");
        assertEquals("chen@other.example", EmailModuleHelper.getInstance().getCurrencyEmailModel().getEmail());
        assertEquals(null, App.findText(own, "Inquiry: 2000 pcs LED panels"));
        assertEquals(null, Request.emailService.getEmailDetail(mail("Inquiry: 2000 pcs LED panels").get("id").getAsInt(), null).blockingFirst().data);
    }

    /**
     * Write a mail with an attached file and send it (stored in 已发送, shown there), then
     * save a draft (in 草稿箱); sending without a recipient is refused.
     */
    @Test
    public void writeSendAndSaveDraft() throws Exception {
        MainActivity main = App.startLoggedIn();
        Activity mailbox = App.openCrmTile(main, "普通邮件");
        App.click(mailbox.findViewById(R.id.emailMain_writeEmail));
        Activity write = App.next(mailbox);
        assertTrue(write instanceof EmailWriteActivity);
        assertEquals("sales@mail.example", ((TextView) write.findViewById(R.id.emailWrite_sendUser)).getText().toString());
        int mails = App.records("email").size();

        App.type(write.findViewById(R.id.emailWrite_title), "Price list 2025");
        ((RichEditor) write.findViewById(R.id.emailWrite_editor)).setHtml("<p>Dear Tom, our new prices are attached.</p>");
        App.click(write.findViewById(R.id.emailWrite_sendImg));
        assertEquals("请添加收件人", ShadowToast.getTextOfLatestToast());
        assertEquals(mails, App.records("email").size());

        addRecipient(write, "tom@buyer.example");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's storage, with a file on it
        File file = new File(Environment.getExternalStorageDirectory(), "prices-2025.pdf");
        Files.write(file.toPath(), "%PDF-1.4 price list".getBytes(StandardCharsets.UTF_8));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        App.click(write.findViewById(R.id.emailWrite_addAffixBtn));
        App.click(App.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选择文件"));
        Intent pick = Shadows.shadowOf(write).peekNextStartedActivityForResult().intent;
        Activity picker = App.next(write);
        App.click(App.findText(picker, "prices-2025.pdf"));
        App.click(picker.findViewById(R.id.tv_confirm));
        assertTrue(picker.isFinishing());
        Shadows.shadowOf(write).receiveResult(pick, Activity.RESULT_OK, null);
        App.idle();
        assertNotNull("the uploaded file is listed", App.findText(write, "prices-2025.pdf"));

        App.click(write.findViewById(R.id.emailWrite_sendImg));
        assertEquals("发送成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(write.isFinishing());
        JsonObject sent = mail("Price list 2025");
        assertEquals("已发送", sent.get("displayName").getAsString());
        assertEquals("sales@mail.example", sent.get("belongEmailId").getAsString());
        assertEquals("tom@buyer.example", sent.getAsJsonArray("emailToDtos").get(0).getAsJsonObject().get("recvEmail").getAsString());
        assertEquals("prices-2025.pdf", sent.getAsJsonArray("emailFileDtos").get(0).getAsJsonObject().get("fileName").getAsString());
        openFolder(mailbox, "已发送");
        assertNotNull(App.findText(mailbox, "Price list 2025"));

        // a draft: the back button offers to save it
        App.click(mailbox.findViewById(R.id.emailMain_writeEmail));
        Activity draft = App.next(mailbox);
        addRecipient(draft, "anna@importer.example");
        App.type(draft.findViewById(R.id.emailWrite_title), "Catalogue (draft)");
        ((RichEditor) draft.findViewById(R.id.emailWrite_editor)).setHtml("<p>Dear Anna,</p>");
        App.click(draft.findViewById(R.id.emailWrite_backImg));
        App.click(App.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存草稿"));
        assertTrue(draft.isFinishing());
        assertEquals("草稿箱", mail("Catalogue (draft)").get("displayName").getAsString());
        openFolder(mailbox, "草稿箱");
        assertNotNull(App.findText(mailbox, "Catalogue (draft)"));

        // the draft, opened and sent, moves to 已发送 with its send time
        App.click(App.findText(mailbox, "Catalogue (draft)"));
        Activity fromDraft = App.next(mailbox);
        App.click(fromDraft.findViewById(R.id.emailWrite_sendImg));
        assertEquals("发送成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("已发送", mail("Catalogue (draft)").get("displayName").getAsString());
        assertEquals(mails + 2, App.records("email").size());
        openFolder(mailbox, "草稿箱");
        assertEquals(null, App.findText(mailbox, "Catalogue (draft)"));
    }

    /** A reply to an inbox mail is sent with the mail quoted in its replyEmail block. */
    @Test
    public void replyQuotesTheMail() {
        MainActivity main = App.startLoggedIn();
        Activity mailbox = App.openCrmTile(main, "普通邮件");
        App.click(App.findText(mailbox, "Inquiry: 2000 pcs LED panels"));
        Activity detail = App.next(mailbox);
        assertEquals("回复", ((TextView) detail.findViewById(R.id.emailDetail_bottomBtn1)).getText().toString());
        App.click(detail.findViewById(R.id.emailDetail_bottomBtn1));
        Activity reply = App.next(detail);
        App.click(reply.findViewById(R.id.emailWrite_sendImg));
        assertEquals("发送成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(mail("Re:Inquiry: 2000 pcs LED panels").get("body").getAsString().contains("<div id=\"replyEmail\">"));
    }

    /**
     * The marketing campaigns from the CRM tile; filter by send day, the campaign's body, its
     * recipients and a recipient's replies.
     */
    @Test
    public void marketingCampaigns() {
        MainActivity main = App.startLoggedIn();
        Activity list = App.openCrmTile(main, "营销邮件");
        assertTrue(list instanceof MarketEmailListActivity);
        assertNotNull(App.findText(list, "Spring promotion: LED panels -15%"));
        assertNotNull(App.findText(list, "New catalogue 2025"));
        assertNotNull("the row's counts are named", App.findText(list, "多次打开"));
        // the counts are its recipients': Anna's reply to the catalogue is its one 回复
        assertEquals("1", ((TextView) rowView(list, "New catalogue 2025", R.id.tv_reply_count)).getText().toString());
        // 多次打开: Anna opened the catalogue twice; Tom opened the promotion once, Lee not at all
        assertEquals("1", ((TextView) rowView(list, "New catalogue 2025", R.id.tv_track_many_count)).getText().toString());
        assertEquals("0", ((TextView) rowView(list, "Spring promotion: LED panels -15%", R.id.tv_track_many_count)).getText().toString());

        // filter (a finger on the word 筛选 over its picture): campaigns sent on 2025-03-10
        App.touch(App.findText(list, "筛选"));
        Intent toFilter = Shadows.shadowOf(list).peekNextStartedActivityForResult().intent;
        Activity filter = App.next(list);
        assertTrue(filter instanceof MarketEmailFilterActivity);
        assertEquals("全部", ((TextView) filter.findViewById(R.id.tv_send_time)).getText().toString());
        App.click(filter.findViewById(R.id.rl_send_time));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2025, 2, 10);
        App.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2025-03-10", ((TextView) filter.findViewById(R.id.tv_send_time)).getText().toString());
        App.click(filter.findViewById(R.id.sift_sure_button));
        assertTrue(filter.isFinishing());
        Shadows.shadowOf(list).receiveResult(toFilter, Shadows.shadowOf(filter).getResultCode(),
                Shadows.shadowOf(filter).getResultIntent());
        App.idle();
        assertNotNull(App.findText(list, "Spring promotion: LED panels -15%"));
        assertEquals(null, App.findText(list, "New catalogue 2025"));

        // the body
        App.click(App.findText(list, "Spring promotion: LED panels -15%"));
        Activity body = App.next(list);
        assertTrue(body instanceof MarketEmailDetailActivity);
        assertEquals("Li Sales-<sales@mail.example>", ((TextView) body.findViewById(R.id.tv_sender)).getText().toString());
        assertEquals("tom@buyer.example 等2人", ((TextView) body.findViewById(R.id.tv_receivers)).getText().toString());

        // its recipients (not those of the other campaign)
        App.click(body.findViewById(R.id.rl_receiver_detail));
        Activity recipients = App.next(body);
        assertTrue(recipients instanceof MarketEmailSendDetailActivity);
        assertNotNull(App.findText(recipients, "tom@buyer.example"));
        assertNotNull(App.findText(recipients, "lee@shop.example"));
        assertEquals(null, App.findText(recipients, "anna@importer.example"));

        // a recipient without replies has none to show; Tom's reply is listed
        App.click(rowView(recipients, "lee@shop.example", R.id.rl_track_revert));
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        App.click(rowView(recipients, "tom@buyer.example", R.id.rl_track_revert));
        Activity replies = App.next(recipients);
        assertTrue(replies instanceof MarketEmailReplyDetailActivity);
        assertNotNull(App.findText(replies, "Re: Spring promotion: LED panels -15%"));
        assertEquals(null, App.findText(replies, "Re: New catalogue 2025"));
        // the reply opens as a mail
        App.click(App.findText(replies, "Re: Spring promotion: LED panels -15%"));
        Activity reply = App.next(replies);
        assertTrue(reply instanceof EmailDetailActivity);
        assertNotNull(App.findText(reply, "Re: Spring promotion: LED panels -15%"));

        // the sender filter offers the account's members (the signed-in one too); Zhao Min sent neither campaign of that day
        App.click(list.findViewById(R.id.title_right_img));
        Intent toSender = Shadows.shadowOf(list).peekNextStartedActivityForResult().intent;
        Activity byMember = App.next(list);
        App.click(byMember.findViewById(R.id.rl_filter_sender));
        View senders = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(App.findText(senders, "li@example.com"));
        assertNotNull(App.findText(senders, "Wang Wei"));
        App.click(rowView(senders, "Zhao Min", R.id.cb));
        App.click(senders.findViewById(R.id.rl_sure));
        App.click(byMember.findViewById(R.id.sift_sure_button));
        Shadows.shadowOf(list).receiveResult(toSender, Shadows.shadowOf(byMember).getResultCode(),
                Shadows.shadowOf(byMember).getResultIntent());
        App.idle();
        assertEquals(null, App.findText(list, "Spring promotion: LED panels -15%"));

        // another company, with its own mailbox, sees none of these campaigns
        signInAs("chen@other.example");
        Request.emailService.bindEmail("{\"email\": \"chen@other.example\"}").blockingFirst();
        Activity others = App.openCrmTile(main, "营销邮件");
        assertEquals(null, App.findText(others, "New catalogue 2025"));
    }

    /**
     * Members' mail of the last week (not older mail), then only one member's, picked in the
     * members' drop-down.
     */
    @Test
    public void membersMail() {
        MainActivity main = App.startLoggedIn();
        Activity members = App.openCrmTile(main, "成员邮件");
        assertTrue(members instanceof MemberEmailActivity);
        assertEquals("最近一周", ((TextView) members.findViewById(R.id.spiner_tv3)).getText().toString());
        assertEquals("成员邮件(2封)", ((TextView) members.findViewById(R.id.nav_title_text_view)).getText().toString());
        assertNotNull(App.findText(members, "Offer: solar street lights"));
        assertNotNull(App.findText(members, "Payment reminder"));
        assertEquals(null, App.findText(members, "Inquiry: 2000 pcs LED panels"));

        App.click(members.findViewById(R.id.spiner_re2));
        ListView names = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
        int zhao = -1;
        for (int i = 0; i < names.getAdapter().getCount(); i++) {
            if ("Zhao Min".equals(((TextView) names.getAdapter().getView(i, null, names).findViewById(R.id.tv_name)).getText().toString())) {
                zhao = i;
            }
        }
        assertTrue("Zhao Min is offered", zhao > 0);
        names.performItemClick(null, zhao, zhao);
        App.idle();
        assertEquals("Zhao Min", ((TextView) members.findViewById(R.id.spiner_tv2)).getText().toString());
        assertEquals("成员邮件(1封)", ((TextView) members.findViewById(R.id.nav_title_text_view)).getText().toString());
        assertNotNull(App.findText(members, "Payment reminder"));
        assertEquals(null, App.findText(members, "Offer: solar street lights"));
        // her mail opens with its date
        App.click(App.findText(members, "Payment reminder"));
        Activity reminder = App.next(members);
        assertTrue(reminder instanceof EmailDetailActivity);
        assertTrue(App.text(reminder, R.id.emailDetail_timeValue).matches("\\d{4}年\\d{2}月\\d{2}日.*"));
        reminder.finish();

        // the filter's 接收普通邮件: her reminder was sent, not received
        App.click(members.findViewById(R.id.nav_sift_button));
        Activity filter = App.next(members);
        App.click(App.findText(filter, "接收普通邮件"));
        // the chosen option reads in another colour than the other
        assertFalse(((TextView) App.findText(filter, "接收普通邮件")).getCurrentTextColor()
                == ((TextView) App.findText(filter, "发送普通邮件")).getCurrentTextColor());
        App.click(filter.findViewById(R.id.btn_confirm));
        App.idle();
        assertEquals("成员邮件(0封)", ((TextView) members.findViewById(R.id.nav_title_text_view)).getText().toString());
        assertEquals(null, App.findText(members, "Payment reminder"));
    }

    /** A member picked, then a department: the mail of all the department's members shows. */
    @Test
    public void membersMailOfADepartmentAfterAMember() {
        MainActivity main = App.startLoggedIn();
        Activity members = App.openCrmTile(main, "成员邮件");
        App.click(members.findViewById(R.id.spiner_re2));
        App.choose("Zhao Min");
        assertEquals("成员邮件(1封)", ((TextView) members.findViewById(R.id.nav_title_text_view)).getText().toString());
        App.click(members.findViewById(R.id.spiner_re1));
        App.choose("Sales");
        assertEquals("全部成员", ((TextView) members.findViewById(R.id.spiner_tv2)).getText().toString());
        assertEquals("成员邮件(2封)", ((TextView) members.findViewById(R.id.nav_title_text_view)).getText().toString());
        assertNotNull(App.findText(members, "Offer: solar street lights"));
    }

    // ---- helpers: the program's screens as a user drives them ----

    /** Types an address into the recipients' input row and confirms it with the keyboard's next key. */
    private static void addRecipient(Activity write, String email) {
        App.click(write.findViewById(R.id.emailWrite_receiveTx));
        RecyclerView list = write.findViewById(R.id.emailWrite_receiveRecycleView);
        EditText input = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View edit = list.getChildAt(i).findViewById(R.id.itemEmailUser_edit);
            if (edit != null && edit.getVisibility() == View.VISIBLE) {
                input = (EditText) edit;
            }
        }
        assertNotNull("no recipient input", input);
        App.type(input, email);
        input.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        App.idle();
    }

    /** Signs the app's session in as this account, as the login screen's view model does. */
    private static void signInAs(String account) {
        LoginViewModel login = new LoginViewModel();
        login.setLoginBean(new LoginModel(account, "secret"));
        login.login();
        App.idle();
    }

    /** Opens the folder drawer and picks a folder. */
    private static void openFolder(Activity mailbox, String folder) {
        App.click(mailbox.findViewById(R.id.emailMain_rightTx));
        slideDrawer(mailbox, true);
        App.click(App.findText(mailbox.findViewById(R.id.emailFolder_folderRecycleView), folder));
        assertEquals(folder, ((TextView) mailbox.findViewById(R.id.emailMain_rightTx)).getText().toString());
    }

    /** Lets the folder drawer slide until it is open (or closed). */
    private static void slideDrawer(Activity mailbox, boolean open) {
        DrawerLayout drawer = mailbox.findViewById(R.id.emailMain_drawerLayout);
        // The drawer slides while it is drawn; Robolectric draws nothing, so its frames are run here.
        for (int i = 0; i < 60 && drawer.isDrawerOpen(Gravity.RIGHT) != open; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        App.idle();
    }

    private static JsonObject mail(String subject) {
        for (JsonObject r : App.records("email")) {
            if (subject.equals(r.get("subject").getAsString())) {
                return r;
            }
        }
        throw new AssertionError("no mail " + subject + " stored");
    }

    private static JsonObject mailbox(String email) {
        for (JsonObject r : App.records("mailbox")) {
            if (email.equals(r.get("email").getAsString())) {
                return r;
            }
        }
        throw new AssertionError("no mailbox " + email + " stored");
    }

    /** The text field inside a labelled input row. */
    private static View field(Activity a, int rowId) {
        return a.findViewById(rowId).findViewById(R.id.dt_value);
    }

    /** A view (by id) of the list row that shows this text. */
    private static View rowView(Activity a, String text, int id) {
        return rowView(a.getWindow().getDecorView(), text, id);
    }

    private static View rowView(View root, String text, int id) {
        View v = App.findText(root, text);
        assertNotNull("no row shows " + text, v);
        while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }
}
