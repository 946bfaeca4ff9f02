/*
 * Renders the detail screen for one check task and handles its start/stop and edit actions. A
 * report passed in the intent is turned into a provisional detail and drawn at once. The view
 * model then fetches the full detail, and its success stream redraws the screen through bindData,
 * which is the only render path. The resolved status decides whether a status card or the four
 * module cards show, and sets the primary button label and the edit link. Button taps call the
 * view model, patch the status of every held bean locally, then refetch; getCurrentSource picks
 * the bean to act on in the order mCurrentDetail, view model detail, intent report.
 */
package com.drasavel.crm.abker.activity.guest.geo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.geo.bean.GeoCheckDetailBean;
import com.drasavel.crm.abker.activity.guest.geo.bean.GeoCheckFormDraft;
import com.drasavel.crm.abker.activity.guest.geo.bean.GeoCheckReportBean;
import com.drasavel.crm.abker.activity.guest.geo.viewModel.GeoCheckDetailViewModel;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MarkdownUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * ButterKnife binds the views from the layout returned by attachLayoutRes. Every module section is
 * built in code inside the bound containers, and each container is emptied before it is refilled,
 * so a redraw replaces content rather than appending to it.
 */
public class GeoCheckDetailsActivity extends BaseAbKeActivity {

    /**
     * Intent key for the seed report. startAction writes it and initData reads it back with
     * getSerializableExtra, so both sides must use this same key.
     */
    private static final String EXTRA_REPORT = "geo_check_report";
    private static final String ACTION_START = "start";
    private static final String ACTION_STOP = "stop";
    /**
     * Request code for the edit form. onActivityResult refetches only when a result comes back
     * with this code and RESULT_OK.
     */
    private static final int REQUEST_CODE_EDIT_FORM = 1001;
    /**
     * Fallback titles for the four header metrics, indexed 0 to 3 by bindMetric in the same order
     * as fallbackTotalByIndex. They are used when the server's dimension list is shorter than the
     * index or the dimension's title is blank.
     */
    private static final List<String> DEFAULT_METRIC_TITLES = Arrays.asList(
            "品牌资产完整度",
            "品牌信号密度",
            "Google&SEO基础",
            "AI可见度"
    );

    /**
     * The report is only a seed: initData draws it immediately and asks the view model for the
     * full detail. An intent without the extra leaves the screen unbound and sends no request.
     */
    public static void startAction(Context context, GeoCheckReportBean reportBean) {
        Intent intent = new Intent(context, GeoCheckDetailsActivity.class);
        intent.putExtra(EXTRA_REPORT, reportBean);
        context.startActivity(intent);
    }

    @BindView(R.id.title_middle_text)
    TextView titleMiddleText;
    /**
     * The title bar's right text acts as the edit link. initView styles and hides it, and
     * updateEditButton shows it only for statuses that isEditAllowed accepts.
     */
    @BindView(R.id.title_right_text)
    TextView titleRightText;

    @BindView(R.id.geoCheckDetail_headerBrand)
    TextView headerBrandText;
    @BindView(R.id.geoCheckDetail_headerScore)
    TextView headerScoreText;
    @BindView(R.id.geoCheckDetail_company)
    TextView companyText;

    /**
     * Four parallel sets of title, value and progress views for the header metrics.
     * bindDimensionScores fills them with list indexes 0 to 3 in this order.
     */
    @BindView(R.id.geoCheckDetail_metricTitle1)
    TextView metricTitle1;
    @BindView(R.id.geoCheckDetail_metricTitle2)
    TextView metricTitle2;
    @BindView(R.id.geoCheckDetail_metricTitle3)
    TextView metricTitle3;
    @BindView(R.id.geoCheckDetail_metricTitle4)
    TextView metricTitle4;
    @BindView(R.id.geoCheckDetail_metricValue1)
    TextView metricValue1;
    @BindView(R.id.geoCheckDetail_metricValue2)
    TextView metricValue2;
    @BindView(R.id.geoCheckDetail_metricValue3)
    TextView metricValue3;
    @BindView(R.id.geoCheckDetail_metricValue4)
    TextView metricValue4;
    @BindView(R.id.geoCheckDetail_metricProgress1)
    ProgressBar metricProgress1;
    @BindView(R.id.geoCheckDetail_metricProgress2)
    ProgressBar metricProgress2;
    @BindView(R.id.geoCheckDetail_metricProgress3)
    ProgressBar metricProgress3;
    @BindView(R.id.geoCheckDetail_metricProgress4)
    ProgressBar metricProgress4;

    @BindView(R.id.geoCheckDetail_metaPositioningValue)
    TextView positioningText;
    @BindView(R.id.geoCheckDetail_metaProductsValue)
    TextView productsText;
    @BindView(R.id.geoCheckDetail_metaMarketValue)
    TextView marketText;
    @BindView(R.id.geoCheckDetail_metaDomainsValue)
    TextView domainsText;
    @BindView(R.id.geoCheckDetail_metaCompanyDescriptionValue)
    TextView companyDescriptionText;
    @BindView(R.id.geoCheckDetail_primaryBtn)
    TextView primaryBtn;
    /**
     * Shown instead of the module cards while the task is not started, queued, running or
     * abnormal. bindStatusAndModules switches between this card and the four module cards below.
     */
    @BindView(R.id.geoCheckDetail_statusCard)
    View statusCard;
    @BindView(R.id.geoCheckDetail_statusTitle)
    TextView statusTitleText;
    @BindView(R.id.geoCheckDetail_statusDesc)
    TextView statusDescText;
    @BindView(R.id.geoCheckDetail_moduleAssetCard)
    View moduleAssetCard;
    @BindView(R.id.geoCheckDetail_moduleSignalCard)
    View moduleSignalCard;
    @BindView(R.id.geoCheckDetail_moduleSeoCard)
    View moduleSeoCard;
    @BindView(R.id.geoCheckDetail_moduleAiCard)
    View moduleAiCard;
    @BindView(R.id.geoCheckDetail_moduleAssetScore)
    TextView moduleAssetScoreText;
    @BindView(R.id.geoCheckDetail_moduleSignalScore)
    TextView moduleSignalScoreText;
    @BindView(R.id.geoCheckDetail_moduleSeoScore)
    TextView moduleSeoScoreText;
    @BindView(R.id.geoCheckDetail_moduleAiScore)
    TextView moduleAiScoreText;
    /**
     * The asset, signal and SEO containers are filled in code by their bind methods. Each one is
     * cleared with removeAllViews first, so a redraw never stacks duplicate rows.
     */
    @BindView(R.id.geoCheckDetail_moduleAssetContainer)
    LinearLayout moduleAssetContainer;
    @BindView(R.id.geoCheckDetail_moduleSignalContainer)
    LinearLayout moduleSignalContainer;
    @BindView(R.id.geoCheckDetail_moduleSeoContainer)
    LinearLayout moduleSeoContainer;
    @BindView(R.id.geoCheckDetail_moduleAiContainer)
    LinearLayout moduleAiContainer;
    @BindView(R.id.geoCheckDetail_moduleAssetTotal)
    TextView moduleAssetTotalText;
    @BindView(R.id.geoCheckDetail_moduleSignalTotal)
    TextView moduleSignalTotalText;
    @BindView(R.id.geoCheckDetail_moduleSeoTotal)
    TextView moduleSeoTotalText;
    @BindView(R.id.geoCheckDetail_moduleAiTotal)
    TextView moduleAiTotalText;
    /**
     * The tab strip scrolls horizontally and is hidden when no platform has questions.
     * aiTabContainer holds one generated tab per platform, and aiQaContainer holds the cards of
     * the selected platform.
     */
    @BindView(R.id.geoCheckDetail_aiTabScrollView)
    HorizontalScrollView aiTabScrollView;
    @BindView(R.id.geoCheckDetail_aiTabContainer)
    LinearLayout aiTabContainer;
    @BindView(R.id.geoCheckDetail_aiQaContainer)
    LinearLayout aiQaContainer;

    /**
     * The report from the intent. It is the last fallback in getCurrentSource and one of the beans
     * applyStatusForBean patches after a start or stop.
     */
    private GeoCheckReportBean mFallbackReport;
    /**
     * The bean last passed to bindData. Once anything has been drawn, getCurrentSource returns
     * this first, so actions and the edit draft use exactly what the screen shows.
     */
    private GeoCheckDetailBean mCurrentDetail;
    /**
     * Owns the detail request and the task start/stop call. Its detailBean is read when
     * requestSuccess fires and is also patched locally after an action.
     */
    private final GeoCheckDetailViewModel mViewModel = new GeoCheckDetailViewModel();

    /**
     * Maps each platform key to its question list. bindAiModule fills it from non-empty entries
     * only. LinkedHashMap keeps the source order, and aiPlatformKeys mirrors that order so a tab
     * index resolves to a key.
     */
    private final Map<String, List<GeoCheckDetailBean.GeoAiQuestionItem>> aiPlatformQuestions =
            new LinkedHashMap<>();
    private final List<String> aiPlatformKeys = new ArrayList<>();
    /**
     * Index into aiPlatformKeys of the selected tab. It survives redraws and is reset to 0 only
     * when it falls outside the new key list, so after a refetch the same tab position stays
     * selected.
     */
    private int aiSelectedTabIndex = 0;

    /**
     * The action sent by the last primary-button tap, start or stop. handleStatusActionSuccess
     * reads and clears it, so a later success event without a new tap does not apply it again.
     */
    private String mPendingAction = "";

    /**
     * White status bar with dark icons. fitsSystemWindows makes the content start below the bar.
     */
    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_geo_check_details;
    }

    @Override
    protected void initView() {
        titleMiddleText.setText("检测详情");
        titleRightText.setText("编辑");
        titleRightText.setTextColor(getResources().getColor(R.color.new_blue));
        titleRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleRightText.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Draws the intent report straight away as a provisional detail with empty module results,
        // so the header, metadata and status appear before the network returns. The view model
        // request then supplies the full detail. Without a report, nothing is drawn or requested.
        mFallbackReport = (GeoCheckReportBean) getIntent().getSerializableExtra(EXTRA_REPORT);
        if (mFallbackReport != null) {
            bindData(buildInitialDetail(mFallbackReport));
            mViewModel.requestDetail(mFallbackReport);
        }
    }

    @Override
    protected void initListener() {
        /*请求状态监听*/
        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(GeoCheckDetailsActivity.this, requestStatus);
                    }
                });
        /*请求成功*/
        mViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean requestSuccess) {
                        // A success event without a detailBean is ignored, which leaves the
                        // provisional or previous render on screen.
                        if (requestSuccess && mViewModel.detailBean != null) {
                            bindData(mViewModel.detailBean);
                        }
                    }
                });
        /*开始/停止任务成功*/
        mViewModel.changeTaskStatusSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        // After a failed change the displayed status stays as it was.
                        // mPendingAction keeps its value until the next tap overwrites it.
                        if (!success) {
                            return;
                        }
                        handleStatusActionSuccess();
                    }
                });
    }

    /**
     * The single render path, used for the provisional seed, every fetched detail and local status
     * patches. Blank text fields fall back through safeText to placeholder labels, and list fields
     * are joined with joinList. The resolved status then decides the metric display, the status or
     * module cards, the primary label and the edit link. Storing detail in mCurrentDetail first
     * makes later actions target what is shown.
     */
    private void bindData(GeoCheckDetailBean detail) {
        mCurrentDetail = detail;
        String brand = safeText(detail.getBrandName(), "GEO 检测报告");
        String company = safeText(detail.getCompanyName(), "未命名企业");
        headerBrandText.setText(brand);
        companyText.setText(company);
        headerScoreText.setText(detail.getScoreText());

        positioningText.setText(safeText(detail.getBrandPositioning(), "未填写"));
        productsText.setText(joinList(detail.getProductNames(), " / ", "未填写"));
        marketText.setText(safeText(detail.getTargetMarket(), "未填写"));
        domainsText.setText(joinList(detail.getDomains(), "、", "未填写"));
        companyDescriptionText.setText(safeText(detail.getCompanyDescription(), "未填写"));

        bindDimensionScores(detail.getDimensionScores(), detail.getResolvedStatus());
        bindStatusAndModules(detail);
        primaryBtn.setText(resolvePrimaryActionTitle(detail.getResolvedStatus()));
        updateEditButton(detail.getResolvedStatus());
    }

    /**
     * Copies every list-page field into a fresh detail bean. The three lists are copied into new
     * ArrayLists, so changes on the detail never alter the report's lists, and a null list becomes
     * an empty one. The module result is set to an empty instance so bindCompletedModules has an
     * object to read. A null source gives a blank bean.
     */
    private GeoCheckDetailBean buildInitialDetail(GeoCheckReportBean source) {
        GeoCheckDetailBean detail = new GeoCheckDetailBean();
        if (source == null) {
            return detail;
        }
        detail.setId(source.getId());
        detail.setResultId(source.getResultId());
        detail.setStatus(source.getStatus());
        detail.setStatusName(source.getStatusName());
        detail.setSubmitTime(source.getSubmitTime());
        detail.setCreateTime(source.getCreateTime());
        detail.setScore(source.getScore());
        detail.setFailReason(source.getFailReason());

        detail.setCompanyName(source.getCompanyName());
        detail.setBrandName(source.getBrandName());
        detail.setDomains(source.getDomains() == null ? new ArrayList<>() : new ArrayList<>(source.getDomains()));
        detail.setBrandPositioning(source.getBrandPositioning());
        detail.setCompanyDescription(source.getCompanyDescription());
        detail.setProductNames(source.getProductNames() == null ? new ArrayList<>() : new ArrayList<>(source.getProductNames()));
        detail.setTargetMarket(source.getTargetMarket());
        detail.setBrandIdentifiers(source.getBrandIdentifiers() == null ? new ArrayList<>() : new ArrayList<>(source.getBrandIdentifiers()));

        detail.setBrandAssetScore(source.getBrandAssetScore());
        detail.setBrandSignalScore(source.getBrandSignalScore());
        detail.setGoogleSeoScore(source.getGoogleSeoScore());
        detail.setAiVisibilityScore(source.getAiVisibilityScore());
        detail.setBrandAssetTotalScore(source.getBrandAssetTotalScore());
        detail.setBrandSignalTotalScore(source.getBrandSignalTotalScore());
        detail.setGoogleSeoTotalScore(source.getGoogleSeoTotalScore());
        detail.setAiVisibilityTotalScore(source.getAiVisibilityTotalScore());
        detail.setModuleResult(new GeoCheckDetailBean.GeoModuleResult());
        return detail;
    }

    /**
     * Metrics are matched to slots by list position, not by dimension title, so the server's list
     * order decides which slot shows which dimension.
     */
    private void bindDimensionScores(List<GeoCheckReportBean.DimensionScore> scores, String status) {
        bindMetric(scores, status, 0, metricTitle1, metricValue1, metricProgress1);
        bindMetric(scores, status, 1, metricTitle2, metricValue2, metricProgress2);
        bindMetric(scores, status, 2, metricTitle3, metricValue3, metricProgress3);
        bindMetric(scores, status, 3, metricTitle4, metricValue4, metricProgress4);
    }

    private void bindMetric(List<GeoCheckReportBean.DimensionScore> scores,
                            String status,
                            int index,
                            TextView titleView,
                            TextView valueView,
                            ProgressBar progressBar) {
        // A null list, or one shorter than index plus one, gives no dimension. In that case the
        // default title, the fallback total and a score of 0 are used.
        GeoCheckReportBean.DimensionScore dimension = (scores != null && scores.size() > index) ? scores.get(index) : null;
        String title = dimension == null ? DEFAULT_METRIC_TITLES.get(index) : safeText(dimension.getTitle(), DEFAULT_METRIC_TITLES.get(index));
        // A missing or non-positive total uses fallbackTotalByIndex, which keeps the ratio below
        // from dividing by zero or a negative number.
        double total = dimension == null || dimension.getTotal() <= 0 ? fallbackTotalByIndex(index) : dimension.getTotal();
        double score = dimension == null ? 0 : dimension.getScore();
        boolean completed = "COMPLETED".equals(status);

        titleView.setText(title);
        // Scores are shown only when the status is exactly COMPLETED. Any other status prints the
        // dash form and forces score to 0, so the bar is empty. Example: COMPLETED with score 15
        // and total 20 gives 15/20 and ratio 0.75, while PENDING with the same data gives --/20
        // and ratio 0. The total is cast to int, so 12.5 prints as 12.
        if (completed) {
            valueView.setText(scoreText(score) + "/" + (int) total);
        } else {
            valueView.setText("--/" + (int) total);
            score = 0;
        }
        // The ratio is clamped to 0..1 and written in thousandths. A ratio of 0.75 sets progress
        // 750, and a score above the total caps at 1000.
        float ratio = total <= 0 ? 0 : (float) Math.max(0, Math.min(score / total, 1));
        progressBar.setProgress((int) (ratio * 1000));
        progressBar.setProgressTintList(
                ColorStateList.valueOf(Color.parseColor(completed ? "#1866FE" : "#C9D4E5"))
        );
    }

    /**
     * Three outcomes. NOT_STARTED, PENDING and CHECKING show a progress card with a hint for each
     * state. Statuses accepted by isAbnormalResolvedStatus show a failure card, with separate text
     * for STOPPED. Every other status hides the card and builds the modules; only this last branch
     * calls bindCompletedModules.
     */
    private void bindStatusAndModules(GeoCheckDetailBean detail) {
        String status = detail.getResolvedStatus();
        if ("NOT_STARTED".equals(status) || "PENDING".equals(status) || "CHECKING".equals(status)) {
            statusCard.setVisibility(View.VISIBLE);
            statusTitleText.setText("检测进度");
            if ("NOT_STARTED".equals(status)) {
                statusDescText.setText("任务当前为待提交，请点击下方“开始检测”提交检测任务。");
            } else if ("PENDING".equals(status)) {
                statusDescText.setText("任务当前为待执行（排队中），请耐心等待。你可以点击下方“停止检测”终止任务。");
            } else {
                statusDescText.setText("报告生成中，完成后将展示完整模块内容。你可以点击下方“停止检测”终止当前任务。");
            }
            setModuleCardVisible(false);
            return;
        }

        if (GeoCheckReportBean.isAbnormalResolvedStatus(status)) {
            statusCard.setVisibility(View.VISIBLE);
            statusTitleText.setText("异常原因");
            if ("STOPPED".equals(status)) {
                statusDescText.setText("任务已停止，请点击下方“重新提交”再次发起检测。");
            } else {
                statusDescText.setText("检测执行异常，请点击下方“重新提交”再次发起检测。");
            }
            setModuleCardVisible(false);
            return;
        }

        statusCard.setVisibility(View.GONE);
        setModuleCardVisible(true);
        bindCompletedModules(detail);
    }

    private void bindCompletedModules(GeoCheckDetailBean detail) {
        GeoCheckDetailBean.GeoModuleResult moduleResult =
                detail.getModuleResult() == null ? new GeoCheckDetailBean.GeoModuleResult() : detail.getModuleResult();

        // Each module score uses the detail's top-level value when it is above 0 and otherwise
        // takes the module result's own score, so a top-level 0 defers to the module. Example:
        // brandAssetScore 0 with a module score of 12.5 shows 12.5; brandAssetScore 8 shows 8
        // whatever the module holds. The AI score reads getResolvedScore instead of getScore.
        double assetScore = detail.getBrandAssetScore() > 0
                ? detail.getBrandAssetScore()
                : moduleResult.getBrand_asset_completeness().getScore();
        double signalScore = detail.getBrandSignalScore() > 0
                ? detail.getBrandSignalScore()
                : moduleResult.getBrand_signal_density().getScore();
        double seoScore = detail.getGoogleSeoScore() > 0
                ? detail.getGoogleSeoScore()
                : moduleResult.getGoogle_and_seo().getScore();
        double aiScore = detail.getAiVisibilityScore() > 0
                ? detail.getAiVisibilityScore()
                : moduleResult.getAi_visibility().getResolvedScore();

        moduleAssetScoreText.setText(scoreText(assetScore) + "分");
        moduleSignalScoreText.setText(scoreText(signalScore) + "分");
        moduleSeoScoreText.setText(scoreText(seoScore) + "分");
        moduleAiScoreText.setText(scoreText(aiScore) + "分");

        // Totals come only from the top-level fields, with no module fallback, and are printed
        // through scoreText, so 15.0 shows as 15.
        moduleAssetTotalText.setText("总分 " + scoreText(detail.getBrandAssetTotalScore()));
        moduleSignalTotalText.setText("总分 " + scoreText(detail.getBrandSignalTotalScore()));
        moduleSeoTotalText.setText("总分 " + scoreText(detail.getGoogleSeoTotalScore()));
        moduleAiTotalText.setText("总分 " + scoreText(detail.getAiVisibilityTotalScore()));

        bindBrandAssetModule(moduleResult.getBrand_asset_completeness());
        bindBrandSignalModule(moduleResult.getBrand_signal_density());
        bindSeoModule(moduleResult.getGoogle_and_seo());
        bindAiModule(moduleResult.getAi_visibility());
    }

    /**
     * Rebuilds the asset module as three sub-score cards, each scored out of 10. The first covers
     * site structure, with one link row per page URL present. The other two cover brand
     * positioning and the product/service boundary, each with a grading line and an analysis line
     * that show placeholder text when blank.
     */
    private void bindBrandAssetModule(GeoCheckDetailBean.GeoBrandAssetCompletenessModule module) {
        moduleAssetContainer.removeAllViews();
        GeoCheckDetailBean.GeoBrandAssetCompletenessResult result = module.getResult();

        LinearLayout structCard = addSubScoreCard(
                moduleAssetContainer,
                "官网结构完整度",
                scoreText(result.getWebsite_structure_completeness().getScore()) + "/10"
        );
        GeoCheckDetailBean.GeoWebsiteStructureCompleteness structure = result.getWebsite_structure_completeness();
        List<String> matches = structure.getMatches();
        // Rows are added in the fixed order about, contact, product, application. addAssetLinkRow
        // skips a type whose URL is empty.
        addAssetLinkRow(structCard, matches, "about", structure.getUrl_map().getAbout_url());
        addAssetLinkRow(structCard, matches, "contact", structure.getUrl_map().getContact_url());
        addAssetLinkRow(structCard, matches, "product", structure.getUrl_map().getProduct_url());
        addAssetLinkRow(structCard, matches, "application", structure.getUrl_map().getApplication_url());

        LinearLayout positioningCard = addSubScoreCard(
                moduleAssetContainer,
                "品牌定位清晰度",
                scoreText(result.getBrand_positioning_result().getBrand_positioning().getScore()) + "/10"
        );
        positioningCard.addView(createBodyText("评级：" + safeText(result.getBrand_positioning_result().getBrand_positioning().getGrading(), "--")));
        positioningCard.addView(createBodyText("AI分析：" + safeText(result.getBrand_positioning_result().getBrand_positioning().getReason(), "暂无分析")));

        LinearLayout serviceCard = addSubScoreCard(
                moduleAssetContainer,
                "产品服务边界清晰度",
                scoreText(result.getBrand_positioning_result().getProduct_service_boundary().getScore()) + "/10"
        );
        serviceCard.addView(createBodyText("评级：" + safeText(result.getBrand_positioning_result().getProduct_service_boundary().getGrading(), "--")));
        serviceCard.addView(createBodyText("AI分析：" + safeText(result.getBrand_positioning_result().getProduct_service_boundary().getReason(), "暂无分析")));
    }

    /**
     * The label is the raw type key, prefixed with a check mark when matches contains exactly that
     * key. The comparison is case-sensitive, since List.contains uses equals. Tapping the row
     * opens the URL.
     */
    private void addAssetLinkRow(LinearLayout container, List<String> matches, String type, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        String label = type;
        if (matches != null && matches.contains(type)) {
            label = "✓ " + type;
        }
        View row = createLinkRow(label, link);
        container.addView(row);
    }

    /**
     * Draws the signal count line, then one inflated card per source with an 8dp gap between
     * cards. A null or empty source list shows a hint instead. The count line gets its own params
     * with a 4dp bottom margin.
     */
    private void bindBrandSignalModule(GeoCheckDetailBean.GeoBrandSignalDensityModule module) {
        moduleSignalContainer.removeAllViews();
        TextView countText = createBodyText("检测信号数：" + module.getResult().getSignal_count());
        countText.setTextColor(getResources().getColor(R.color.main_666));
        countText.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        ((LinearLayout.LayoutParams) countText.getLayoutParams()).bottomMargin = dp(4);
        moduleSignalContainer.addView(countText);

        List<GeoCheckDetailBean.GeoBrandSignalSource> sources = module.getResult().getSources();
        if (sources == null || sources.isEmpty()) {
            moduleSignalContainer.addView(createHintText("暂无信号明细"));
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < sources.size(); i++) {
            GeoCheckDetailBean.GeoBrandSignalSource source = sources.get(i);
            View item = inflater.inflate(R.layout.item_geo_signal_source, moduleSignalContainer, false);

            TextView typeBadge = item.findViewById(R.id.geoSignal_typeBadge);
            TextView domain = item.findViewById(R.id.geoSignal_domain);
            TextView title = item.findViewById(R.id.geoSignal_title);
            TextView content = item.findViewById(R.id.geoSignal_content);

            typeBadge.setText(safeText(source.getType(), "--"));
            applySignalTypeStyle(typeBadge, source.getType());
            // The domain line uses the link's host first, then the source's domain field, then a
            // dash. Tapping it opens the full link, or shows a toast if the link is empty.
            domain.setText(safeText(shortUrl(source.getLink()), safeText(source.getDomain(), "--")));
            domain.setOnClickListener(v -> openExternalUrl(source.getLink()));
            title.setText(safeText(source.getTitle(), "--"));
            content.setText(safeText(source.getContent(), "--"));
            // The content is set with a dash fallback but hidden entirely when the raw content is
            // empty. The dash therefore appears only for content made of whitespace, which is not
            // empty but trims to nothing.
            content.setVisibility(TextUtils.isEmpty(source.getContent()) ? View.GONE : View.VISIBLE);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.topMargin = dp(8);
            item.setLayoutParams(params);

            moduleSignalContainer.addView(item);
        }
    }

    /**
     * Builds the SEO module from top to bottom: a row of three overview tiles separated by 8dp
     * spacers, the TDK and H-tag blocks, the schema blocks, and the PageSpeed rows. The TDK and
     * schema sections both iterate the same tdk_h1_h2_schema_results list, so each page appears
     * once in each section, and an empty list shows a hint in both.
     */
    private void bindSeoModule(GeoCheckDetailBean.GeoGoogleAndSeoModule module) {
        moduleSeoContainer.removeAllViews();
        GeoCheckDetailBean.GeoGoogleAndSeoResult result = module.getResult();
        LayoutInflater inflater = LayoutInflater.from(this);

        LinearLayout overview = new LinearLayout(this);
        overview.setOrientation(LinearLayout.HORIZONTAL);
        moduleSeoContainer.addView(overview);

        View metric1 = inflater.inflate(R.layout.item_geo_seo_overview_tile, overview, false);
        // Each tile is scored out of 5. The first tile's subtitle shows the raw Google site count,
        // while the other two tiles always show the same fixed subtitle text.
        fillSeoOverviewTile(metric1, "官网收录量", scoreText(result.getGoogle_index_score()) + "/5", "Google收录：" + result.getGoogle_site_count());
        overview.addView(metric1);

        View spacer1 = new View(this);
        spacer1.setLayoutParams(new LinearLayout.LayoutParams(dp(8), 1));
        overview.addView(spacer1);

        View metric2 = inflater.inflate(R.layout.item_geo_seo_overview_tile, overview, false);
        fillSeoOverviewTile(metric2, "TDK + H1 + H2", scoreText(result.getTdk_h1_h2_total_score()) + "/5", "检测通过");
        overview.addView(metric2);

        View spacer2 = new View(this);
        spacer2.setLayoutParams(new LinearLayout.LayoutParams(dp(8), 1));
        overview.addView(spacer2);

        View metric3 = inflater.inflate(R.layout.item_geo_seo_overview_tile, overview, false);
        fillSeoOverviewTile(metric3, "Schema结构", scoreText(result.getSchema_total_score()) + "/5", "检测通过");
        overview.addView(metric3);
        // The overview row was added without explicit params, so addTopMargin reuses the
        // LinearLayout params the container generated for it and sets a top margin of 0.
        addTopMargin(overview, 0);

        moduleSeoContainer.addView(createSectionTitle("TDK & H标签 检测详情"));
        List<GeoCheckDetailBean.GeoTdkH1H2SchemaResultItem> tdkItems = result.getTdk_h1_h2_schema_results();
        if (tdkItems == null || tdkItems.isEmpty()) {
            moduleSeoContainer.addView(createHintText("暂无 TDK 明细"));
        } else {
            for (int i = 0; i < tdkItems.size(); i++) {
                GeoCheckDetailBean.GeoTdkH1H2SchemaResultItem item = tdkItems.get(i);
                // The body has seven lines: page type, URL and the five tag contents, each falling
                // back to a dash. Block titles are numbered from 1 and upper-cased in the default
                // locale, so the second item with type home gets the title 2. HOME.
                String detail = "页面：" + safeText(item.getUrl_type(), "--")
                        + "\nURL：" + safeText(item.getUrl(), "--")
                        + "\nTitle：" + safeText(item.getTdk_h1_h2().getItems().getTitle().getContent(), "--")
                        + "\nDescription：" + safeText(item.getTdk_h1_h2().getItems().getDescription().getContent(), "--")
                        + "\nKeywords：" + safeText(item.getTdk_h1_h2().getItems().getKeywords().getContent(), "--")
                        + "\nH1：" + safeText(item.getTdk_h1_h2().getItems().getH1().getContent(), "--")
                        + "\nH2：" + safeText(item.getTdk_h1_h2().getItems().getH2().getContent(), "--");
                View block = inflater.inflate(R.layout.item_geo_seo_detail_block, moduleSeoContainer, false);
                fillSeoDetailBlock(
                        block,
                        (i + 1) + ". " + safeText(item.getUrl_type(), "--").toUpperCase(Locale.getDefault()),
                        scoreText(item.getTdk_h1_h2_score()) + "分",
                        detail
                );
                addTopMargin(block, 8);
                moduleSeoContainer.addView(block);
            }
        }

        moduleSeoContainer.addView(createSectionTitle("Schema 结构化数据 详情"));
        if (tdkItems == null || tdkItems.isEmpty()) {
            moduleSeoContainer.addView(createHintText("暂无 Schema 明细"));
        } else {
            for (GeoCheckDetailBean.GeoTdkH1H2SchemaResultItem item : tdkItems) {
                // Schema types come from extractSchemaTypes, and an empty result prints the
                // not-detected text. Unlike the TDK blocks, these blocks are not numbered.
                String schemaTypes = extractSchemaTypes(item.getSchemas());
                String detail = "页面：" + safeText(item.getUrl_type(), "--")
                        + "\nURL：" + safeText(item.getUrl(), "--")
                        + "\nSchema类型：" + (TextUtils.isEmpty(schemaTypes) ? "未检测到" : schemaTypes);
                View block = inflater.inflate(R.layout.item_geo_seo_detail_block, moduleSeoContainer, false);
                fillSeoDetailBlock(
                        block,
                        safeText(item.getUrl_type(), "--").toUpperCase(Locale.getDefault()),
                        scoreText(item.getSchema_score()) + "分",
                        detail
                );
                addTopMargin(block, 8);
                moduleSeoContainer.addView(block);
            }
        }

        // The section title includes the overall PageSpeed score. Each result row is inflated,
        // filled by bindPageSpeedRow and spaced 8dp from the one above.
        moduleSeoContainer.addView(createSectionTitle("Google PageSpeed 检测评分 (得分: "
                + scoreText(result.getPagespeed_score()) + ")"));
        List<GeoCheckDetailBean.GeoPageSpeedResultItem> pageItems = result.getPagespeed_result();
        if (pageItems == null || pageItems.isEmpty()) {
            moduleSeoContainer.addView(createHintText("暂无 PageSpeed 数据"));
        } else {
            for (GeoCheckDetailBean.GeoPageSpeedResultItem item : pageItems) {
                View row = inflater.inflate(R.layout.item_geo_pagespeed_row, moduleSeoContainer, false);
                bindPageSpeedRow(row, item);
                addTopMargin(row, 8);
                moduleSeoContainer.addView(row);
            }
        }
    }

    private void fillSeoOverviewTile(View tile, String title, String score, String hint) {
        ((TextView) tile.findViewById(R.id.geoSeoOverview_title)).setText(title);
        ((TextView) tile.findViewById(R.id.geoSeoOverview_value)).setText(score);
        ((TextView) tile.findViewById(R.id.geoSeoOverview_subtitle)).setText(hint);
    }

    private void fillSeoDetailBlock(View block, String title, String badge, String body) {
        ((TextView) block.findViewById(R.id.geoSeoBlock_title)).setText(title);
        ((TextView) block.findViewById(R.id.geoSeoBlock_subtitle)).setText(badge);
        ((TextView) block.findViewById(R.id.geoSeoBlock_body)).setText(body);
    }

    /**
     * Fills one PageSpeed row. Tapping the page type label opens the page URL, and four bars show
     * performance, accessibility, best practices and SEO through bindMetricBar.
     */
    private void bindPageSpeedRow(View row, GeoCheckDetailBean.GeoPageSpeedResultItem item) {
        TextView type = row.findViewById(R.id.geoPage_type);
        type.setText(safeText(item.getUrl_type(), "--").toUpperCase(Locale.getDefault()));
        type.setOnClickListener(v -> openExternalUrl(item.getUrl()));

        GeoCheckDetailBean.GeoPageSpeedScores scores = item.getResult().getScores();
        bindMetricBar(row.findViewById(R.id.geoPage_performanceText),
                row.findViewById(R.id.geoPage_performanceProgress),
                "性能", scores.getPerformance());
        bindMetricBar(row.findViewById(R.id.geoPage_accessibilityText),
                row.findViewById(R.id.geoPage_accessibilityProgress),
                "无障碍", scores.getAccessibility());
        bindMetricBar(row.findViewById(R.id.geoPage_bestText),
                row.findViewById(R.id.geoPage_bestProgress),
                "最佳做法", scores.getBestPractices());
        bindMetricBar(row.findViewById(R.id.geoPage_seoText),
                row.findViewById(R.id.geoPage_seoProgress),
                "SEO", scores.getSeo());
    }

    /**
     * Clamps the value to 0..100 and truncates it. Example: 87.9 shows 87/100, sets progress 870
     * and takes the colorForScore color for 87; -5 shows 0/100 and 130 shows 100/100.
     */
    private void bindMetricBar(TextView valueView,
                               ProgressBar progressBar,
                               String label,
                               double value) {
        int score = (int) Math.max(0, Math.min(value, 100));
        valueView.setText(label + "  " + score + "/100");
        progressBar.setProgress(score * 10);
        progressBar.setProgressTintList(ColorStateList.valueOf(colorForScore(score)));
    }

    /**
     * Copies platform_questions into the activity's ordered map, skipping platforms whose list is
     * null or empty and keys that are blank after trimming; stored keys are trimmed. If no
     * platform is usable, the tab strip hides and the list shows a hint. Otherwise an out-of-range
     * selected index is reset to 0 before the tabs and list are drawn.
     */
    private void bindAiModule(GeoCheckDetailBean.GeoAiVisibilityModule module) {
        moduleAiContainer.setVisibility(View.VISIBLE);
        aiPlatformQuestions.clear();
        aiPlatformKeys.clear();

        Map<String, List<GeoCheckDetailBean.GeoAiQuestionItem>> platformQuestions =
                module.getResult() == null ? null : module.getResult().getPlatform_questions();
        if (platformQuestions != null) {
            for (Map.Entry<String, List<GeoCheckDetailBean.GeoAiQuestionItem>> entry : platformQuestions.entrySet()) {
                List<GeoCheckDetailBean.GeoAiQuestionItem> items = entry.getValue();
                if (items == null || items.isEmpty()) {
                    continue;
                }
                String key = safeText(entry.getKey(), "");
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                aiPlatformKeys.add(key);
                aiPlatformQuestions.put(key, items);
            }
        }

        if (aiPlatformKeys.isEmpty()) {
            aiTabScrollView.setVisibility(View.GONE);
            renderAiQaList();
            return;
        }

        if (aiSelectedTabIndex < 0 || aiSelectedTabIndex >= aiPlatformKeys.size()) {
            aiSelectedTabIndex = 0;
        }
        aiTabScrollView.setVisibility(View.VISIBLE);
        renderAiTabs();
        renderAiQaList();
    }

    /**
     * Recreates every tab on each call. The selected tab gets the blue text color and the selected
     * background. The first tab has no left margin, and each later tab has 8dp.
     */
    private void renderAiTabs() {
        aiTabContainer.removeAllViews();
        for (int i = 0; i < aiPlatformKeys.size(); i++) {
            String key = aiPlatformKeys.get(i);
            boolean selected = i == aiSelectedTabIndex;
            TextView tab = new TextView(this);
            tab.setText(platformDisplayName(key));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tab.setPadding(dp(10), dp(5), dp(10), dp(5));
            tab.setTextColor(getResources().getColor(selected ? R.color.new_blue : R.color.main_666));
            tab.setBackgroundResource(selected ? R.drawable.bg_geo_tab_selected : R.drawable.bg_geo_tab_normal);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            if (i > 0) {
                params.leftMargin = dp(8);
            }
            tab.setLayoutParams(params);
            // tabIndex captures this loop's index for the listener. Tapping the already selected
            // tab does nothing; tapping another tab stores its index and redraws both the tabs and
            // the list, so the highlight moves.
            int tabIndex = i;
            tab.setOnClickListener(v -> {
                if (aiSelectedTabIndex == tabIndex) {
                    return;
                }
                aiSelectedTabIndex = tabIndex;
                renderAiTabs();
                renderAiQaList();
            });
            aiTabContainer.addView(tab);
        }
    }

    /**
     * Shows the selected platform's question cards. It depends on aiSelectedTabIndex being within
     * aiPlatformKeys, which bindAiModule checks before calling and tab taps preserve. The first
     * card gets a 6dp top margin and every later card 8dp.
     */
    private void renderAiQaList() {
        aiQaContainer.removeAllViews();
        if (aiPlatformKeys.isEmpty()) {
            aiQaContainer.addView(createHintText("暂无 AI 问答明细"));
            return;
        }

        String currentKey = aiPlatformKeys.get(aiSelectedTabIndex);
        List<GeoCheckDetailBean.GeoAiQuestionItem> questions = aiPlatformQuestions.get(currentKey);
        if (questions == null || questions.isEmpty()) {
            aiQaContainer.addView(createHintText("暂无 AI 问答明细"));
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < questions.size(); i++) {
            GeoCheckDetailBean.GeoAiQuestionItem item = questions.get(i);
            View card = inflater.inflate(R.layout.item_geo_ai_qa_card, aiQaContainer, false);
            bindAiQaCard(card, item);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.topMargin = dp(i == 0 ? 6 : 8);
            card.setLayoutParams(params);
            aiQaContainer.addView(card);
        }
    }

    /**
     * Fills one question card with the question, score, mention type, analysis, tag line, answer
     * text and reference list. Tapping a reference's title opens its link, and references after
     * the first get an 8dp top margin. The answer details start collapsed on every bind.
     */
    private void bindAiQaCard(View card, GeoCheckDetailBean.GeoAiQuestionItem item) {
        TextView question = card.findViewById(R.id.geoAiQa_question);
        TextView scoreValue = card.findViewById(R.id.geoAiQa_scoreValue);
        TextView scoreDesc = card.findViewById(R.id.geoAiQa_scoreDesc);
        TextView analysis = card.findViewById(R.id.geoAiQa_analysis);
        TextView tags = card.findViewById(R.id.geoAiQa_tags);
        TextView answer = card.findViewById(R.id.geoAiQa_answer);
        LinearLayout refs = card.findViewById(R.id.geoAiQa_referenceContainer);
        TextView toggle = card.findViewById(R.id.geoAiQa_toggle);
        LinearLayout collapsible = card.findViewById(R.id.geoAiQa_collapsible);

        question.setText(safeText(item.getQuestion(), "--"));
        scoreValue.setText(scoreText(item.getScore()) + "分");
        scoreDesc.setText(safeText(item.getResult().getMention_type(), "未命中"));
        analysis.setText("分析原因：" + safeText(item.getResult().getReason(), "暂无"));
        tags.setText(buildAiTags(item.getResult()));
        bindAiAnswerText(answer, item.getAnswer());

        refs.removeAllViews();
        List<GeoCheckDetailBean.GeoAiReference> references = item.getAnswer().getReference_data();
        if (references == null || references.isEmpty()) {
            refs.addView(createHintText("暂无参考来源"));
        } else {
            LayoutInflater inflater = LayoutInflater.from(this);
            for (int i = 0; i < references.size(); i++) {
                GeoCheckDetailBean.GeoAiReference reference = references.get(i);
                View refView = inflater.inflate(R.layout.item_geo_ai_reference, refs, false);
                TextView titleText = refView.findViewById(R.id.geoAiRef_title);
                TextView sourceText = refView.findViewById(R.id.geoAiRef_source);
                TextView snippetText = refView.findViewById(R.id.geoAiRef_snippet);
                titleText.setText(safeText(reference.getTitle(), "--"));
                sourceText.setText(safeText(reference.getPlatform(), "--"));
                snippetText.setText(safeText(reference.getSnippet(), "--"));
                titleText.setOnClickListener(v -> openExternalUrl(reference.getLink()));
                if (i > 0) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    params.topMargin = dp(8);
                    refView.setLayoutParams(params);
                }
                refs.addView(refView);
            }
        }

        collapsible.setVisibility(View.GONE);
        toggle.setText("展开查看回答详情 ▼");
        toggle.setOnClickListener(v -> {
            // The toggle reads the current visibility instead of a stored flag, so each tap flips
            // the section and swaps the arrow label.
            boolean expand = collapsible.getVisibility() != View.VISIBLE;
            collapsible.setVisibility(expand ? View.VISIBLE : View.GONE);
            toggle.setText(expand ? "收起回答详情 ▲" : "展开查看回答详情 ▼");
        });
    }

    /**
     * Builds the tag line from matched fields as hash-prefixed names and from detected competitors
     * with a competitor prefix. Empty entries are skipped and tags are separated by two spaces.
     * When no tags remain, the unmatched placeholder is returned. Example: matched fields name and
     * site give #name  #site, followed by the competitor tag of each detected competitor.
     */
    private String buildAiTags(GeoCheckDetailBean.GeoAiQuestionResult result) {
        List<String> labels = new ArrayList<>();
        List<String> matched = result.getMatched_fields();
        if (matched != null) {
            for (String field : matched) {
                if (!TextUtils.isEmpty(field)) {
                    labels.add("#" + field);
                }
            }
        }
        List<String> competitors = result.getCompetitors_detected();
        if (competitors != null) {
            for (String competitor : competitors) {
                if (!TextUtils.isEmpty(competitor)) {
                    labels.add("#竞品:" + competitor);
                }
            }
        }
        if (labels.isEmpty()) {
            return "#未匹配品牌字段";
        }
        return TextUtils.join("  ", labels);
    }

    /**
     * Maps known platform keys to display names, comparing case-insensitively after lowercasing in
     * the default locale. An empty key shows AI, and an unknown key is returned with its original
     * case.
     */
    private String platformDisplayName(String platform) {
        if (TextUtils.isEmpty(platform)) {
            return "AI";
        }
        String name = platform.toLowerCase(Locale.getDefault());
        if ("doubao".equals(name)) {
            return "豆包";
        }
        if ("deepseek".equals(name)) {
            return "DeepSeek";
        }
        if ("chatgpt".equals(name)) {
            return "ChatGPT";
        }
        if ("gemini".equals(name)) {
            return "Gemini";
        }
        if ("perplexity".equals(name)) {
            return "Perplexity";
        }
        return platform;
    }

    /**
     * Prefers rich_text rendered through MarkdownUtils. If rich_text is blank or the conversion
     * throws, it falls back to the plain content, and to the no-answer text when the content is
     * blank or the answer is null.
     */
    private void bindAiAnswerText(TextView answerView, GeoCheckDetailBean.GeoAiAnswer answer) {
        String rich = answer == null ? "" : safeText(answer.getRich_text(), "");
        if (!TextUtils.isEmpty(rich)) {
            try {
                answerView.setText(MarkdownUtils.fromMarkdown(rich));
                return;
            } catch (Exception ignore) {
                // 解析失败时回退纯文本
            }
        }
        String content = answer == null ? "暂无回答" : safeText(answer.getContent(), "暂无回答");
        answerView.setText(content);
    }

    /**
     * Appends a vertical card with a title row (bold title, score on the right) and returns the
     * inner content layout rather than the card, so callers add their lines under the title. The
     * card gets a 10dp top margin only when the parent already has children, so the first card
     * sits flush.
     */
    private LinearLayout addSubScoreCard(LinearLayout parent, String title, String score) {
        LinearLayout card = new LinearLayout(this);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundResource(R.drawable.bg_geo_sub_card);
        card.setPadding(dp(10), dp(10), dp(10), dp(10));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        if (parent.getChildCount() > 0) {
            params.topMargin = dp(10);
        }
        card.setLayoutParams(params);

        LinearLayout titleRow = new LinearLayout(this);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        titleRow.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        TextView titleText = new TextView(this);
        titleText.setText(title);
        titleText.setTextColor(Color.parseColor("#0F172A"));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleText.setTypeface(null, Typeface.BOLD);
        // Zero width with weight 1 makes the title take the remaining row width, which pushes the
        // score to the right edge.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
        );
        titleText.setLayoutParams(titleParams);
        TextView scoreText = new TextView(this);
        scoreText.setText(score);
        scoreText.setTextColor(Color.parseColor("#10B981"));
        scoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        scoreText.setTypeface(null, Typeface.BOLD);
        titleRow.addView(titleText);
        titleRow.addView(scoreText);
        card.addView(titleRow);

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        contentParams.topMargin = dp(8);
        content.setLayoutParams(contentParams);
        card.addView(content);

        parent.addView(card);
        return content;
    }

    /**
     * A plain clickable text row. The link opens through openExternalUrl, so an empty link
     * produces the unavailable toast.
     */
    private View createLinkRow(String text, String link) {
        TextView row = new TextView(this);
        row.setText(text);
        row.setTextColor(getResources().getColor(R.color.main_666));
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        row.setPadding(0, dp(3), 0, dp(3));
        row.setOnClickListener(v -> openExternalUrl(link));
        return row;
    }

    private TextView createBodyText(String text) {
        TextView body = new TextView(this);
        body.setText(text);
        body.setTextColor(getResources().getColor(R.color.main_666));
        body.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        body.setLineSpacing(dp(2), 1f);
        return body;
    }

    private TextView createHintText(String text) {
        TextView hint = new TextView(this);
        hint.setText(text);
        hint.setTextColor(getResources().getColor(R.color.main_999));
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        return hint;
    }

    private TextView createSectionTitle(String text) {
        TextView title = new TextView(this);
        title.setText(text);
        title.setTextColor(Color.parseColor("#0F172A"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setTypeface(null, Typeface.BOLD);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.topMargin = dp(12);
        title.setLayoutParams(params);
        return title;
    }

    /**
     * Every signal type gets the same blue tag style. The text is set again here with the same
     * dash fallback the caller used.
     */
    private void applySignalTypeStyle(TextView badge, String type) {
        badge.setBackgroundResource(R.drawable.bg_geo_signal_tag_blue);
        badge.setTextColor(getResources().getColor(R.color.new_blue));
        badge.setText(safeText(type, "--"));
    }

    /**
     * Reuses the view's params when they are LinearLayout params, otherwise replaces them with
     * MATCH_PARENT by WRAP_CONTENT. Views inflated with the container as parent already carry
     * LinearLayout params, so the width and height from their item layout are kept.
     */
    private void addTopMargin(View view, int topDp) {
        LinearLayout.LayoutParams params;
        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            params = (LinearLayout.LayoutParams) view.getLayoutParams();
        } else {
            params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
        }
        params.topMargin = dp(topDp);
        view.setLayoutParams(params);
    }

    /**
     * Three bands on the 0..100 scale, each with its own color: 80 and above, 60 up to but not
     * including 80, and below 60.
     */
    private int colorForScore(double score) {
        if (score >= 80) {
            return Color.parseColor("#10B981");
        }
        if (score >= 60) {
            return Color.parseColor("#F59E0B");
        }
        return Color.parseColor("#EF4444");
    }

    /**
     * Collects type names from each schema node and from its graph items, joined with a comma and
     * a space. Blank types and dash types are dropped. Graph types are skipped if already
     * collected, while node-level types are added without that check. Example: a node Organization
     * with graph items WebSite and Organization gives Organization, WebSite.
     */
    private String extractSchemaTypes(List<GeoCheckDetailBean.GeoSchemaNode> schemas) {
        if (schemas == null || schemas.isEmpty()) {
            return "";
        }
        List<String> types = new ArrayList<>();
        for (GeoCheckDetailBean.GeoSchemaNode node : schemas) {
            String type = safeText(node.getType(), "");
            if (!TextUtils.isEmpty(type) && !"--".equals(type)) {
                types.add(type);
            }
            List<GeoCheckDetailBean.GeoSchemaGraphItem> graphItems = node.getGraph();
            if (graphItems == null) {
                continue;
            }
            for (GeoCheckDetailBean.GeoSchemaGraphItem graphItem : graphItems) {
                String graphType = safeText(graphItem.getType(), "");
                if (!TextUtils.isEmpty(graphType) && !"--".equals(graphType) && !types.contains(graphType)) {
                    types.add(graphType);
                }
            }
        }
        return TextUtils.join(", ", types);
    }

    private void setModuleCardVisible(boolean visible) {
        int target = visible ? View.VISIBLE : View.GONE;
        moduleAssetCard.setVisibility(target);
        moduleSignalCard.setVisibility(target);
        moduleSeoCard.setVisibility(target);
        moduleAiCard.setVisibility(target);
    }

    /**
     * The labels mirror onClickPrimaryAction: NOT_STARTED reads as start, PENDING and CHECKING as
     * stop, abnormal statuses as resubmit, and all other statuses as re-check. Every case except
     * the two stop labels sends the start action.
     */
    private String resolvePrimaryActionTitle(String status) {
        if ("NOT_STARTED".equals(status)) {
            return "开始检测";
        }
        if ("PENDING".equals(status)) {
            return "停止检测";
        }
        if ("CHECKING".equals(status)) {
            return "停止检测";
        }
        if (GeoCheckReportBean.isAbnormalResolvedStatus(status)) {
            return "重新提交";
        }
        return "重新检测";
    }

    /**
     * Opens a link as a browsable VIEW intent, pinned to the default browser's package when one
     * resolves. An empty URL, or any exception from startActivity such as no activity to handle
     * it, shows the unavailable toast.
     */
    private void openExternalUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShortToast("链接不可用");
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            String browserPkg = resolveBrowserPackage();
            if (!TextUtils.isEmpty(browserPkg)) {
                intent.setPackage(browserPkg);
            }
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShortToast("链接不可用");
        }
    }

    /**
     * Looks up the activity for the browser category with MATCH_DEFAULT_ONLY and returns its
     * package. It returns an empty string when nothing resolves or the lookup throws, in which
     * case openExternalUrl leaves the intent unpinned.
     */
    private String resolveBrowserPackage() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_APP_BROWSER);
            ResolveInfo resolveInfo =
                    getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfo != null && resolveInfo.activityInfo != null) {
                return resolveInfo.activityInfo.packageName;
            }
        } catch (Exception ignore) {
        }
        return "";
    }

    /**
     * Returns the URL's host, or the input itself when there is no host or parsing throws. A null
     * link therefore comes back as null, and the caller's safeText falls through to the domain
     * field.
     */
    private String shortUrl(String url) {
        try {
            Uri uri = Uri.parse(url);
            return TextUtils.isEmpty(uri.getHost()) ? url : uri.getHost();
        } catch (Exception e) {
            return url;
        }
    }

    /**
     * Converts dp to pixels with the current display density and truncates toward zero.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value,
                getResources().getDisplayMetrics()
        );
    }

    /**
     * Returns the trimmed value, or the fallback when the value is null, empty or only whitespace.
     * The fallback itself is returned as given.
     */
    private String safeText(String value, String fallback) {
        return value == null || value.trim().length() == 0 ? fallback : value.trim();
    }

    /**
     * Joins the items with the separator. A null or empty list, or a join that produces an empty
     * string such as a list holding one empty item, returns the fallback.
     */
    private String joinList(List<String> values, String separator, String fallback) {
        if (values == null || values.isEmpty()) {
            return fallback;
        }
        String text = TextUtils.join(separator, values);
        return text.length() == 0 ? fallback : text;
    }

    /**
     * Prints whole numbers without a decimal and other values with one decimal in the default
     * locale: 15.0 gives 15 and 7.46 gives 7.5. Values outside the int range fail the equality
     * test and use the decimal form.
     */
    private String scoreText(double value) {
        int asInt = (int) value;
        if (value == asInt) {
            return String.valueOf(asInt);
        }
        return String.format(Locale.getDefault(), "%.1f", value);
    }

    /**
     * Denominators for the four header metrics when the server gives none. Indexes match
     * DEFAULT_METRIC_TITLES, and any other index returns 100.
     */
    private double fallbackTotalByIndex(int index) {
        switch (index) {
            case 0:
                return 15;
            case 1:
                return 10;
            case 2:
                return 20;
            case 3:
                return 55;
            default:
                return 100;
        }
    }

    @OnClick({R.id.title_left_img, R.id.geoCheckDetail_primaryBtn})
    void onClick(View view) {
        // The back arrow finishes the screen. The only other id bound here is the primary button,
        // so every other click goes to the primary action.
        if (view.getId() == R.id.title_left_img) {
            finish();
            return;
        }
        onClickPrimaryAction();
    }

    @OnClick({R.id.title_right_text})
    void onClickEdit() {
        GeoCheckReportBean source = getCurrentSource();
        String status = source == null ? "" : source.getResolvedStatus();
        if (!isEditAllowed(status)) {
            ToastUtils.showShortToast("当前状态不可编辑");
            return;
        }
        startActivityForResult(GeoCheckFormActivity.buildIntent(this, buildPrefillDraft()), REQUEST_CODE_EDIT_FORM);
    }

    /**
     * Needs a source bean and a non-empty resolved id; if either is missing it shows a toast and
     * sends nothing. The action is stored in mPendingAction before the request so the success
     * handler knows which local status to apply.
     */
    private void onClickPrimaryAction() {
        GeoCheckReportBean source = getCurrentSource();
        if (source == null) {
            ToastUtils.showShortToast("任务信息缺失，请稍后重试");
            return;
        }
        String taskId = source.getResolvedId();
        if (TextUtils.isEmpty(taskId)) {
            ToastUtils.showShortToast("任务ID为空，无法操作");
            return;
        }
        String status = source.getResolvedStatus();
        String action = ("CHECKING".equals(status) || "PENDING".equals(status)) ? ACTION_STOP : ACTION_START;
        mPendingAction = action;
        mViewModel.changeTaskStatus(taskId, action);
    }

    /**
     * Returns the newest bean first: the one on screen, then the view model's fetched detail, then
     * the intent report. Once bindData has run, mCurrentDetail is set, so the later fallbacks
     * matter only before the first bind.
     */
    private GeoCheckReportBean getCurrentSource() {
        if (mCurrentDetail != null) {
            return mCurrentDetail;
        }
        if (mViewModel.detailBean != null) {
            return mViewModel.detailBean;
        }
        return mFallbackReport;
    }

    /**
     * Takes the pending action and clears it, applies its status locally so the screen updates at
     * once, then refetches the server state. With no pending action it only refetches.
     */
    private void handleStatusActionSuccess() {
        String action = mPendingAction;
        mPendingAction = "";
        if (TextUtils.isEmpty(action)) {
            requestLatestDetail();
            return;
        }
        applyLocalStatus(action);
        requestLatestDetail();
    }

    private void requestLatestDetail() {
        GeoCheckReportBean source = getCurrentSource();
        if (source != null) {
            mViewModel.requestDetail(source);
        }
    }

    /**
     * Patches the status on all three held beans, which may be the same object, then rebinds
     * whatever getCurrentSource now returns. A plain report is first converted through
     * buildInitialDetail, since bindData takes a detail bean.
     */
    private void applyLocalStatus(String action) {
        applyStatusForBean(mCurrentDetail, action);
        applyStatusForBean(mViewModel.detailBean, action);
        applyStatusForBean(mFallbackReport, action);
        GeoCheckReportBean source = getCurrentSource();
        if (source == null) {
            return;
        }
        if (source instanceof GeoCheckDetailBean) {
            bindData((GeoCheckDetailBean) source);
        } else {
            bindData(buildInitialDetail(source));
        }
    }

    /**
     * Start sets PENDING with its display name and clears failReason, so old failure text does not
     * stay. Stop sets STOPPED and leaves failReason unchanged. A null bean, an empty action or any
     * other action changes nothing.
     */
    private void applyStatusForBean(GeoCheckReportBean bean, String action) {
        if (bean == null || TextUtils.isEmpty(action)) {
            return;
        }
        if (ACTION_START.equals(action)) {
            bean.setStatus("PENDING");
            bean.setStatusName("待执行");
            bean.setFailReason("");
            return;
        }
        if (ACTION_STOP.equals(action)) {
            bean.setStatus("STOPPED");
            bean.setStatusName("已停止");
        }
    }

    private void updateEditButton(String status) {
        boolean editVisible = isEditAllowed(status);
        titleRightText.setVisibility(editVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Editing is allowed only before the first submit or in an abnormal state. These are the same
     * statuses whose primary label reads start or resubmit.
     */
    private boolean isEditAllowed(String status) {
        return "NOT_STARTED".equals(status) || GeoCheckReportBean.isAbnormalResolvedStatus(status);
    }

    /**
     * Prefills the form from the current bean, with fresh copies of its lists. Only a NOT_STARTED
     * task passes its resolved id; for every other status the task id is set to an empty string.
     * With no source bean, an empty draft is returned.
     */
    private GeoCheckFormDraft buildPrefillDraft() {
        GeoCheckReportBean source = getCurrentSource();
        GeoCheckFormDraft draft = new GeoCheckFormDraft();
        if (source == null) {
            return draft;
        }
        if ("NOT_STARTED".equals(source.getResolvedStatus())) {
            draft.setTaskId(source.getResolvedId());
        } else {
            draft.setTaskId("");
        }
        draft.setCompanyName(source.getCompanyName());
        draft.setBrandName(source.getBrandName());
        draft.setDomains(source.getDomains() == null ? new ArrayList<>() : new ArrayList<>(source.getDomains()));
        draft.setBrandPositioning(source.getBrandPositioning());
        draft.setCompanyDescription(source.getCompanyDescription());
        draft.setTargetMarket(source.getTargetMarket());
        draft.setProductNames(source.getProductNames() == null ? new ArrayList<>() : new ArrayList<>(source.getProductNames()));
        draft.setBrandIdentifiers(source.getBrandIdentifiers() == null ? new ArrayList<>() : new ArrayList<>(source.getBrandIdentifiers()));
        return draft;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refetches only after the edit form returns RESULT_OK for this screen's request code.
        // Cancelled results and other request codes are ignored.
        if (requestCode != REQUEST_CODE_EDIT_FORM || resultCode != RESULT_OK) {
            return;
        }
        requestLatestDetail();
    }
}
