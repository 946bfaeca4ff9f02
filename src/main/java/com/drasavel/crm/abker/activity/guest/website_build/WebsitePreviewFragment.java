/*
 * Shows the user's website in a WebView below a title bar padded for the status bar. initData asks
 * the view model for the "INDIVIDUAL_SITE" template list. initListener hands request status to a
 * shared handler. On each success emission it requests trend data and, when the value is true,
 * loads https plus the first template's domain name. The WebViewClient records main-page failures
 * in isLoadError, which onPageFinished reads to pick the load state, while the WebChromeClient
 * animates the progress bar and fades it out at 100. reLoadData repeats the last URL after
 * clearing the error flag.
 */
package com.drasavel.crm.abker.activity.guest.website_build;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.net.http.SslError;
import android.os.Build;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.viewModel.WebsiteStatisticsViewModel;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 网站预览
 */
public class WebsitePreviewFragment extends BaseAbKeFragment {
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.title_middle_text)
    TextView titleTx;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;

    @BindView(R.id.baseWebViewNormal_webView)
    WebView webView;

    @BindView(R.id.baseWebViewNormal_progress)
    ProgressBar mProgressView;

    /**
     * Passed to updateLoadState by the error callbacks and by onPageFinished as the view whose
     * load state changes.
     */
    @BindView(R.id.baseWebViewNormal_errorLayout)
    FrameLayout errorLayout;

    /**
     * Kept so onDestroyView can cancel a fade that is still running.
     */
    private ObjectAnimator progressDismissAnim;
    /**
     * Set by the three error callbacks for the main page and read in onPageFinished. Only
     * reLoadData clears it, so after one failure every later finish shows the failure state until
     * a reload.
     */
    private boolean isLoadError;

    private WebsiteStatisticsViewModel viewModel = new WebsiteStatisticsViewModel();
    /**
     * Null until loadWebView builds it; reLoadData does nothing while it is empty.
     */
    private String url;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_website_preview;
    }

    @Override
    protected void initView() {
        // Padding the top layout by the status bar height keeps the title row from being drawn
        // under the status bar.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        topLayout.setPadding(0, statusBarHeight, 0, 0);
        titleTx.setText("网站预览");

        setupWebview();
    }

    private void setupWebview() {
        WebSettings settings = webView.getSettings();
        // 设置与Js交互的权限
        settings.setJavaScriptEnabled(true);

        // 设置自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(false);
        // Wide viewport with overview mode lays the page out at its own width and zooms out to fit
        // the screen, while the lines above turn user zoom off.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportMultipleWindows(true);
        // With no cache, every load, including the one in reLoadData, fetches the page from the
        // network instead of a stored copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Finish is reported even after a failed load, so the error flag set earlier
                // decides which state the page ends in.
                if (isLoadError)
                // 显示加载失败信息
                    updateLoadState(errorLayout, 2);
                else
                // 数据加载成功
                    updateLoadState(errorLayout, 3);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // 仅当请求web页面发生失败才处理，因为web页面中的web请求失败而处理，可能是web页面中的其他功能，如弹框(不一定是广告)，仍可能向用户展示界面功能
                if (request.isForMainFrame()) {
                    // 显示加载失败信息
                    updateLoadState(errorLayout, 2);
                    isLoadError = true;
                }
            }

            // api 23 以前使用的
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // api23 以后已经被 onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)取代，所以直接return
                    return;
                }

                // 显示加载失败信息
                updateLoadState(errorLayout, 2);
                isLoadError = true;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // Like onReceivedError, only the main page counts. Other status codes are ignored.
                super.onReceivedHttpError(view, request, errorResponse);
                // http错误，仅处理 500
                if (request.isForMainFrame() && 500 == errorResponse.getStatusCode()) {
                    // 显示加载失败信息
                    updateLoadState(errorLayout, 2);
                    isLoadError = true;
                }
            }

            // 证书校验失败时不继续加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the page load, so the error callbacks and the flag they set are
                // not involved here.
                handler.cancel();
            }
        });

        // 设置WebChromeClient
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Stops if the bar field has been cleared.
                if (null == mProgressView) return;
                // Repeated 100 callbacks after the bar has already reached 100 are ignored, so the
                // fade is not restarted. While the bar is still climbing, getProgress is below 100
                // and the call goes through.
                if (newProgress >= 100 && mProgressView.getProgress() >= 100) return;

                // Example: with the bar at 40 and newProgress 70, the bar animates from 40 to 70
                // over 300 ms.
                progressStart(newProgress);

                if (newProgress >= 100) {
                    progressDismiss();
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    protected void initData() {
        // Starts the template request; the result arrives through requestSuccess, which
        // initListener subscribes to.
        viewModel.getWebsiteDataTemplateList("INDIVIDUAL_SITE");
    }

    /**
     * 加载web页面
     */
    private void loadWebView() {
        // When the check reports the template list empty, url stays unset and nothing is loaded.
        if (!StringUtils.isEmpty(viewModel.dataTemplateList)) {
            url = String.format("https://%s", viewModel.dataTemplateList.get(0).getDomainName());
            webView.loadUrl(url);
        }
    }

    @OnClick(R.id.title_left_img)
    void onClickLeft() {
        getActivity().finish();
    }

    @Override
    protected void initListener() {
        // Each subscription here is added to disposablePool so it can be disposed together with
        // the fragment's other subscriptions.
        viewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(getActivity(), requestStatus);
                    }
                });

        viewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean refreshed) {
                        // Trend data is requested on every success emission, but the page is
                        // loaded only when the value is true.
                        viewModel.requestTrendData();

                        if (refreshed)
                            loadWebView();
                    }
                });
    }

    /**
     * 开始进度
     *
     * @param newProgress 新进度
     */
    private void progressStart(int newProgress) {
        // Animates from the bar's current value, which may itself be mid-animation, to
        // newProgress; each call starts its own animator.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(mProgressView,
                "progress", mProgressView.getProgress(), newProgress);
        objectAnimator.setDuration(300);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
    }

    /**
     * 刷新进度隐藏
     */
    private void progressDismiss() {
        if (null == mProgressView) return;
        // Fades the bar from opaque to transparent over 1.5 s, then the listener resets it to 0
        // and hides it.
        progressDismissAnim =
                ObjectAnimator.ofFloat(mProgressView, "alpha", 1f, 0f);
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
    public void onDestroyView() {
        super.onDestroyView();
        // webView is checked because the binding's unbind sets it to null.
        if (webView != null) {
            webView.destroy();
        }
        // Cancelling still calls onAnimationEnd, whose null check on the bar keeps it from
        // touching a cleared field.
        if (null != progressDismissAnim)
            progressDismissAnim.cancel();
    }

    @Override
    public void reLoadData() {
        if (!StringUtils.isEmpty(url)) {
            // Cleared first so that onPageFinished for the new load reports success unless a new
            // error arrives.
            isLoadError = false;
            webView.loadUrl(url);
        }

    }
}
