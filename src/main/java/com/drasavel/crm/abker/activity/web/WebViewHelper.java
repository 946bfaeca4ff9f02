/*
 * Starts NormalWebViewActivity for the user agreement and the privacy policy, each with a fixed
 * title and the blue title style. The class also holds base addresses and path constants for web
 * pages. The two starters build their URLs with OSSUtils.getRealUrl, not with this class's
 * getRealUrl.
 */
package com.drasavel.crm.abker.activity.web;

import android.content.Context;
import android.content.Intent;

import com.drasavel.crm.abker.im.whatsapp.utils.chat.OSSUtils;

/**
 * 静态 web 视图
 */
public class WebViewHelper {

    /**
     * The fixed title extra takes priority over the page's own title, because
     * NormalWebViewActivity prefers the intent title.
     */
    public static void startWebUserAgreement(Context context) {
        Intent inquiryIntent = new Intent(context, NormalWebViewActivity.class);
        inquiryIntent.putExtra("url", OSSUtils.getRealUrl("app/doc/service_agreement.html"));
        inquiryIntent.putExtra("title", "示例应用用户协议");
        inquiryIntent.putExtra("titleStyle", NormalWebViewActivity.TITLE_STYLE_BLUE);
        context.startActivity(inquiryIntent);
    }

    public static void startWebPrivacyAgreement(Context context) {
        Intent inquiryIntent = new Intent(context, NormalWebViewActivity.class);
        inquiryIntent.putExtra("url", OSSUtils.getRealUrl("app/doc/privacy_policy.html"));
        inquiryIntent.putExtra("title", "隐私协议");
        inquiryIntent.putExtra("titleStyle", NormalWebViewActivity.TITLE_STYLE_BLUE);
        context.startActivity(inquiryIntent);
    }

    //URL
    //Release
    public static String URL_RELEASE = "https://mobile-h5.webapp.example/";

    /**
     * Plain concatenation onto a base that ends with "/", so path should not begin with "/". For
     * example, URL_FEEDBACK gives the release base followed by "feedback". URL_RELEASE is not
     * final, so reassigning it changes every later result.
     */
    public static String getRealUrl(String path) {
        return URL_RELEASE + path;
    }

    //调试用
    public static String URL_DEBUG = "http://test-mobile-h5.webapp.example/";
    //反馈
    public static String URL_FEEDBACK = "feedback";
    //公司认证
    public static String URL_COMPANY_AUTH = "authentication";
}
