/*
 * Shows a website's statistics screen: a summary header with logo, status, language tags and page
 * counts, an access-trend line chart, a keyword-trend line chart, and ring pie charts for traffic
 * sources and regions. initData sets a default range and asks the view model for the website data.
 * When requestSuccess fires, the fragment requests trend data and fills the header; when
 * refreshSource reports success, all four charts are rebuilt from beans cached on the view model.
 * Range, period and legend clicks write into viewModel.filterInfo or the local selection set, then
 * either re-request data or redraw from the cache.
 */
package com.drasavel.crm.abker.activity.guest.website_build;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.bean.EnumParamsInfoBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteRegionalBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteSourceBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteTrendBean;
import com.drasavel.crm.abker.activity.guest.website_build.viewModel.WebsiteStatisticsViewModel;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.fragment.main.home.recommend.detail.PieChartManager;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.UiUtils;
import com.drasavel.crm.abker.utils.ViewBgUtil;
import com.drasavel.crm.abker.widght.chart.LineBubbleView;
import com.drasavel.crm.abker.widght.datepicker.DateRangePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WebsiteStatisticsFragment extends BaseAbKeFragment {
    @BindView(R.id.top_layout)
    LinearLayout topLayout;

    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;

    @BindView(R.id.title_line)
    View titleLine;

    @BindView(R.id.title_middle_text)
    TextView titleTx;

    @BindView(R.id.website_page_count)
    TextView pageCountTx;

    @BindView(R.id.website_page_included)
    TextView pageIncludedTx;

    @BindView(R.id.website_page_pv)
    TextView pagePvTx;

    @BindView(R.id.website_page_uv)
    TextView pageUvTx;

    @BindView(R.id.website_page_inquiry)
    TextView pageInquiryTx;

    @BindView(R.id.website_legend_label_a)
    TextView legendLabelA;

    @BindView(R.id.website_legend_label_b)
    TextView legendLabelB;

    @BindView(R.id.website_legend_label_c)
    TextView legendLabelC;

    @BindView(R.id.website_legend_label_d)
    TextView legendLabelD;

    @BindView(R.id.website_legend_label_pv)
    TextView legendLabelPv;

    @BindView(R.id.website_legend_label_uv)
    TextView legendLabelUv;

    @BindView(R.id.website_logo_iv)
    ImageView logoIv;

    @BindView(R.id.website_name_tv)
    TextView nameTx;

    @BindView(R.id.website_status_tv)
    TextView statusTx;

    @BindView(R.id.website_language_layout)
    LinearLayout languageLayout;

    @BindView(R.id.website_timeRange_layout)
    LinearLayout timeRangeLayout;

    @BindView(R.id.website_period_layout)
    LinearLayout periodLayout;

    @BindView(R.id.website_timeRange_0)
    TextView timeRange0; // 自定义

    @BindView(R.id.website_timeRange_1)
    TextView timeRange1;

    @BindView(R.id.website_timeRange_3)
    TextView timeRange3;

    @BindView(R.id.website_timeRange_6)
    TextView timeRange6;

    @BindView(R.id.website_timeRange_12)
    TextView timeRange12;

    @BindView(R.id.website_periodEnum_h)
    TextView periodEnumH;

    @BindView(R.id.website_periodEnum_d)
    TextView periodEnumD;

    @BindView(R.id.website_periodEnum_w)
    TextView periodEnumW;

    @BindView(R.id.website_periodEnum_m)
    TextView periodEnumM;

    @BindView(R.id.access_trend_line_chart)
    LineChart accessLineChart;

    @BindView(R.id.keyword_line_chart)
    LineChart keywordLineChart;

    @BindView(R.id.source_pie_chart)
    PieChart sourcePieChart;

    @BindView(R.id.regional_pie_chart)
    PieChart regionalPieChart;

    /**
     * Created with the fragment; every request, filter value and cached bean the charts draw from
     * lives on this one instance.
     */
    private WebsiteStatisticsViewModel viewModel = new WebsiteStatisticsViewModel();

    /**
     * Ids walked after each range click to restyle the buttons; it includes the custom-range id,
     * so choosing a preset clears the custom button and the reverse.
     */
    List<Integer> timeRangeViewList = Arrays.asList(R.id.website_timeRange_1, R.id.website_timeRange_3, R.id.website_timeRange_6, R.id.website_timeRange_12, R.id.website_timeRange_0);
    /**
     * Ids walked after each period click so that exactly the clicked period button shows as
     * selected.
     */
    List<Integer> periodEnumViewList = Arrays.asList(R.id.website_periodEnum_h, R.id.website_periodEnum_d, R.id.website_periodEnum_w, R.id.website_periodEnum_m);
    List<TextView> legendLabelViewList = new ArrayList<>();
    /**
     * Tags of the legend labels that are switched on; the access chart draws only series whose
     * names are in this set, and the same set object is handed to that chart's marker.
     */
    Set<String> periodEnumSet = new HashSet<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_website_statistics;
    }

    @Override
    protected void initView() {
        // 状态栏适配
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // Pads the top layout by the status bar height so the title row sits below the status bar
        // instead of under it.
        topLayout.setPadding(0, statusBarHeight, 0, 0);
        titleLayout.setBackgroundColor(Color.parseColor("#00000000"));
        titleTx.setText("统计分析");
        titleLine.setVisibility(View.GONE);

        // 设置时间范围选择布局背景
        ViewBgUtil.setViewBgWithRadius(timeRangeLayout, Color.parseColor("#66FFFFFF"), 5);
        ViewBgUtil.setViewBgWithRadius(periodLayout, Color.parseColor("#F5F5F5"), 14);
        // The week button gets the white selected background up front to match the week period
        // selected in initData.
        ViewBgUtil.setViewBgWithRadius(periodEnumW, Color.parseColor("#FFFFFF"), 11);

        // 初始化图表
        initLineChart(accessLineChart);
        initLineChart(keywordLineChart);
        initPieChart(sourcePieChart);
        initPieChart(regionalPieChart);

        // 设置图例背景颜色
        ViewBgUtil.setViewBgWithRadius(legendLabelPv, Color.parseColor("#331866FE"), 12);
        ViewBgUtil.setViewBgWithRadius(legendLabelUv, Color.parseColor("#331866FE"), 12);
        ViewBgUtil.setViewBgWithRadius(legendLabelA, Color.parseColor("#F5F5F5"), 12);
        ViewBgUtil.setViewBgWithRadius(legendLabelB, Color.parseColor("#F5F5F5"), 12);
        ViewBgUtil.setViewBgWithRadius(legendLabelC, Color.parseColor("#F5F5F5"), 12);
        ViewBgUtil.setViewBgWithRadius(legendLabelD, Color.parseColor("#F5F5F5"), 12);
    }

    @Override
    protected void initData() {
        // The default preset of 6 matches timeRange6 being selected below; trend data is not
        // requested here but after requestSuccess fires for this call.
        viewModel.filterInfo.setDateRange(6);
        viewModel.getWebsiteDataList();
        timeRange6.setSelected(true);
        periodEnumW.setSelected(true);
        // pv and uv start switched on; since onClickTrendLabel never removes the last tag, the set
        // cannot become empty after this point.
        periodEnumSet.add("pv");
        periodEnumSet.add("uv");
        legendLabelPv.setSelected(true);
        legendLabelUv.setSelected(true);
    }

    @OnClick({R.id.website_timeRange_1, R.id.website_timeRange_3, R.id.website_timeRange_6, R.id.website_timeRange_12, R.id.website_timeRange_0})
    public void onClickTimeRange(TextView view) {
        // 时间范围选择
        if (view.getId() == R.id.website_timeRange_0) {
            // The picker opens on the current start and end times; the filter changes and trend
            // data is refetched only when a range is confirmed, while the restyling below runs at
            // once, so the custom button shows as selected while the dialog is open.
            DateRangePickerDialog dateRangePickerDialog = new DateRangePickerDialog.Builder()
                    .setStartTimestamp(viewModel.filterInfo.getStartTime())
                    .setEndTimestamp(viewModel.filterInfo.getEndTime())
                    .setListener(new DateRangePickerDialog.OnDateRangeSelectedListener() {
                        @Override
                        public void onDateRangeSelected(Date startDate, Date endDate) {
                            // Start and end are stored as epoch milliseconds from Date.getTime.
                            viewModel.filterInfo.setStartTime(startDate.getTime());
                            viewModel.filterInfo.setEndTime(endDate.getTime());
                            viewModel.requestTrendData();
                        }
                    })
                    .create();
            DialogFactory.getInstance().showDialogFragment(getActivity(), dateRangePickerDialog);
        } else {
            // Preset buttons carry their range as a numeric tag, parsed to an int for setDateRange
            // before trend data is refetched.
            viewModel.filterInfo.setDateRange(Integer.parseInt(view.getTag().toString()));
            viewModel.requestTrendData();
        }
        // 修改样式
        for (Integer id : timeRangeViewList) {
            // Views are looked up from mRootView on each click rather than kept in fields.
            TextView tx = (TextView) mRootView.findViewById(id);
            if (view.getId() == tx.getId()) {
                tx.setSelected(true);
                tx.setTextColor(Color.parseColor("#1866FE"));
            } else {
                tx.setSelected(false);
                tx.setTextColor(Color.parseColor("#666666"));
            }
        }
    }


    @OnClick({R.id.website_periodEnum_h, R.id.website_periodEnum_d, R.id.website_periodEnum_w, R.id.website_periodEnum_m})
    public void onClickPeriodEnum(View view) {
        // The clicked button's tag becomes the statistical period; only the access trend is
        // refetched, so the keyword chart and pies keep their data.
        viewModel.filterInfo.setStatisticalPeriodEnum(view.getTag().toString());
        viewModel.requestAccessTrendData();
        // 修改样式
        for (Integer id : periodEnumViewList) {
            TextView tx = (TextView) mRootView.findViewById(id);
            if (view.getId() == tx.getId()) {
                tx.setSelected(true);
                // Selected gets white at radius 11, the others light grey at radius 12, the same
                // values initView gives the period buttons.
                ViewBgUtil.setViewBgWithRadius(tx, Color.parseColor("#FFFFFF"), 11);
            } else {
                tx.setSelected(false);
                ViewBgUtil.setViewBgWithRadius(tx, Color.parseColor("#F5F5F5"), 12);
            }
        }
    }

    @OnClick({R.id.website_legend_label_pv, R.id.website_legend_label_uv,
            R.id.website_legend_label_a, R.id.website_legend_label_b, R.id.website_legend_label_c, R.id.website_legend_label_d})
    public void onClickTrendLabel(TextView view) {
        String tag = view.getTag().toString();
        // Switching on always works; switching off happens only while more than one tag is on, so
        // a tap on the last active label changes nothing but still redraws.
        if (!view.isSelected()) {
            view.setSelected(true);
            periodEnumSet.add(tag);
            view.setTextColor(Color.parseColor("#1866FE"));
            ViewBgUtil.setViewBgWithRadius(view, Color.parseColor("#331866FE"), 12);
        } else {
            if (periodEnumSet.size() > 1) {
                view.setSelected(false);
                periodEnumSet.remove(tag);
                view.setTextColor(Color.parseColor("#666666"));
                ViewBgUtil.setViewBgWithRadius(view, Color.parseColor("#F5F5F5"), 12);
            }
        }
        // Redraws the access chart from the cached accessTrendBean with the new selection; no
        // request is made.
        setupLineChart(viewModel.accessTrendBean, accessLineChart, periodEnumSet);
    }

    @OnClick(R.id.back)
    void onClickLeft() {
        // Back closes the hosting activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    protected void initListener() {
        // 监听viewModel变化
        observerViewModel();
    }

    private void observerViewModel() {
        // Every subscription below is delivered on the main thread and adds its Disposable to
        // disposablePool as soon as it subscribes.
        viewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus status) {
                        // Each request status is passed to the shared handler together with the
                        // hosting activity.
                        ActivityRequestStatusUtils.handleRequestStatus(getActivity(), status);
                    }
                });

        viewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // Trend data is requested whether the website data call succeeded or not;
                        // only the header needs success, because it reads summarizeBean.
                        viewModel.requestTrendData();
                        if (isSuccess) {
                            setupTopView();
                        }
                    }
                });

        // 所有数据刷新完成监听
        viewModel.refreshSource.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // On success all charts are rebuilt: the access chart is filtered by the
                        // legend selection, and the keyword chart gets null, which means every
                        // series in its legend.
                        if (isSuccess) {
                            setupLineChart(viewModel.accessTrendBean, accessLineChart, periodEnumSet);
                            setupLineChart(viewModel.keywordTrendBean, keywordLineChart, null);
                            setupSourcePieChart();
                            setupRegionalPieChart();
                        }
                    }
                });
    }

    private void setupTopView() {
        // Glide is bound to this fragment and shows the same default drawable while loading and on
        // failure.
        Glide.with(this)
                .load(viewModel.summarizeBean.getLogo())
                .placeholder(R.drawable.global_search_company_default)
                .error(R.drawable.global_search_company_default)
                .into(logoIv);
        nameTx.setText(viewModel.summarizeBean.getName());
        statusTx.setText(viewModel.summarizeBean.getWebsiteSummarizeStatusDesc());
        statusTx.setVisibility(View.VISIBLE);
        // The status description is compared with one fixed running label: that label gets green
        // text and background, any other text gets orange.
        if (viewModel.summarizeBean.getWebsiteSummarizeStatusDesc().equals("运行中")) {
            statusTx.setTextColor(Color.parseColor("#00AE73"));
            ViewBgUtil.setViewBgWithRadius(statusTx, Color.parseColor("#3300AE73"), 10);
        } else {
            statusTx.setTextColor(Color.parseColor("#FF9F17"));
            ViewBgUtil.setViewBgWithRadius(statusTx, Color.parseColor("#33FF9F17"), 10);
        }

        // 动态添加语言标签
        if (viewModel.languageBean != null) {
            addDynamicTags();
        }

        pageCountTx.setText(String.valueOf(viewModel.summarizeBean.getWebpageCount()));
        pageIncludedTx.setText(String.valueOf(viewModel.summarizeBean.getIncludedWebpageCount()));
        pagePvTx.setText(String.valueOf(viewModel.summarizeBean.getPv()));
        pageUvTx.setText(String.valueOf(viewModel.summarizeBean.getUv()));
        pageInquiryTx.setText(String.valueOf(viewModel.summarizeBean.getInquiryCount()));
    }

    private void addDynamicTags() {
        // Maps each language key to its display value; if a key repeats, the later value wins, and
        // a key missing from the catalogue gives a null lookup below.
        Map<String, String> map = new HashMap<>();
        for (EnumParamsInfoBean.EnumParamItemBean itemBean : viewModel.languageBean.getAllLanguageList()) {
            map.put(itemBean.getKey(), itemBean.getValue());
        }
        // Cleared first so repeated header refreshes replace the tags instead of stacking them.
        languageLayout.removeAllViews();
        // An empty main list returns here, so minority languages are skipped as well, even if
        // present.
        if (StringUtils.isEmpty(viewModel.summarizeBean.getLanguageList())) {
            return;
        }
        for (String key : viewModel.summarizeBean.getLanguageList()) {
            TextView tag = new TextView(getContext());
            tag.setText(map.get(key));
            tag.setTextSize(13);
            tag.setTextColor(Color.parseColor("#1866FE"));
            tag.setPadding(UiUtils.dip2px(4), UiUtils.dip2px(2), UiUtils.dip2px(4), UiUtils.dip2px(2));
            ViewBgUtil.setViewBgWithRadius(tag, Color.parseColor("#1A1866FE"), 4);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginEnd(UiUtils.dip2px(8));
            tag.setLayoutParams(layoutParams);

            languageLayout.addView(tag);
        }
        // Minority languages are appended after the main ones with the same style, size, padding
        // and margin.
        if (!StringUtils.isEmpty(viewModel.summarizeBean.getMinorityLanguageList())) {
            for (String key : viewModel.summarizeBean.getMinorityLanguageList()) {
                TextView tag = new TextView(getContext());
                tag.setText(map.get(key));
                tag.setTextSize(13);
                tag.setTextColor(Color.parseColor("#1866FE"));
                tag.setPadding(UiUtils.dip2px(4), UiUtils.dip2px(2), UiUtils.dip2px(4), UiUtils.dip2px(2));
                ViewBgUtil.setViewBgWithRadius(tag, Color.parseColor("#1A1866FE"), 4);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMarginEnd(UiUtils.dip2px(8));
                tag.setLayoutParams(layoutParams);

                languageLayout.addView(tag);
            }
        }
    }

    ////////////////////////////////////////// 图表部分 //////////////////////////////////////////

    private void setupLineChart(WebsiteTrendBean bean, LineChart lineChart, Set<String> selectedType) {
        // With no bean or no series, the chart's existing values are cleared so old lines vanish
        // and the no-data text can show.
        if (bean == null || StringUtils.isEmpty(bean.getSeries())) {
            if (lineChart.getData() != null) {
                lineChart.getData().clearValues();
            }
            lineChart.setNoDataText("暂无数据");
            lineChart.setNoDataTextColor(Color.parseColor("#666666"));
            lineChart.invalidate();
            lineChart.notifyDataSetChanged();
            return;
        }
        Set<String> typeSet;
        // A null selection means every name in the bean's legend is drawn, which is how the
        // keyword chart is called.
        if (selectedType == null) {
            typeSet = new HashSet<>();
            typeSet.addAll(bean.getLegend().getData());
        } else {
            typeSet = selectedType;
        }
        String[] colorStrings = {"#3AA1FF", "#FF9F17", "#4ECB73", "#E82A41", "#9927F8", "#ACDF82",
                "#FBD437", "#EAA674", "#F2637B", "#DC81D2", "#975FE5"};

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        XAxis xAxis = lineChart.getXAxis();
        int colorIndex = 0;
        int maxLength = 0;
        for (WebsiteTrendBean.SeriesBean seriesBean : bean.getSeries()) {
            // Series whose names are not in the selection are skipped, and skipped series take no
            // color slot.
            if (typeSet.contains(seriesBean.getName())) {
                ArrayList<Entry> values = new ArrayList<>();
                for (int i = 0; i < seriesBean.getData().size(); i++) {
                    float val = seriesBean.getData().get(i);
                    // Negative points are drawn as 0, in line with the left axis minimum of 0 set
                    // in initLineChart.
                    if (val < 0) val = 0;
                    values.add(new Entry(i, val));
                }

                // Tracks the longest drawn series, which decides how many x labels to show.
                maxLength = Math.max(maxLength, values.size());
                LineDataSet set = new LineDataSet(values, seriesBean.getName());
                set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                set.setCubicIntensity(1f);
                set.setDrawFilled(true);
                set.setDrawCircles(false);
                set.setDrawValues(false);
                set.setLineWidth(2.5f);
                set.setCircleRadius(4f);

                // Colors cycle through the 11 entries by draw order: the first drawn series gets
                // the first color, and the twelfth wraps back to it.
                int color = Color.parseColor(colorStrings[colorIndex % colorStrings.length]);
                set.setAxisDependency(YAxis.AxisDependency.LEFT);
                set.setColor(color);
                set.setCircleColor(color);
                dataSets.add(set);
                colorIndex++;
            }
        }
        // At most 10 labels: 30 points give 10 labels and, since 10 > 5, a -60 degree tilt; 4
        // points give 4 untilted labels.
        int labelCount = Math.min(maxLength, 10);
        xAxis.setLabelCount(labelCount, false);
        // The same formatter turns x indices into xAxis labels for both the axis and the marker,
        // so both show the same text.
        LineFormatter lineFormatter = new LineFormatter(bean.getxAxis().getData());
        xAxis.setValueFormatter(lineFormatter);
        if (labelCount > 5) {
            xAxis.setLabelRotationAngle(-60f);
        }

        LineData data = new LineData(dataSets);
        lineChart.setData(data);
        // 气泡view
        LineBubbleView mv = new LineBubbleView(getActivity(), bean.series, lineFormatter, typeSet);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart
        lineChart.setDrawMarkers(true);
        lineChart.setTouchEnabled(true);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
    }

    // 初始化愿图baseView
    private void initLineChart(LineChart lineChart) {
        // Granularity 1 keeps x labels on whole indices, which LineFormatter turns into label
        // text.
        XAxis mchartxAxis = lineChart.getXAxis();
        mchartxAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mchartxAxis.setAxisLineColor(Color.parseColor("#f2f2f2"));
        mchartxAxis.setAxisLineWidth(0.3f);
        mchartxAxis.setDrawGridLines(false);
        mchartxAxis.setGranularity(1);

        lineChart.setDrawGridBackground(false);
        Description desription = lineChart.getDescription();
        desription.setEnabled(false);  // 没描述文本
        lineChart.setDrawBorders(false);  // 没边框
        lineChart.getAxisLeft().setEnabled(true); // 左侧Y轴显示
        lineChart.getAxisLeft().setDrawAxisLine(true);
        lineChart.getAxisLeft().setAxisLineWidth(0.5f);
        lineChart.getAxisLeft().setAxisLineColor(Color.parseColor("#f2f2f2"));

        lineChart.getAxisLeft().setDrawGridLines(true);
        lineChart.getAxisLeft().setAxisMinimum(0f); // 从y轴0开始绘制
        // Granularity 1 on the left axis stops fractional count labels such as 0.5.
        lineChart.getAxisLeft().setGranularity(1);

        lineChart.getAxisRight().setEnabled(false); // 右侧Y轴不显示
        lineChart.getAxisRight().setAxisLineWidth(0.5f);
        lineChart.getAxisRight().setAxisLineColor(Color.parseColor("#f2f2f2"));

        lineChart.getXAxis().setDrawAxisLine(true);
        lineChart.getXAxis().setDrawGridLines(true);

        // Dragging stays on while scaling is off, so the chart pans but never zooms, and
        // double-tap zoom is also turned off in setupLineChart.
        lineChart.setDragEnabled(true);// 是否可以拖动
        lineChart.setScaleEnabled(false);// 是否可以缩放 x和y轴, 默认是true
        lineChart.setPinchZoom(false);
        lineChart.setNoDataText("暂无数据");
        lineChart.setNoDataTextColor(Color.parseColor("#666666"));
    }

    private void setupSourcePieChart() {
        // An empty or missing source list clears the chart completely and shows the no-data text.
        if (StringUtils.isEmpty(viewModel.sourceList)) {
            sourcePieChart.clear();
            sourcePieChart.setNoDataText("暂无数据");
            sourcePieChart.setNoDataTextColor(Color.parseColor("#666666"));
            sourcePieChart.notifyDataSetChanged();
            sourcePieChart.invalidate();
        } else {
            BigDecimal countSum = new BigDecimal(0);
            for (WebsiteSourceBean bean : viewModel.sourceList) {
                // The total visitors are summed as BigDecimal from each bean's uv read as a float.
                countSum = countSum.add(BigDecimal.valueOf(bean.getUv().floatValue()));
            }
            List<PieEntry> pieEntries = new ArrayList<>();
            for (WebsiteSourceBean bean : viewModel.sourceList) {
                BigDecimal count = BigDecimal.valueOf(bean.getUv().floatValue());
                // Share rounded to 4 decimals, times 100, truncated: 3 of 400 gives 0.0075, then
                // 0.75, then 0, so it is dropped; 5 of 400 gives 0.0125, then 1.25, then 1, so it
                // is kept. A zero total makes every share 0, so no slice is added.
                int percent = countSum.signum() == 0 ? 0 : count.divide(countSum, 4, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(100)).intValue();
                // A kept slice holds the raw uv value, not the percentage, labelled with the
                // channel name.
                if (percent >= 1) pieEntries.add(new PieEntry(bean.getUv().floatValue(), bean.getChannelName()));
            }
            setDataPieChart(sourcePieChart, pieEntries);
        }
    }

    private void setupRegionalPieChart() {
        // Same flow as the source chart, but slices are labelled by country name.
        if (StringUtils.isEmpty(viewModel.regionalList)) {
            regionalPieChart.clear();
            regionalPieChart.setNoDataText("暂无数据");
            regionalPieChart.setNoDataTextColor(Color.parseColor("#666666"));
            regionalPieChart.notifyDataSetChanged();
            regionalPieChart.invalidate();
        } else {
            BigDecimal countSum = new BigDecimal(0);
            for (WebsiteRegionalBean bean : viewModel.regionalList) {
                countSum = countSum.add(BigDecimal.valueOf(bean.getUv().floatValue()));
            }
            List<PieEntry> pieEntries = new ArrayList<>();
            for (WebsiteRegionalBean bean : viewModel.regionalList) {
                BigDecimal count = BigDecimal.valueOf(bean.getUv().floatValue());
                // Same rule as the source chart: a region under 1% of total uv after truncation
                // gets no slice.
                int percent = countSum.signum() == 0 ? 0 : count.divide(countSum, 4, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(100)).intValue();
                if (percent >= 1) pieEntries.add(new PieEntry(bean.getUv().floatValue(), bean.getCountryName()));
            }
            setDataPieChart(regionalPieChart, pieEntries);
        }

    }

    private void initPieChart(PieChart pieChart) {
        // Only the no-data text is set here; ring styling is applied when data arrives, through
        // setDataPieChart.
        pieChart.setNoDataText("暂无数据");
        pieChart.setNoDataTextColor(Color.parseColor("#666666"));
    }

    private void setDataPieChart(PieChart pieChart, List<PieEntry> entries) {
        // The palette of 11 colors is handed to PieChartManager together with the slices.
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#3AA1FF"));
        colors.add(Color.parseColor("#88D1EA"));
        colors.add(Color.parseColor("#36CBCB"));
        colors.add(Color.parseColor("#82DFBE"));
        colors.add(Color.parseColor("#4ECB73"));
        colors.add(Color.parseColor("#ACDF82"));
        colors.add(Color.parseColor("#FBD437"));
        colors.add(Color.parseColor("#EAA674"));
        colors.add(Color.parseColor("#F2637B"));
        colors.add(Color.parseColor("#DC81D2"));
        colors.add(Color.parseColor("#975FE5"));

        // A new manager wraps the chart on each refresh and draws the ring from these entries and
        // colors.
        PieChartManager mPieChartManager = new PieChartManager(pieChart);
        mPieChartManager.showRingPieChart(entries, colors);
    }

    /**
     * Turns an x index into the matching string from the trend's xAxis data.
     */
    public static class LineFormatter extends ValueFormatter {
        List<String> values;
        public LineFormatter(List<String> values) {
            this.values = values;
        }
        @Override
        public String getFormattedValue(float value) {
            // The value is truncated to an index, so 2.7 reads label 2; an index at or past the
            // list size gets an empty label.
            if (value < values.size()) {
                return values.get((int) value);
            } else {
                return "";
            }
        }
    }
}
