package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.guest.website_build.WebsiteVisitorActivity;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebBuildingInfo;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;

/** AI website customer service, opened by explicit intent (the GEO collection mode is never set). */
@RunWith(AppTestRunner.class)
public class VisitorChatTest {

    @Test
    public void aSessionIsTakenOverAnsweredWithTextAndAFileTranslatedAndItsRoleChanged() throws Exception {
        MainActivity main = App.startLoggedIn();
        // A phone's decoder reads the voice file's length from its header; under Robolectric the test reads it.
        String voice = App.server() + "/files/sess-401-500.wav";
        ByteBuffer wav = ByteBuffer.wrap(new URL(voice).openStream().readAllBytes()).order(ByteOrder.LITTLE_ENDIAN);
        ShadowMediaMetadataRetriever.addMetadata(voice, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(wav.getInt(40) * 1000L / wav.getInt(28)));
        // The inquiry package the GEO collection mode would select (that mode is never set).
        WebBuildingInfo.setInquiryPackageId("pkg-301");
        Activity visitors = App.launch(new Intent(main, WebsiteVisitorActivity.class));
        RecyclerView sessions = visitors.findViewById(R.id.website_recycleView);
        App.layout(sessions);
        assertEquals(2, sessions.getAdapter().getItemCount());
        assertEquals("巴西•圣保罗", App.text(sessions.getChildAt(0), R.id.visitor_country_tv));
        // The list drops taps that come too fast after another one; the user looks first.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        sessions.getChildAt(0).performClick();
        FragmentActivity chat = (FragmentActivity) App.next(visitors);

        RecyclerView messages = chat.findViewById(R.id.chat_recyclerView);
        App.layout(messages);
        assertEquals(5, messages.getAdapter().getItemCount());

        // The visitor's voice message reads its length, once read off the main thread, in a bubble a finger can hold.
        for (long end = System.currentTimeMillis() + 5000; App.text(messages.getChildAt(0), R.id.chat_left_duration_tv).isEmpty()
                && System.currentTimeMillis() < end; App.layout(messages)) {
            App.idle(50);
        }
        assertEquals("3s", App.text(messages.getChildAt(0), R.id.chat_left_duration_tv));
        assertTrue(messages.getChildAt(0).findViewById(R.id.chat_left_duration_tv).isShown());
        assertTrue(messages.getChildAt(0).findViewById(R.id.chat_left_voiceLayout).getHeight() >= 48 * chat.getResources().getDisplayMetrics().density);

        // The visitor's voice message is turned into text, then translated.
        messages.getChildAt(0).findViewById(R.id.chat_left_voiceLayout).performLongClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.layout_translate).performClick();
        App.idle();
        App.layout(messages);
        assertEquals("Olá, tem alguém aí?", App.text(messages.getChildAt(0), R.id.chat_left_text));
        messages.getChildAt(0).findViewById(R.id.chat_left_translate_btn).performClick();
        App.idle();
        App.layout(messages);
        assertEquals("译文：[en] Olá, tem alguém aí?", App.text(messages.getChildAt(0), R.id.chat_left_text));

        // Taking over (confirmed in the dialog) stops the AI replies and opens the text input.
        chat.findViewById(R.id.chat_input_takeover_btn).performClick();
        App.idle();
        App.page(chat, CommonTextDialog.class).findViewById(R.id.dialogCommonText_rightText).performClick();
        App.idle();
        assertTrue(session().get("manualTakeOverFlag").getAsBoolean());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chat_input_text_layout).getVisibility());

        ((EditText) chat.findViewById(R.id.chat_input_et)).setText("Our MOQ is 500 pieces.");
        chat.findViewById(R.id.chat_send_text_btn).performClick();
        App.idle();
        JsonObject sent = App.records("chatlog").get(0);
        assertEquals("sess-401", sent.get("sessionId").getAsString());
        assertEquals("Our MOQ is 500 pieces.", sent.get("result").getAsString());
        assertEquals(6, messages.getAdapter().getItemCount());

        // Sent with 翻译, the reply reads the translation, and the typed text shows after 原文.
        ((EditText) chat.findViewById(R.id.chat_input_et)).setText("Delivery takes 30 days.");
        App.click(chat.findViewById(R.id.chat_translate_btn));
        String translated = App.text(chat, R.id.chat_translate_result_et);
        assertTrue(translated.endsWith("Delivery takes 30 days.") && !translated.equals("Delivery takes 30 days."));
        App.click(chat.findViewById(R.id.chat_send_text_btn));
        App.layout(messages);
        View reply = messages.getLayoutManager().findViewByPosition(6);
        assertEquals(translated, App.text(reply, R.id.chat_right_text).trim());
        assertEquals("原文：Delivery takes 30 days.", App.text(reply, R.id.chat_right_translate));
        assertEquals(View.GONE, messages.getLayoutManager().findViewByPosition(5).findViewById(R.id.chat_right_translate).getVisibility());
        App.click(chat.findViewById(R.id.chat_translate_btn));

        // A product manual is picked on its own screen and sent as a file message.
        chat.findViewById(R.id.chat_manualBtn).performClick();
        Activity manual = App.next(chat);
        RecyclerView files = manual.findViewById(R.id.manual_recycleView);
        App.layout(files);
        assertEquals("LED Panel Catalogue.pdf", App.text(files.getChildAt(1), R.id.manual_title_tv));
        files.getChildAt(1).performClick();
        manual.findViewById(R.id.manual_send_btn).performClick();
        App.idle();
        assertTrue(manual.isFinishing());
        JsonObject file = App.records("chatlog").get(0);
        assertEquals("LED Panel Catalogue.pdf",
                file.getAsJsonObject("fileInfoCtaDto").getAsJsonObject("fileInfoDto").get("name").getAsString());
        assertEquals(8, messages.getAdapter().getItemCount());

        // The AI role's automatic translation is switched on in the settings.
        chat.findViewById(R.id.chat_set_btn).performClick();
        App.idle();
        chat.findViewById(R.id.chat_translate_switch).performClick();
        App.idle();
        assertTrue(App.records("airole").get(0).get("autoTranslate").getAsBoolean());

        // 人工接管 switched off in the settings while translating: no translation box stays over 人工接管.
        App.click(chat.findViewById(R.id.setting_closeBtn));
        App.click(chat.findViewById(R.id.chat_translate_btn));
        App.click(chat.findViewById(R.id.chat_set_btn));
        App.click(chat.findViewById(R.id.chat_input_switch));
        assertEquals(View.GONE, chat.findViewById(R.id.chat_translate_result_layout).getVisibility());
    }

    @Test
    public void aSearchedVisitorWithoutMessagesShowsNoOtherVisitorsLastMessage() throws Exception {
        MainActivity main = App.startLoggedIn();
        WebBuildingInfo.setInquiryPackageId("pkg-301");
        Activity visitors = App.launch(new Intent(main, WebsiteVisitorActivity.class));
        RecyclerView sessions = visitors.findViewById(R.id.website_recycleView);
        App.layout(sessions);
        assertEquals("Yes, our panels are CE and RoHS certified.", App.text(sessions.getChildAt(0), R.id.visitor_content_tv));

        // Visitor 402 (New York), who has written nothing yet, is searched: the first row now shows that visitor alone.
        EditText field = ((CommonEditText) visitors.findViewById(R.id.searchEdit)).editText;
        App.type(field, "Visitor 402");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        App.idle();
        assertEquals(1, sessions.getAdapter().getItemCount());
        View row = App.row(sessions, 0);
        assertEquals("美国•纽约", App.text(row, R.id.visitor_country_tv));
        assertEquals("", App.text(row, R.id.visitor_content_tv));
    }

    private static JsonObject session() {
        for (JsonObject o : App.records("aichatsession")) {
            if ("sess-401".equals(o.get("id").getAsString())) {
                return o;
            }
        }
        throw new AssertionError("no session sess-401");
    }
}
