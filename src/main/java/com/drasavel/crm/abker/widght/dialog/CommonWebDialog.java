/*
 * Shows a web page inside a dialog fragment, with either a done/cancel pair (type 1) or a single
 * close button (any other type). Builder collects the options, newInstance packs them into the
 * arguments Bundle, and initData reads them back to set up the buttons and start loading. The page
 * is fetched on a worker thread with Jsoup, given a viewport tag and width-capping CSS, then
 * handed to the WebView on the UI thread. In type 1 the done button stays locked by a one-second
 * countdown that onPageFinished starts, onPause stops and onResume continues.
 */
package com.drasavel.crm.abker.widght.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.thread.PictureThreadUtils;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseDialogFragment;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class CommonWebDialog extends BaseDialogFragment {
    @BindView(R.id.dialogWeb_doneText)
    TextView doneText; //完成按钮
    @BindView(R.id.dialogWeb_cancelText)
    TextView cancelText; //取消按钮
    @BindView(R.id.dialogWeb_closeText)
    TextView closeText; //关闭按钮
    @BindView(R.id.dialogWeb_titleText)
    TextView titleText; //标题
    @BindView(R.id.dialogWeb_webView)
    WebView webView;

    /**
     * Set straight from the Builder in newInstance and never passed through the arguments Bundle.
     * When it is null, the done and cancel buttons neither call back nor close the dialog.
     */
    private CommonWebDialogListener listener;
    private String doneStr;
    private boolean canceledOnTouchOutside;
    /**
     * Any value other than 1 selects the close-button layout in initData. A Builder on which
     * neither setDoneStr nor setCloseStr was called passes 0.
     */
    private int type = 1; //1等待确认，2直接查看
    /**
     * timerRunnable lowers this by one each second, and the done button accepts clicks only once
     * it reaches 0. Starting from 7, the label shows 6秒 down to 1秒, which is about six seconds
     * after the page finishes loading. It is never reset, so a finished countdown stays finished.
     */
    private int progress = 7; //倒计时

    /**
     * The main-thread handler and timerRunnable are created in initListener. onPageFinished,
     * onPause and onResume all post or remove timerRunnable through this handler.
     */
    private Handler handler;
    private Runnable timerRunnable;


    /**
     * Every Builder option except the listener is written under a fixed key. Because each key is
     * always present, the defaults given to getInt and getBoolean in initData only apply when the
     * arguments come from somewhere else.
     */
    public static CommonWebDialog newInstance(Builder builder) {
        CommonWebDialog instance = new CommonWebDialog();
        Bundle bundle = new Bundle();
        bundle.putString("url", builder.url);
        bundle.putBoolean("cancelable", builder.cancelable);
        bundle.putBoolean("canceledOnTouchOutside", builder.canceledOnTouchOutside);
        bundle.putString("title", builder.title);
        bundle.putString("doneStr", builder.doneStr);
        bundle.putString("closeStr", builder.closeStr);
        bundle.putInt("doneBtnColor", builder.doneBtnColor);
        bundle.putInt("closeBtnColor", builder.closeBtnColor);
        bundle.putInt("type", builder.type);
        instance.setArguments(bundle);
        instance.listener = builder.listener;
        return instance;
    }


    /**
     * JavaScript is enabled, the page is zoomed out to fit its wide viewport, and only the
     * vertical scrollbar is shown.
     */
    @Override
    protected void initView() {
        //支持javascript
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The countdown begins only after a page has loaded, and only in type 1, because
                // type 2 has no done button to lock.
                if (type == 1)
                    handler.post(timerRunnable);
            }
        });
    }

    @Override
    protected void initData() {
        // Without arguments there is nothing to show, so the dialog closes itself before it
        // touches any views.
        if (getArguments() == null) {
            dismiss();
            return;
        }
        String url = getArguments().getString("url");
        String title = getArguments().getString("title");
        doneStr = getArguments().getString("doneStr");
        String closeStr = getArguments().getString("closeStr");
        boolean cancelable = getArguments().getBoolean("cancelable", false);
        canceledOnTouchOutside = getArguments().getBoolean("canceledOnTouchOutside", false);

        setCancelable(cancelable);

        // These are color resource ids, not color values. A 0 here means the Builder never set a
        // color, and the checks further down skip it.
        int doneBtnColor = getArguments().getInt("doneBtnColor", R.color.color_green_light);
        int closeBtnColor = getArguments().getInt("closeBtnColor", R.color.color_green_light);

        // With a Builder default of 0, the key is present, so getInt returns 0 rather than 1 and
        // the else branch shows only the close button.
        type = getArguments().getInt("type", 1);
        if(type == 1) {
            doneText.setVisibility(View.VISIBLE);
            cancelText.setVisibility(View.VISIBLE);
            closeText.setVisibility(View.GONE);
        }else {
            doneText.setVisibility(View.GONE);
            cancelText.setVisibility(View.GONE);
            closeText.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(title))
            titleText.setText(title);
        if (!TextUtils.isEmpty(doneStr))
            doneText.setText(doneStr);
        if (!TextUtils.isEmpty(closeStr))
            closeText.setText(closeStr);

        // When url is null or empty, nothing is loaded into the WebView.
        if (!TextUtils.isEmpty(url))
        {
            // 用 Jsoup 处理页面后再加载
            processHtmlWithJsoup(url);
        }


        // getColor(int) turns the resource id into the actual color before it is applied.
        if (doneBtnColor != 0)
            doneText.setTextColor(getResources().getColor(doneBtnColor));
        if (closeBtnColor != 0)
            closeText.setTextColor(getResources().getColor(closeBtnColor));

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.dialog_common_web;
    }


    /**
     * Each run lowers progress by one, writes the seconds left on the done button and reschedules
     * itself one second later. When progress reaches 0 it restores the done label and stops.
     */
    @Override
    protected void initListener() {
        handler = new Handler(Looper.getMainLooper());
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                progress--;
                if (progress > 0) {
                    doneText.setText(progress + "秒");
                    handler.postDelayed(this, 1000); // 每隔1秒执行一次
                } else {
                    doneText.setText(doneStr); // 倒计时结束
                    // This also drops any further queued copy of this runnable, so the count does
                    // not go below 0.
                    handler.removeCallbacks(timerRunnable);
                }
            }
        };
    }




    /**
     * Clicks on the root layout close the dialog only when the Builder set canceledOnTouchOutside.
     */
    @OnClick(R.id.dialogCommonWeb_layout)
    void clickDialogLayout() {
        if (canceledOnTouchOutside)
            dismiss();
    }

    @OnClick(R.id.dialogWeb_doneText)
    void clickDoneDialog() {
        // The click is ignored while the countdown is still running or when there is no listener,
        // and in both cases the dialog stays open.
        if (listener == null || progress > 0) return;
        listener.clickDoneBtn();
        dismiss();
    }

    @OnClick(R.id.dialogWeb_cancelText)
    void clickCancelDialog() {
        // Without a listener the cancel button does not close the dialog. The close button below,
        // by contrast, always dismisses.
        if (listener == null) return;
        listener.clickCancelBtn();
        dismiss();
    }

    @OnClick(R.id.dialogWeb_closeText)
    void clickCloseDialog() {
        if (listener != null)
            listener.clickCancelBtn();
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up a countdown that onPause stopped part way.
        if (handler != null && type == 1 && progress > 0 && progress < 7)
            handler.postDelayed(timerRunnable, 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The countdown stops where it is. progress keeps its value so that onResume can continue
        // from it.
        if (handler != null)
            handler.removeCallbacks(timerRunnable);
    }

    /**
     * Jsoup.connect().get() does blocking network I/O, so the fetch and rewrite run on a new
     * thread. Only the WebView calls are posted back to the UI thread.
     */
    private void processHtmlWithJsoup(String url) {
        new Thread(() -> {
            try {
                // 使用 Jsoup 加载并修改 HTML
                Document doc = Jsoup.connect(url).get();

                // 添加自适应 meta 标签
                doc.head().appendElement("meta")
                        .attr("name", "viewport")
                        .attr("content", "width=device-width, initial-scale=1.0");

                // 注入自适应 CSS 样式
                String customStyles = "@media screen { " +
                        "body, div, p, span, article, section {" +
                        "    width: 95% !important;" +
                        "    max-width: 95% !important;" +
                        "    word-wrap: break-word;" +
                        "} " +
                        "img {" +
                        "    max-width: 95% !important;" +
                        "    height: auto !important;" +
                        "}" +
                        "}";
                // The style is appended last in head, after the page's own styles. Its !important
                // rules cap body, block elements and images at 95% width.
                doc.head().appendElement("style").text(customStyles);

                // 在主线程加载修改后的 HTML
                PictureThreadUtils.runOnUiThread(() -> webView.loadDataWithBaseURL(
                        url,
                        doc.toString(),
                        "text/html",
                        "UTF-8",
                        null
                ));

            } catch (IOException e) {
                // Only an IOException leads to this fallback, in which the WebView loads the
                // unmodified page directly.
                e.printStackTrace();
                // 失败时回退到原始加载方式
                PictureThreadUtils.runOnUiThread(() -> webView.loadUrl(url));
            }
        }).start();
    }


    /**
     * A listener whose callbacks do nothing, so a subclass can override just one of them.
     */
    public static class CommonWebDialogImpl implements CommonWebDialogListener {

        @Override
        public void clickDoneBtn() {

        }

        @Override
        public void clickCancelBtn() {

        }
    }

    /**
     * clickDoneBtn fires only after the countdown has ended. clickCancelBtn fires for both the
     * cancel button and the close button.
     */
    public interface CommonWebDialogListener {

        void clickDoneBtn();

        void clickCancelBtn();

    }


    public static class Builder {
        private String url;
        private String title;
        private String doneStr;
        private String closeStr;
        /**
         * Both colors stay 0 unless they are set, and initData skips applying a color that is 0.
         */
        private int doneBtnColor;
        private int closeBtnColor;
        private boolean cancelable = false;
        private boolean canceledOnTouchOutside = false;
        private CommonWebDialog.CommonWebDialogListener listener;
        /**
         * This stays 0 until setDoneStr or setCloseStr is called, and the last such call decides
         * the layout. For example, calling setDoneStr and then setCloseStr gives type 2.
         */
        private int type;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDoneBtnColor(int btnColor) {
            this.doneBtnColor = btnColor;
            return this;
        }

        public Builder setCloseBtnColor(int btnColor) {
            this.closeBtnColor = btnColor;
            return this;
        }

        public Builder setDoneStr(String doneStr){
            this.doneStr = doneStr;
            type = 1;
            return this;
        }

        public Builder setCloseStr(String closeStr){
            this.closeStr = closeStr;
            type = 2;
            return this;
        }

        public Builder setDoneStr(String str, int btnColor) {
            this.doneStr = str;
            this.doneBtnColor = btnColor;
            type = 1;
            return this;
        }

        public Builder setCloseStr(String str, int btnColor) {
            this.closeStr = str;
            this.closeBtnColor = btnColor;
            type = 2;
            return this;
        }


        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setListener(CommonWebDialog.CommonWebDialogListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This only builds the dialog; the caller still has to show it.
         */
        public CommonWebDialog create() {
            return CommonWebDialog.newInstance(this);
        }
    }

}
