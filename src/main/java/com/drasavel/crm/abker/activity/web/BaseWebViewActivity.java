/*
 * Hosts a web page in an X5WebView under a title bar; subclasses supply the address and query
 * parameters. initView styles the title from the Intent, registers the "jsCallNative" bridge
 * handler, and installs a web client and a chrome client. The web client tracks load failures in
 * isLoadError, and the chrome client animates the progress bar. initView then calls initWebUrl
 * and, unless isManualTrigger is true, loadData, which appends addParams to url and loads it. The
 * bar shows the Intent or subclass default title first, and only falls back to page titles or
 * bridge messages when there is none. Back presses walk the page history before finishing.
 */
package com.drasavel.crm.abker.activity.web;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.X5Util;
import com.drasavel.crm.abker.widght.jsbridge.BridgeHandler;
import com.drasavel.crm.abker.widght.jsbridge.CallBackFunction;
import com.drasavel.crm.abker.widght.jsbridge.OnBridgeCallback;
import com.drasavel.crm.abker.widght.jsbridge.view.x5.X5WebView;
import com.drasavel.crm.abker.widght.jsbridge.view.x5.X5WebViewClient;
import com.drasavel.crm.abker.widght.jsbridge.view.x5.X5WebviewChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseWebViewActivity extends BaseAbKeActivity {

    /**
     * Values of the "titleStyle" Intent extra. Any other value leaves the title colors unchanged
     * but still gets the main_blue status bar in setWebViewTitleStyle.
     */
    public static final int TITLE_STYLE_WHITE = 1;
    public static final int TITLE_STYLE_BLUE = 2;

    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.baseWebView_webView)
    X5WebView x5WebView;
    @BindView(R.id.title_middle_text)
    TextView middleTx;
    @BindView(R.id.title_left_img)
    ImageView leftBtn;

    @BindView(R.id.baseWebView_progress)
    ProgressBar mProgressView;
    @BindView(R.id.baseWebView_errorLayout)
    FrameLayout errorLayout;


    /**
     * Kept in a field so onDestroy can cancel a fade that is still running.
     */
    private ObjectAnimator progressDismissAnim;



    /**
     * Set by initWebUrl and may be extended with query parameters by loadData, so reLoadData
     * reloads the extended address; when loadLocalHtml is true it holds HTML markup instead of an
     * address.
     */
    public String url;

    /**
     * Set when the current page load fails and cleared when the next page starts, so the matching
     * onPageFinished shows state 2.
     */
    private boolean isLoadError;


    /**
     * Left empty because the status bar is styled through ImmersionBar in setWebViewTitleStyle
     * instead.
     */
    @Override
    public void setStatusBar() {

    }



    /**
     * Calls X5Util.initX5 only while X5Util.isInitialized is false, so calls from every page's
     * initView skip initialization once the flag reports it done.
     */
    public static void lazyInit() {
        if (!X5Util.isInitialized) {
            X5Util.initX5();
        }
    }

    /**
     * 默认标题，取自 Intent 的 title 参数
     */
    public String getDefaultTitleText() {
        // Returns "" rather than null for a missing or empty extra; setWebViewTitle treats any
        // non-empty result as a fixed title that overrides page titles.
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            return "";
        } else {
            return title;
        }
    }

    @Override
    protected void initView() {

        // Runs before any client is installed or page is loaded.
        lazyInit();

        // Falls back to TITLE_STYLE_WHITE when the extra is absent.
        setWebViewTitleStyle(getIntent().getIntExtra("titleStyle", TITLE_STYLE_WHITE));
        setWebViewTitle(getDefaultTitleText());


        // Registered before the first load, so scripts on the first page can already send
        // "jsCallNative" messages.
        registerHandlers();

        //纠正起始，完成时，加载异常时的布局显示
        x5WebView.setWebViewClient(new X5WebViewClient(x5WebView) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs starting with these scheme prefixes are handed to the system as ACTION_VIEW
                // intents; if startActivity throws, for example because no app handles them, the
                // default bridge handling is used instead.
                if (!TextUtils.isEmpty(url) && (url.startsWith("alipays:") || url.startsWith("alipay"))) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    } catch (Exception e) {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                // Clears any failure left from the previous page so that only errors of this load
                // decide the state shown at finish.
                isLoadError = false;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // The page title only reaches the bar when no default title is set, because
                // setWebViewTitle gives the default priority.
                setWebViewTitle(webView.getTitle());
                if (isLoadError) {
                    updateLoadState(errorLayout, 2);
                } else {
                    updateLoadState(errorLayout, 3);
                }
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Failed subresources such as an image or script leave the page shown.
                if (webResourceRequest.isForMainFrame()) {
                    //条件是mainFrame，不然设备无网络时要显示多次
                    updateLoadState(errorLayout, 2);
                    isLoadError = true;
                }
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                //android 6.0以上会进第一分支，这里就不会重复调用
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                // Below API 23 this legacy callback is the only error report, so it sets the
                // failure state itself.
                updateLoadState(errorLayout, 2);

                isLoadError = true;
            }


            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                // Only HTTP 500 on the main frame counts as a failure; any other status, such as
                // 404, still ends in state 3.
                if (webResourceRequest.isForMainFrame() && 500 == webResourceResponse.getStatusCode()) {
                    updateLoadState(errorLayout, 2);

                    isLoadError = true;
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                //证书校验失败时取消加载
                sslErrorHandler.cancel();
            }
        });
        x5WebView.setWebChromeClient(new X5WebviewChromeClient(x5WebView) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mProgressView == null)
                    return;
                // Once the bar already shows 100, further reports of 100 are ignored so the fade
                // is not started again.
                if (newProgress >= 100 && mProgressView.getProgress() >= 100)
                    return;
                // Animates from the current value to newProgress; at 100 the fade starts alongside
                // this final animation.
                progressStart(newProgress);
                if (newProgress >= 100) {
                    progressDismiss();
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        // initWebUrl must set url before loadData runs; a subclass returning true from
        // isManualTrigger must call loadData itself.
        initWebUrl();

        if (!isManualTrigger()) {
            loadData();
        }
    }




    /**
     * 设置webView的url
     */

    public abstract void initWebUrl();

    public abstract HashMap<String, Object> addParams();


    public void loadData() {
        // With no address, state 2 is shown with an error message and nothing is loaded.
        if (TextUtils.isEmpty(url)) {
            updateLoadState(errorLayout, 2, "网页加载错误，请联系客服");
            return;
        }
        if (!loadLocalHtml()) {
            HashMap<String, Object> params = addParams();
            if (params != null && !params.isEmpty()) {
                StringBuilder sb = new StringBuilder(url);
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getKey())) {
                        sb.append(sb.toString().contains("?") ? "&" : "?").append(entry.getKey()).append("=")
                                .append(entry.getValue());
                    }
                }
                url = sb.toString();
            }
        }

        // Here url is the markup itself, loaded with a null base URL and with zoom and wide
        // viewport turned off.
        if (loadLocalHtml()) {
            x5WebView.getSettings().setSupportZoom(false);
            x5WebView.getSettings().setLoadWithOverviewMode(true);
            x5WebView.getSettings().setUseWideViewPort(false);
            x5WebView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
            return;
        }
        x5WebView.loadUrl(url);
    }

    /**
     * 是否手动触发获取数据
     */
    public boolean isManualTrigger() {
        return false;
    }

    /**
     * 是否本地加载网页
     */
    public boolean loadLocalHtml() {
        return false;
    }



    /**
     * Ignores null, sends the action as JSON to the page's "nativeCallJs" handler, and only logs
     * the page's reply.
     */
    public void callHandler(WebActionInfo webActionInfo) {
        if (webActionInfo == null) {
            return;
        }
        x5WebView.callHandler("nativeCallJs", GsonUtils.beanToJson(webActionInfo), new OnBridgeCallback() {
            @Override
            public void onCallBack(String data) {
                MyLog.e("webView 发送数据回调 = " + data);
            }
        });
    }


    public void registerHandlers() {
        // Malformed JSON or an empty action is dropped before jsCallNative; this handler does not
        // call the reply function.
        x5WebView.addHandlerLocal("jsCallNative", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                MyLog.e("webView 接收数据 = " + data);
                WebActionInfo webActionInfo = GsonUtils.gsonToBean(data, WebActionInfo.class);
                if (webActionInfo == null || TextUtils.isEmpty(webActionInfo.getAction())) {
                    return;
                }
                jsCallNative(webActionInfo);
            }
        });
    }

    /**
     * Subclasses override this and call super so "action_set_title" keeps working; other actions
     * are ignored here.
     */
    public void jsCallNative(WebActionInfo webActionInfo) {
        switch (webActionInfo.getAction()) {
            case "action_set_title":
                setWebViewTitle(webActionInfo.getData());
                break;
        }
    }




    /**
     * Goes back in the web history when possible and finishes the activity only from the first
     * page.
     */
    private void finishThis() {
        if (x5WebView != null && x5WebView.canGoBack()) {
            x5WebView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 设置标题的样式（蓝色或者白色，根据传参）
     */

    private void setWebViewTitleStyle(int style) {
        if (style == TITLE_STYLE_WHITE) {
            titleLayout.setBackgroundColor(getResources().getColor(R.color.white));
            middleTx.setTextColor(getResources().getColor(R.color.black));
            leftBtn.setImageResource(R.drawable.btn_back_blue);
        } else if (style == TITLE_STYLE_BLUE) {
            titleLayout.setBackgroundColor(getResources().getColor(R.color.main_blue));
            middleTx.setTextColor(getResources().getColor(R.color.white));
            leftBtn.setImageResource(R.drawable.btn_back_white);
        }
        // White style gets a white status bar with dark icons; any other style gets main_blue with
        // light icons.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(style == TITLE_STYLE_WHITE ? R.color.white : R.color.main_blue)
                .statusBarDarkFont(style == TITLE_STYLE_WHITE)
                .keyboardEnable(true)
                .init();
    }

    /**
     * 设置标题
     */
    public void setWebViewTitle(String title) {
        // Skips the update when views are unbound or the activity is closing.
        if (middleTx == null || isFinishing()) {
            return;
        }
        // A non-empty default title always wins, so page titles and "action_set_title" messages
        // have no effect while one is set.
        if (!TextUtils.isEmpty(getDefaultTitleText())) {
            middleTx.setText(getDefaultTitleText());
            return;
        }

        if (TextUtils.isEmpty(title)) {
            return;
        }
        // Text starting with "http" or "HTTP" is treated as an address, not a title, and never
        // replaces the bar text.
        if (title.startsWith("http") || title.startsWith("HTTP")) {
            return;
        }
        title = "" + title;
        // Skips setText when the text is unchanged.
        if (middleTx.getText().toString().equals(title)) {
            return;
        }
        middleTx.setText(title);
    }

    @OnClick(R.id.title_left_img)
    void clickLeft() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finishThis();
    }


    //进度条动画推进到指定进度
    private void progressStart(int progress) {
        // Each call starts a new 300 ms animator from the bar's current value; earlier animators
        // are not cancelled.
        ObjectAnimator progressAnim = ObjectAnimator.ofInt(mProgressView, "progress",
                mProgressView.getProgress(), progress);
        progressAnim.setDuration(300);
        progressAnim.setInterpolator(new DecelerateInterpolator());
        progressAnim.start();
    }

    //进度条动画完成后慢慢消失
    private void progressDismiss() {
        if (mProgressView == null)
            return;
        // Fades the bar out over 1.5 s; when the fade ends, it resets the progress to 0 and hides
        // the bar.
        progressDismissAnim = ObjectAnimator.ofFloat(mProgressView, "alpha", 1f, 0f);
        progressDismissAnim.setDuration(1500);
        progressDismissAnim.setInterpolator(new DecelerateInterpolator());
        progressDismissAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mProgressView != null) {
                    mProgressView.setProgress(0);
                    mProgressView.setVisibility(View.GONE);
                }
            }
        });
        progressDismissAnim.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (x5WebView != null) {
            // Destroys the web view when leaving, then cancels any fade still running.
            x5WebView.destroy();
        }
        if (progressDismissAnim != null)
            progressDismissAnim.cancel();
    }

    @Override
    public void reLoadData() {
        // Reloads url as an address, including any parameters loadData appended.
        x5WebView.loadUrl(url);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_webview;
    }
}
