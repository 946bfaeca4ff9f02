package com.drasavel.crm.abker.im.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.im.Screens;
import com.drasavel.crm.abker.im.model.receive.ChatMessageModel;
import com.drasavel.crm.abker.im.whatsapp.bean.SendFileData;
import com.drasavel.crm.abker.im.whatsapp.adapter.ChatAdapter;
import com.drasavel.crm.abker.im.whatsapp.chat.ChatActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;


/** A contact is found and added, chatted with (a text, a translated one, a voice message that shows its length), and shows in the conversations. */
@RunWith(AppTestRunner.class)
public class WhatsAppChatTest {

    @After
    public void end() {
        Screens.end();
    }

    @Test
    public void addsAContactAndChats() {
        Screens.signIn("wa-chat@example.com");
        Screens.whatsAppUser("8613800002222@c.us");

        AddContractActivity add = Screens.launch(AddContractActivity.class, null);
        Screens.waitForSocket();
        ((CommonEditText) add.findViewById(R.id.addContract_phonePrefixEdit)).setEditText("44");
        ((CommonEditText) add.findViewById(R.id.addContract_phoneEdit)).setEditText("7700900123");
        Screens.click(add.findViewById(R.id.addContract_searchBtn));
        Screens.waitFor(() -> add.findViewById(R.id.addContract_contractLayout).getVisibility() == View.VISIBLE);
        assertEquals("+44 7700900123", ((TextView) add.findViewById(R.id.addContract_phoneNum)).getText().toString());

        Screens.click(add.findViewById(R.id.addContract_remarkAddBtn));
        ((EditText) add.findViewById(R.id.addContract_remarkNameEdit)).setText("Alice");
        Screens.click(add.findViewById(R.id.addContract_remarkSubmitBtn));
        Screens.waitFor(() -> "Alice".equals(((TextView) add.findViewById(R.id.addContract_remarkNameTx)).getText().toString()));
        JsonObject contact = App.records("wacontact").get(0);
        assertEquals("447700900123@c.us", contact.get("contactNum").getAsString());
        assertEquals("Alice", contact.get("nickName").getAsString());

        Screens.click(add.findViewById(R.id.addContract_chatBtn));
        ChatActivity chat = (ChatActivity) Screens.next(add);
        Screens.waitForSocket();
        assertEquals("Alice", ((TextView) chat.findViewById(R.id.nav_title_text_view)).getText().toString());

        // 表情 and 语音 read 键盘 while their picture is the keyboard (a tap brings it back), their own word after
        View emo = (View) chat.findViewById(R.id.ivEmo).getParent();
        View audio = (View) chat.findViewById(R.id.ivAudio).getParent();
        Screens.click(emo.findViewById(R.id.ivEmo));
        assertEquals("[键盘]", App.texts(emo).toString());
        Shadows.shadowOf(chat.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        Screens.click(audio.findViewById(R.id.ivAudio));
        assertEquals("[键盘]", App.texts(audio).toString());
        assertEquals("[表情]", App.texts(emo).toString());
        Screens.click(audio.findViewById(R.id.ivAudio));
        assertEquals("[语音]", App.texts(audio).toString());

        // a text with a word of the sensitive-word list is not sent
        ((EditText) chat.findViewById(R.id.et_content)).setText("Visit our Casino");
        Screens.click(chat.findViewById(R.id.btn_send));
        assertEquals("该消息存在敏感词汇，请调整后再发送", ShadowToast.getTextOfLatestToast());

        ((EditText) chat.findViewById(R.id.et_content)).setText("Hello Alice");
        Screens.click(chat.findViewById(R.id.btn_send));
        ChatAdapter adapter = (ChatAdapter) ((RecyclerView) chat.findViewById(R.id.rv_chat_list)).getAdapter();
        Screens.waitFor(() -> adapter.getData().size() == 1 && adapter.getData().get(0).getIsSend() == 1);
        assertEquals("wa" + App.records("wamessage").get(0).get("id").getAsString(), adapter.getData().get(0).getChatRecordId());

        // with the translation panel open the translated text goes out
        Screens.click(chat.findViewById(R.id.rlTrans));
        ((EditText) chat.findViewById(R.id.et_content)).setText("你好");
        EditText translated = chat.findViewById(R.id.et_trans_content);
        Screens.waitFor(() -> "[en] 你好".equals(translated.getText().toString()));
        Screens.click(chat.findViewById(R.id.btn_send));
        Screens.waitFor(() -> App.records("wamessage").size() == 2);
        assertEquals("[en] 你好", App.records("wamessage").get(0).get("record").getAsString());

        // the conversations list shows the contact with the last message
        WhatsAppActivity home = Screens.launch(WhatsAppActivity.class, null);
        RecyclerView rows = home.findViewById(R.id.recycle_view);
        Screens.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        TextView last = rows.getChildAt(0).findViewById(R.id.item_sender_last_msg_tv);
        assertEquals("[en] 你好", last.getText().toString());
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.item_sender_name_tv)).getText().toString().contains("Alice"));
        // a search there is emptied again by a finger on 清空
        EditText search = home.findViewById(R.id.cp_search_box);
        search.setText("zz");
        App.idle();
        App.touch(App.findText(home, "清空"));
        assertEquals("", search.getText().toString());

        // a voice message in the chat shows its length (sent again from its model, as 重试 does a received one)
        ChatMessageModel voice = GsonUtils.gsonToBean("{\"fileName\":\"hi.m4a\",\"filePath\":\"" + App.server()
                + "/files/hi.m4a\",\"fileDuration\":7}", ChatMessageModel.class);
        ChatMsgHelper.getInstance().sendMsg("447700900123@c.us", 3, "", "", new SendFileData(voice), "");
        Screens.waitFor(() -> adapter.getData().size() == 3);
        assertNotNull(App.findText(App.row(chat.findViewById(R.id.rv_chat_list), 2), "7\""));
    }
}
