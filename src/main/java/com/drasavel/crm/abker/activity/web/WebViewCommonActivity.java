/*
 * Opens a web page from a URL alone. The startAction overloads put "url", and optionally "title"
 * and "titleStyle", into the intent. initWebUrl reads "url" back into the inherited url field. No
 * extra parameters are supplied.
 */
package com.drasavel.crm.abker.activity.web;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

/**
 * 基于一般性的静态 web 页面
 */
public class WebViewCommonActivity extends BaseWebViewActivity {

    /**
     * Only this overload sets "titleStyle"; the shorter ones leave it out of the intent.
     */
    public static void startAction(Context context, String url, String title, int titleStyle) {
        Intent intent = new Intent(context, WebViewCommonActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("titleStyle", titleStyle);
        context.startActivity(intent);
    }

    public static void startAction(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewCommonActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void startAction(Context context, String url) {
        Intent intent = new Intent(context, WebViewCommonActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initWebUrl() {
        url = getIntent().getStringExtra("url");
    }

    @Override
    public HashMap<String, Object> addParams() {
        // Returns null rather than an empty map.
        return null;
    }

}
