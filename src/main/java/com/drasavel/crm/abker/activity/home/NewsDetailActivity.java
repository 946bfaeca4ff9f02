/*
 * Shows one article in one of two modes. A non-empty geoAid extra loads a GEO article through
 * GeoNewsViewModel; otherwise the newsId extra loads a regular item through NewsTypeViewModel.
 * Each mode subscribes to its view model's status stream, which drives the loading and status
 * layouts. It also subscribes to the success stream, which fills the header fields and renders the
 * HTML body in the WebView. Both paths store the article link in detailUrl, which the source line
 * uses to open the page in NormalWebViewActivity, and every subscription is added to
 * disposablePool.
 */
package com.drasavel.crm.abker.activity.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.web.NormalWebViewActivity;
import com.drasavel.crm.abker.base.activity.StatusBaseActivity;
import com.drasavel.crm.abker.modelbean.home.NewsDetailModel;
import com.drasavel.crm.abker.modelbean.home.recommend.WebsiteArticleDetailBean;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateUtil;
import com.drasavel.crm.abker.viewmodel.home.news.GeoNewsViewModel;
import com.drasavel.crm.abker.viewmodel.home.news.NewsTypeViewModel;
import com.drasavel.crm.abker.widght.webview.EmailWebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class NewsDetailActivity extends StatusBaseActivity {

    private RelativeLayout common_page_back_button;
    private TextView nav_title_text_view, news_detail_title_tv, news_detail_from_tv, news_detail_author,
            news_detail_read_count_tv, news_detail_time_tv;
    private EmailWebView content_body;

    private RelativeLayout nav_save_button;

    /**
     * Public so that callers and startGeoAction share the key. The regular path instead uses the
     * literal newsId key in both startAction and init.
     */
    public static final String EXTRA_GEO_AID = "geoAid";

    private int newsId;

    private String geoAid;

    /**
     * Stays null until a detail arrives, so taps on the source line before then do nothing.
     */
    private String detailUrl;

    NewsTypeViewModel mViewModel = new NewsTypeViewModel();
    GeoNewsViewModel geoViewModel = new GeoNewsViewModel();

    public static void startAction(Context context, int id) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("newsId", id);
        context.startActivity(intent);
    }

    public static void startGeoAction(Context context, String aid) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra(EXTRA_GEO_AID, aid);
        context.startActivity(intent);
    }


    private void initView() {
        common_page_back_button = (RelativeLayout) findViewById(R.id.common_page_back_button);
        nav_title_text_view = (TextView) findViewById(R.id.nav_title_text_view);
        nav_title_text_view.setText("资讯详情");
        nav_save_button = (RelativeLayout) findViewById(R.id.nav_save_button);
        nav_save_button.setVisibility(View.GONE);
        content_body = (EmailWebView) findViewById(R.id.content_body);
        news_detail_title_tv = (TextView) findViewById(R.id.news_detail_title_tv);
        news_detail_from_tv = (TextView) findViewById(R.id.news_detail_from_tv);
        news_detail_author = (TextView) findViewById(R.id.news_detail_author);
        news_detail_read_count_tv = (TextView) findViewById(R.id.news_detail_read_count_tv);
        news_detail_time_tv = (TextView) findViewById(R.id.news_detail_time_tv);
    }

    @Override
    protected void init() {
        // The loading layout is shown before any request, and the status stream replaces it later.
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        initView();

        geoAid = getIntent().getStringExtra(EXTRA_GEO_AID);
        // The GEO extra takes precedence. Returning here leaves the regular view model
        // unsubscribed and unused.
        if (!StringUtils.isEmpty(geoAid)) {
            observerGeoViewModel();
            geoViewModel.getWebsiteArticleDetail(geoAid);
            return;
        }

        observerViewModel();
        // A missing extra yields -1, which is still passed on to the view model.
        newsId = getIntent().getIntExtra("newsId", -1);
        mViewModel.setNewsId(newsId);
        mViewModel.selectNewsDetail();
    }

    private void observerViewModel() {
        mViewModel.requestLayoutStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new SimpleObserver<Constant.StatusViewType>() {
                    public void onSubscribe(@NonNull Disposable d) {
                        disposablePool.add(d);
                    }

                    public void onNext(Constant.StatusViewType index) {
                        mLayoutHelper.showLayout(index);
                    }
                }
        );
        mViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new SimpleObserver<Boolean>() {
                    public void onSubscribe(@NonNull Disposable d) {
                        disposablePool.add(d);
                    }

                    public void onNext(Boolean aBoolean) {
                        // The emitted Boolean is ignored here: the detail is shown whenever the
                        // view model holds one. The GEO path also requires the value to be true.
                        NewsDetailModel detailBean = mViewModel.getNewsDetailEntity();
                        if (detailBean != null) {
                            initData(detailBean);
                        }
                    }
                }
        );
    }

    private void observerGeoViewModel() {
        geoViewModel.requestLayoutStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new SimpleObserver<Constant.StatusViewType>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Constant.StatusViewType status) {
                        mLayoutHelper.showLayout(status);
                    }
                }
        );
        geoViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean data) {
                        if (!data) {
                            return;
                        }
                        // Nothing is filled when the result is false or the bean is missing.
                        WebsiteArticleDetailBean detailBean = geoViewModel.getDetailBean();
                        if (detailBean == null) {
                            return;
                        }
                        initGeoData(detailBean);
                    }
                }
        );
    }

    private void initGeoData(WebsiteArticleDetailBean detailBean) {
        detailUrl = detailBean.getProductUrl();
        news_detail_title_tv.setText(detailBean.getTitle());
        // The GEO bean's source is not read; a fixed label is shown instead.
        news_detail_from_tv.setText("来源：示例平台");
        news_detail_author.setText("作者：" + StringUtils.formatValue(detailBean.getAuthor()));
        // The count is concatenated directly, so a count of 12 shows as 12阅读.
        news_detail_read_count_tv.setText(detailBean.getViewCount() + "阅读");
        news_detail_time_tv.setText(DateUtil.getFormatTime(detailBean.getPublishStatusTime()));
        String html = detailBean.getContent();
        // Empty content skips the WebView. The regular path skips it only when getHtml() is null,
        // and initWebView needs it non-null because it calls contains and replace.
        if (!StringUtils.isEmpty(html)) {
            initWebView(html);
        }
    }

    @Override
    protected void setEvent() {
        common_page_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Opens the article's own page only once detailUrl is set. The page title passed along is
        // the nav title text, and titleStyle is passed as 1.
        news_detail_from_tv.setOnClickListener(view -> {
            if (!StringUtils.isEmpty(detailUrl)) {
                //查看web详情
                Intent intent = new Intent(this, NormalWebViewActivity.class);
                intent.putExtra("url", detailUrl);
                intent.putExtra("title", nav_title_text_view.getText());
                intent.putExtra("titleStyle", 1);
                startActivity(intent);
            }
        });
    }

    private void initData(NewsDetailModel entity) {
        detailUrl = entity.getUrl();
        news_detail_title_tv.setText(entity.getTitle());
        news_detail_from_tv.setText("来源：" + StringUtils.formatValue(entity.getSource()));
        news_detail_author.setText("作者：" + StringUtils.formatValue(entity.getAuthor()));
        news_detail_read_count_tv.setText(entity.getReadCount() + "阅读");
        news_detail_time_tv.setText(DateUtil.getFormatTime(entity.getReleaseTime()));
        if (entity.getHtml() != null) {
            initWebView(entity.getHtml());
        }
    }

    private void initWebView(String html) {
        WebSettings webSettings = content_body.getSettings();
        // JavaScript is enabled and text zoom is pinned at 100 percent, so the system font size
        // setting does not rescale the article.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(100);
        // The wrapper style removes default padding and margins and caps images at the view's
        // width while keeping their aspect ratio.
        String new_content = "<style>*{padding: 0;margin: 0}img {max-width: 100%; width:auto; height: auto;}</style><body><div id='webview_content_wrapper1'>";
        // Every occurrence of the colour #040463 in the article is rewritten to #444444.
        if (html.contains("#040463")) {
            html = html.replace("#040463", "#444444");
        }
        // Only bare <p> tags get the 22px line height. For example, <p class="x"> is left
        // unchanged because the text match is exact.
        html = html.replace("<p>", "<p style=\"line-height:22px\">");

        new_content = new_content + html + "</div></body>";

        // With a null base URL the page loads against about:blank, so relative links and images in
        // the HTML do not resolve to a server.
        content_body.loadDataWithBaseURL(null, new_content, "text/html", "UTF-8", null);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_news_detail_layout;
    }

    @Override
    protected int getHeadViewId() {
        return R.layout.common_nav_white;
    }
}
