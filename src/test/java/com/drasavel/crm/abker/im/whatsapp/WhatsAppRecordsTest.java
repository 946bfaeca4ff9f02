package com.drasavel.crm.abker.im.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.im.Screens;
import com.drasavel.crm.abker.im.fragment.whatsapp.record.ChatRecordFileFragment;
import com.drasavel.crm.abker.im.fragment.whatsapp.record.ChatRecordFragment;
import com.drasavel.crm.abker.im.model.receive.ChatMessageModel;
import com.drasavel.crm.abker.im.model.receive.record.ChatRecordMessageModel;
import com.drasavel.crm.abker.im.whatsapp.adapter.ChatAdapter;
import com.drasavel.crm.abker.im.whatsapp.adapter.record.WaRecordFileAdapter;
import com.drasavel.crm.abker.im.whatsapp.bean.SendFileData;
import com.drasavel.crm.abker.im.whatsapp.chat.ChatActivity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The chat records (all, and the files tab) and the contact's CRM card, which another company, signed in after the first logs out with its WhatsApp screens open, does not see. */
@RunWith(AppTestRunner.class)
public class WhatsAppRecordsTest {

    @After
    public void end() {
        Screens.end();
    }

    @Test
    public void recordsAndCrmCard() throws IOException {
        MainActivity main = App.login(App.start(), "wa-records@example.com", "secret");
        Screens.whatsAppUser("8613800003333@c.us");
        // the contact is also a customer's contact in the CRM (same number)
        Map<String, Object> crmContact = new HashMap<>();
        crmContact.put("customId", 501);
        crmContact.put("contactName", "Bob Lee");
        crmContact.put("mobile", "+44 7700 900555");
        crmContact.put("email", "bob@example.co.uk");
        Request.customContactService.addContact(new HashMap<>(), crmContact).blockingFirst();

        AddContractActivity add = Screens.launch(AddContractActivity.class, null);
        Screens.waitForSocket();
        ((com.drasavel.crm.abker.widght.CommonEditText) add.findViewById(R.id.addContract_phonePrefixEdit)).setEditText("44");
        ((com.drasavel.crm.abker.widght.CommonEditText) add.findViewById(R.id.addContract_phoneEdit)).setEditText("7700900555");
        Screens.click(add.findViewById(R.id.addContract_searchBtn));
        Screens.waitFor(() -> add.findViewById(R.id.addContract_contractLayout).getVisibility() == View.VISIBLE);
        // "start chat" adds the number as a contact first, then opens the chat
        Screens.click(add.findViewById(R.id.addContract_chatBtn));
        Screens.waitFor(() -> Shadows.shadowOf(add).peekNextStartedActivity() != null);
        ChatActivity chat = (ChatActivity) Screens.next(add);
        Screens.waitForSocket();
        // a later search on the add screen only shows its number: it adds no contact and opens no chat
        ((com.drasavel.crm.abker.widght.CommonEditText) add.findViewById(R.id.addContract_phoneEdit)).setEditText("7700900556");
        Screens.click(add.findViewById(R.id.addContract_searchBtn));
        Screens.waitFor(() -> ((TextView) add.findViewById(R.id.addContract_phoneNum)).getText().toString().endsWith("556"));
        assertEquals(1, App.records("wacontact").size());
        assertNull(Shadows.shadowOf(add).peekNextStartedActivity());

        ((EditText) chat.findViewById(R.id.et_content)).setText("see https://example.com/offer");
        Screens.click(chat.findViewById(R.id.btn_send));
        // a file: the chooser's result goes back to the chat, which uploads it and sends it
        Screens.click(chat.findViewById(R.id.rlFile));
        Intent chooser = Shadows.shadowOf(chat).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(chat).getNextStartedActivity();
        File doc = new File(chat.getCacheDir(), "price-list.pdf");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write("%PDF-1.4 price list".getBytes());
        }
        Shadows.shadowOf(chat).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("result_file_path", doc.getPath()));
        ChatAdapter chatAdapter = (ChatAdapter) ((RecyclerView) chat.findViewById(R.id.rv_chat_list)).getAdapter();
        Screens.waitFor(() -> App.records("wamessage").size() == 2 && chatAdapter.getData().get(1).getIsSend() == 1);
        assertEquals("price-list.pdf", App.records("wamessage").get(0).get("fileName").getAsString());
        // tapped once sent, the file (its row now holds the server's address) is downloaded, not read as a file here
        Screens.click(App.row(chat.findViewById(R.id.rv_chat_list), 1).findViewById(R.id.item_file_lin));

        // the bar's two buttons read 客户 (the contact's CRM card) and 记录
        assertNotNull(App.findText(chat, "客户"));
        assertNotNull(App.findText(chat, "记录"));
        Screens.click(chat.findViewById(R.id.right_2_tv));
        ChatRecordActivity records = (ChatRecordActivity) Screens.next(chat);
        List<Fragment> tabs = records.getSupportFragmentManager().getFragments();
        ChatAdapter all = (ChatAdapter) list(tabs, ChatRecordFragment.class, -1).getAdapter();
        Screens.waitFor(() -> all.getData().size() == 2);
        // the pages are named on the tab strip, which shows while there are records
        SmartTabLayout strip = records.findViewById(R.id.fragment_smart_tab);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals("文档", ((TextView) strip.getTabAt(2)).getText().toString());
        List<ChatMessageModel> rows = all.getData();
        assertEquals("see https://example.com/offer", rows.get(0).getRecord());
        assertEquals(5, rows.get(1).getMsgType());
        WaRecordFileAdapter files = (WaRecordFileAdapter) list(tabs, ChatRecordFileFragment.class, 2).getAdapter();
        Screens.waitFor(() -> files.getData().size() == 2);
        ChatRecordMessageModel file = files.getData().get(1);
        assertEquals("price-list.pdf", file.getFileName());
        WaRecordFileAdapter links = (WaRecordFileAdapter) list(tabs, ChatRecordFileFragment.class, 3).getAdapter();
        Screens.waitFor(() -> links.getData().size() == 2);
        assertEquals("see https://example.com/offer", links.getData().get(1).getRecord());
        // a file tapped in the files tab, the screen left before its download ends: the end opens nothing, breaks nothing
        ChatMessageModel wav = GsonUtils.gsonToBean("{\"fileName\":\"call.wav\",\"filePath\":\"" + App.server()
                + "/files/sess-401-500.wav\"}", ChatMessageModel.class);
        ChatMsgHelper.getInstance().sendMsg(chat.getIntent().getStringExtra("contactNum"), 5, "", "", new SendFileData(wav), "");
        Screens.waitFor(() -> App.records("wamessage").size() == 3);
        Screens.click(chat.findViewById(R.id.right_2_tv));
        ChatRecordActivity again = (ChatRecordActivity) App.launch(Shadows.shadowOf(chat).getNextStartedActivity());
        RecyclerView fileTab = list(again.getSupportFragmentManager().getFragments(), ChatRecordFileFragment.class, 2);
        Screens.waitFor(() -> rows(fileTab) == 3);
        Screens.click(App.row(fileTab, 2).findViewById(R.id.item_file_lin));
        App.close(again);

        Screens.click(chat.findViewById(R.id.right_1_tv));
        Activity card = Screens.next(chat);
        Screens.waitFor(() -> ((TextView) card.findViewById(R.id.im_crm_name_tv)).getText().length() > 0);
        assertEquals(View.VISIBLE, card.findViewById(R.id.company_info_lin).getVisibility());
        assertEquals("bob@example.co.uk", ((TextView) card.findViewById(R.id.im_crm_email_tv)).getText().toString());

        // the first company logs out with its WhatsApp screens still open; another company on the same phone holds
        // no WhatsApp account; on the same number it lists none of the first's conversations, and the contact's card
        // names none of its customers
        App.switchAccount(main, "wa-records-2@example.com");
        assertNull(ChatHelper.getInstance().getUserInfo());
        Screens.whatsAppUser("8613800003333@c.us");
        WhatsAppActivity home = Screens.launch(WhatsAppActivity.class, null);
        // the add-contact screen connects the socket; back on the conversations a pull down lists them
        Screens.click(home.findViewById(R.id.right_2_tv));
        Screens.next(home).finish();
        Screens.waitForSocket();
        SmartRefreshLayout refresh = home.findViewById(R.id.smart_refresh);
        refresh.autoRefresh();
        Screens.waitFor(() -> !refresh.isRefreshing());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) home.findViewById(R.id.recycle_view)).getAdapter()).getData().size());
        Activity other = Screens.launch(WhatsAppCrmDetailActivity.class, card.getIntent());
        Screens.waitFor(() -> ((TextView) other.findViewById(R.id.im_crm_name_tv)).getText().length() > 0);
        assertEquals(View.GONE, other.findViewById(R.id.company_info_lin).getVisibility());
        assertEquals("", ((TextView) other.findViewById(R.id.im_crm_email_tv)).getText().toString());
    }

    /**
     * Rows shown again about the top of the records (all, and the links tab) while the older page is on its way: that
     * page is asked for once and shown once.
     */
    @Test
    public void olderPageAskedOnceWhileItLoads() {
        App.login(App.start(), "wa-pages@example.com", "secret");
        Screens.whatsAppUser("8613800004444@c.us");
        ChatActivity chat = Screens.launch(ChatActivity.class, new Intent().putExtra("contactNum", "447700900555"));
        Screens.waitForSocket();
        for (int i = 1; i <= 31; i++) { // a page holds 30
            int sent = i;
            ((EditText) chat.findViewById(R.id.et_content)).setText("offer https://example.com/p" + i);
            Screens.click(chat.findViewById(R.id.btn_send));
            Screens.waitFor(() -> App.records("wamessage").size() == sent);
        }
        Screens.click(chat.findViewById(R.id.right_2_tv));
        List<Fragment> tabs = ((ChatRecordActivity) Screens.next(chat)).getSupportFragmentManager().getFragments();
        RecyclerView all = list(tabs, ChatRecordFragment.class, -1);
        RecyclerView links = list(tabs, ChatRecordFileFragment.class, 3);
        Screens.waitFor(() -> rows(all) == 30 && rows(links) > 30);
        int linkRows = rows(links); // the 30 newest under their date row
        for (RecyclerView shown : new RecyclerView[]{all, links}) {
            shown.scrollToPosition(0);
            App.layout(shown); // the first row shows: the older page is asked for
            shown.getAdapter().notifyItemChanged(0);
            App.layout(shown); // and shows again before it arrives
        }
        App.idle();
        assertEquals(31, rows(all));
        assertEquals(linkRows + 2, rows(links)); // the oldest under its own date row
    }

    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The list of a records tab: the n-th fragment of this class (files is the 2nd file tab, links the 3rd), or the only one. */
    private static RecyclerView list(List<Fragment> tabs, Class<?> type, int index) {
        int seen = 0;
        for (Fragment f : tabs) {
            if (type.isInstance(f)) {
                seen++;
                if (index < 0 || seen == index) {
                    return f.getView().findViewById(R.id.rv_chat_list);
                }
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }
}
