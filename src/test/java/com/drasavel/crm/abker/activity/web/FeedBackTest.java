package com.drasavel.crm.abker.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.drasavel.crm.abker.activity.login.autologin.UserManage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The feedback page (a web page) asks the app for a picture through the JS bridge; the
 * picked picture is uploaded and its address and file id handed back to the page. The redeem-code,
 * certification and agreement links open their pages.
 */
@RunWith(AppTestRunner.class)
public class FeedBackTest {

    @Test
    public void pictureAskedByTheFeedbackPageIsUploadedAndHandedBack() throws IOException {
        MainActivity main = App.startLoggedIn();
        App.showTab(main, 4);
        App.click(main.findViewById(R.id.mine_feedBackLayout));
        Activity feedback = App.next(main);
        WebView page = (WebView) ((ViewGroup) feedback.findViewById(R.id.baseWebView_webView)).getChildAt(0);
        ShadowWebView shadow = Shadows.shadowOf(page);
        assertTrue(shadow.getLastLoadedUrl().startsWith("https://mobile-h5.webapp.example/feedback?"));

        Shadows.shadowOf(feedback.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String ask = "{\"handlerName\":\"jsCallNative\",\"data\":\"{\\\"action\\\":\\\"action_common_operation\\\"}\",\"callbackId\":\"js_cb_0\"}";
        shadow.getWebChromeClient().onJsPrompt(page, page.getUrl(), ask, "", new JsPromptResult(result -> { }));
        Intent picker = Shadows.shadowOf(feedback).getNextStartedActivity();

        File picture = new File(feedback.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        Shadows.shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        App.idle();

        JsonObject upload = App.records("upload").get(0);
        assertEquals("shot.png", upload.get("fileName").getAsString());
        // What the app handed the page: the bridge message, its action, and the picture in it.
        String js = shadow.getLastEvaluatedJavascript();
        JsonObject message = JsonParser.parseString(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')'))).getAsJsonObject();
        JsonObject action = JsonParser.parseString(message.get("data").getAsString()).getAsJsonObject();
        assertEquals("action_update_picture", action.get("action").getAsString());
        JsonObject handed = JsonParser.parseString(action.get("data").getAsString()).getAsJsonObject();
        assertEquals(upload.get("id").getAsString(), handed.get("fileId").getAsString());
        assertTrue(handed.get("url").getAsString().endsWith(upload.get("ossKey").getAsString()));
    }

    @Test
    public void redeemCodeCertificationAndAgreementOpenTheirPages() {
        MainActivity main = App.startLoggedIn();
        App.showTab(main, 4);
        App.click(main.findViewById(R.id.rl_exchange_code));
        String[] redeem = loaded(main, R.id.baseWebView_webView);
        assertEquals("兑换码", redeem[0]);
        assertTrue(redeem[1], redeem[1].endsWith("redeem.html?accountId=" + UserManage.getInstance().getUserInfo(main).getAccountId()));
        App.click(main.findViewById(R.id.mine_companyAuth));
        String[] certification = loaded(main, R.id.baseWebView_webView);
        assertEquals("企业认证", certification[0]);
        assertTrue(certification[1], certification[1].endsWith("/authentication"));
        App.click(main.findViewById(R.id.mine_setting));
        Activity settings = App.next(main);
        App.click(settings.findViewById(R.id.agreement_item));
        String[] agreement = loaded(settings, R.id.baseWebViewNormal_webView);
        assertEquals("示例应用用户协议", agreement[0]);
        assertTrue(agreement[1], agreement[1].endsWith("app/doc/service_agreement.html"));
    }

    /** A page asks through the bridge for the custom-plan form of plan 2: the request sent names plan 2. */
    @Test
    public void customPlanAskedByAPageIsSentWithItsPlan() {
        MainActivity main = App.startLoggedIn();
        App.showTab(main, 4);
        App.click(main.findViewById(R.id.mine_setting));
        Activity settings = App.next(main);
        App.click(settings.findViewById(R.id.agreement_item));
        Activity web = App.next(settings);
        ViewGroup view = web.findViewById(R.id.baseWebViewNormal_webView);
        WebView page = view instanceof WebView ? (WebView) view : (WebView) view.getChildAt(0);
        NativeBridge bridge = (NativeBridge) Shadows.shadowOf(page).getJavascriptInterface("NativeBridge");
        bridge.callNative("submitCustomEvent", "{\"data\":{\"planType\":\"2\"}}");
        App.idle();
        View dialog = App.dialog(web);
        App.type(dialog.findViewById(R.id.inquiryCustom_name), "Li Wei");
        App.type(dialog.findViewById(R.id.inquiryCustom_phone), "13800138000");
        App.type(dialog.findViewById(R.id.inquiryCustom_message), "Plan two, please");
        App.click(dialog.findViewById(R.id.inquiryCustom_submit));
        assertEquals("外贸极客-宣传方案二", App.records("inquirydemand").get(0).get("pageVersion").getAsString());
    }

    /** The title and the address of the web screen the activity opened last. */
    private static String[] loaded(Activity from, int webViewId) {
        Activity web = App.next(from);
        ViewGroup view = web.findViewById(webViewId);
        WebView page = view instanceof WebView ? (WebView) view : (WebView) view.getChildAt(0);
        return new String[]{((TextView) web.findViewById(R.id.title_middle_text)).getText().toString(),
                Shadows.shadowOf(page).getLastLoadedUrl()};
    }
}
