/*
 * Shows one web page from the intent extras "url", "title" and "titleStyle" in a WebView under a
 * title bar, with a progress bar and an error layout. initView styles the title bar and registers
 * a JavaScript bridge named "NativeBridge". It then starts the load and installs a WebViewClient,
 * which records main-frame failures in isLoadError, and a WebChromeClient, which animates the
 * progress bar. onPageFinished uses that flag to pick the load state, and reLoadData clears it
 * before loading the same url again. Back navigation steps back through WebView history before
 * finishing the activity.
 */
package com.drasavel.crm.abker.activity.web;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.inquiry.InquiryCustomDialog;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.ToastUtils;

public class NormalWebViewActivity extends BaseAbKeActivity {

    /**
     * Values for the "titleStyle" extra. setWebViewTitleStyle gives a white bar with black text or
     * a blue bar with white text; any other value leaves the layout colors unchanged and uses the
     * blue status bar color.
     */
    public static final int TITLE_STYLE_WHITE = 1;
    public static final int TITLE_STYLE_BLUE = 2;

    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.baseWebViewNormal_webView)
    WebView webView;
    @BindView(R.id.title_middle_text)
    TextView middleTx;
    @BindView(R.id.baseWebViewNormal_progress)
    ProgressBar mProgressView;
    @BindView(R.id.baseWebViewNormal_errorLayout)
    FrameLayout errorLayout;

    /**
     * Static, so it holds the title from whichever instance last called getDefaultTitleText,
     * shared by all instances.
     */
    public static String PAGE_NAME = "";
    public String url;

    /**
     * Set by the error callbacks and read in onPageFinished. reLoadData sets it back to false.
     */
    private boolean isLoadError;

    /**
     * Reads the "title" extra on every call, maps null to "", and stores the result in PAGE_NAME
     * as a side effect.
     */
    public String getDefaultTitleText() {
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) title = "";
        PAGE_NAME = title;
        return title;
    }

    protected int attachLayoutRes() {
        return R.layout.activity_webview_normal;
    }

    @Override
    public void setStatusBar() {
    }

    @Override
    protected void initView() {
        // Falls back to TITLE_STYLE_WHITE when the extra is absent.
        setWebViewTitleStyle(getIntent().getIntExtra("titleStyle", TITLE_STYLE_WHITE));
        setWebViewTitle(getDefaultTitleText());
        url = getIntent().getStringExtra("url");

        // A missing or empty url shows a toast and goes through finishThis; the WebView has no
        // history yet, so that calls finish.
        if (!TextUtils.isEmpty(url)) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setSupportZoom(false);
            webSettings.setDisplayZoomControls(false);
            webSettings.setBuiltInZoomControls(false); // 隐藏缩放控件
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

            // Pages call native code through the object registered as "NativeBridge". Only the
            // method name "submitCustomEvent" does anything; the switch ignores every other name.
            webView.addJavascriptInterface(new NativeBridge(this, new NativeBridgeCallback() {
                @Override
                public void callNative(String methodName, JSONObject args) {
                    switch (methodName) {
                        case "submitCustomEvent":
                            showCustomInquiryDialog(args);
                            break;
                    }
                }
            }), "NativeBridge");

            webView.loadUrl(url);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // startsWith("alipay") already matches "alipays:", so both kinds go to the
                    // system as an ACTION_VIEW intent and the WebView does not load them. If
                    // startActivity throws, the default handling below runs instead.
                    if (!TextUtils.isEmpty(url) && (url.startsWith("alipays:") || url.startsWith("alipay"))) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            return true;
                        } catch (Exception e) {
                            // no app can handle the scheme: fall back to default handling
                        }
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The page title is offered here, but setWebViewTitle keeps the intent title
                    // whenever one was given.
                    setWebViewTitle(view.getTitle());
                    // isLoadError stays true until reLoadData clears it, so after any main-frame
                    // error a finished page shows state 2 instead of state 3.
                    if (isLoadError) {
                        updateLoadState(errorLayout, 2);
                    } else {
                        updateLoadState(errorLayout, 3);
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Failures of subresources, such as an image, are ignored; only the main
                    // document marks the load as failed.
                    if (request.isForMainFrame()) {
                        updateLoadState(errorLayout, 2);
                        isLoadError = true;
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // From API 23 the request-based overload above handles errors, so this one
                    // returns early there. On older devices every error it receives marks the load
                    // as failed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        return;
                    }

                    updateLoadState(errorLayout, 2);
                    isLoadError = true;
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    // Only status 500 of the main page counts as a load error. Other HTTP error
                    // codes show whatever page the server returns.
                    if (request.isForMainFrame() && 500 == errorResponse.getStatusCode()) {
                        updateLoadState(errorLayout, 2);
                        isLoadError = true;
                    }
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Every certificate error cancels the request, so the page is not loaded over
                    // that connection.
                    handler.cancel();
                }
            });

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (null == mProgressView) return;
                    // A repeated report of 100 while the bar already shows 100 is skipped, so the
                    // fade-out is not started again. Once the fade ends the bar is reset to 0, so
                    // a later 100 runs again.
                    if (newProgress >= 100 && mProgressView.getProgress() >= 100) return;
                    progressStart(newProgress);
                    if (newProgress >= 100) progressDismiss();
                    super.onProgressChanged(view, newProgress);
                }
            });
        } else {
            ToastUtils.showShortToast("URL ERROR");
            finishThis();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
    }

    /**
     * While the WebView has history, back goes one page back; only from the first page does it
     * finish the activity. Both the back key and the title's left image lead here.
     */
    private void finishThis() {
        if (null != webView && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    private void setWebViewTitleStyle(int titleStyle) {
        // Status bar color used when the style matches neither constant.
        int titleBgColor = R.color.main_blue;
        switch (titleStyle) {
            case TITLE_STYLE_WHITE:
                titleLayout.setBackgroundColor(getResources().getColor(R.color.white));
                middleTx.setTextColor(getResources().getColor(R.color.black));
                titleBgColor = R.color.white;
                break;
            case TITLE_STYLE_BLUE:
                titleLayout.setBackgroundColor(getResources().getColor(R.color.main_blue));
                middleTx.setTextColor(getResources().getColor(R.color.white));
                titleBgColor = R.color.main_blue;
                break;
        }

        // Colors the status bar to match the title background and asks for a dark status-bar font
        // for both styles.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(titleBgColor)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    private void setWebViewTitle(String title) {
        if (null == middleTx || isFinishing()) return;
        if (!TextUtils.isEmpty(getDefaultTitleText())) {
            middleTx.setText(getDefaultTitleText());
            return;
        }
        if (TextUtils.isEmpty(title)) return;
        if (title.startsWith("http") || title.startsWith("HTTP")) return;
        title = "" + title;
        if (middleTx.getText().toString().equals(title)) return;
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

    private void progressStart(int progress) {
        // Animates from the bar's current value to the new one over 300 ms, so a jump such as 10
        // to 80 is drawn gradually.
        ObjectAnimator progressAnim = ObjectAnimator.ofInt(mProgressView, "progress", mProgressView.getProgress(), progress);
        progressAnim.setDuration(300);
        progressAnim.setInterpolator(new DecelerateInterpolator());
        progressAnim.start();
    }

    /**
     * Kept in a field so onDestroy can cancel a running fade.
     */
    private ObjectAnimator progressDismissAnim;

    private void progressDismiss() {
        if (null == mProgressView) return;
        // Fades the bar out over 1.5 s; the end listener then sets progress to 0 and hides the
        // bar.
        progressDismissAnim = ObjectAnimator.ofFloat(mProgressView, "alpha", 1f, 0f);
        progressDismissAnim.setDuration(1500);
        progressDismissAnim.setInterpolator(new DecelerateInterpolator());
        progressDismissAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (null == mProgressView) return;
                mProgressView.setProgress(0);
                mProgressView.setVisibility(View.GONE);
            }
        });
        progressDismissAnim.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy releases the WebView; the fade animator is cancelled as well so it stops running
        // after teardown.
        if (webView != null) {
            webView.destroy();
        }
        if (null != progressDismissAnim)
            progressDismissAnim.cancel();
    }

    @Override
    public void reLoadData() {
        isLoadError = false;
        webView.loadUrl(url);
    }

    private void showCustomInquiryDialog(JSONObject args){
        // planType comes under "data", as NativeBridge reads it; a missing one is passed on as "".
        JSONObject data = args.getJSONObject("data");
        // For example, {"data":{"planType":"A"}} gives "A", while {"data":{}} or args with no
        // "data" gives "".
        String planType = data!=null&&data.getString("planType")!=null?data.getString("planType"):"";
        InquiryCustomDialog inquiryCustomDialog = InquiryCustomDialog.newInstance("INQUIRY_SERVICE",
                planType);
        DialogFactory.getInstance().showDialogFragment(this, inquiryCustomDialog);
    }
}
