/*
 * Shows a customs trade report for one company as two bar charts of import and export trade counts
 * and two ring pie charts of origin and destination regions. The fragment reads thirdPlatId and
 * roleType from its arguments, asks CustomsReportViewModel for the data, and listens on the view
 * model's requestSuccess stream. On true it reads the four lists the view model holds and draws
 * each chart; on false it shows the view model's error message in the loading layout. Both bar
 * charts get the same base setup from initImportChart, and initImportData applies the per-load
 * data, axis labels, colors and tap marker.
 */
package com.drasavel.crm.abker.fragment.main.home.customs.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.home.sea.SeaAnalysisReportData;
import com.drasavel.crm.abker.fragment.main.home.recommend.detail.PieChartManager;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.date.DateUtil;
import com.drasavel.crm.abker.utils.helper.main.recommend.RecommendHelper;
import com.drasavel.crm.abker.viewmodel.home.customs.detail.CustomsReportViewModel;
import com.drasavel.crm.abker.widght.chart.XYMarkerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 海关数据报告：进出口柱状图与原产地/目的地饼图
 */
public class CustomsReportFragment extends BaseAbKeFragment {
    private BarChart importChart;//进口柱状图
    private BarChart exportChart;//出口柱状图
    /**
     * Single-entry palettes, so every bar in the import chart has one color and every bar in the
     * export chart another.
     */
    private static final int[] IMPORT_COLORS = new int[]{ColorTemplate.rgb("#FBB23B")};
    private static final int[] EXPORT_COLORS = new int[]{ColorTemplate.rgb("#A1A7D6")};
    private PieChart origin_country_pie_chart;//原产地饼图
    private PieChart target_country_pie_chart;//目的地饼图
    private static final int[] PIE_COLORS = new int[]{ColorTemplate.rgb("#3FA1FF"), ColorTemplate.rgb("#3ECBCB"), ColorTemplate.rgb("#50CB74"), ColorTemplate.rgb("#FBD444")};
    private RecommendHelper recommendHelper = new RecommendHelper();
    private LinearLayout lin_bar_1;
    private LinearLayout lin_bar_2;
    private LinearLayout lin_pie_1;
    private LinearLayout lin_pie_2;
    private FrameLayout loadingLayout;
    /**
     * Kept from the arguments so reLoadData can repeat the same request.
     */
    private String thirdPlatId;
    private int roleType;

    private CustomsReportViewModel mViewModel = new CustomsReportViewModel();

    /**
     * The arguments bundle is the only way these values reach the fragment, and initData reads
     * them back, so a fragment built without this factory has no bundle to read.
     */
    public static CustomsReportFragment newInstance(String thirdPlatId, int roleType) {
        final CustomsReportFragment fragment = new CustomsReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("thirdPlatId", thirdPlatId);
        bundle.putInt("roleType", roleType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        importChart = mRootView.findViewById(R.id.import_bar_chart);
        exportChart = mRootView.findViewById(R.id.export_bar_chart);
        origin_country_pie_chart = mRootView.findViewById(R.id.origin_country_pie_chart);
        target_country_pie_chart = mRootView.findViewById(R.id.target_country_pie_chart);
        lin_bar_1 = mRootView.findViewById(R.id.lin_bar_1);
        lin_bar_2 = mRootView.findViewById(R.id.lin_bar_2);
        lin_pie_1 = mRootView.findViewById(R.id.lin_pie_1);
        lin_pie_2 = mRootView.findViewById(R.id.lin_pie_2);
        loadingLayout = mRootView.findViewById(R.id.import_bar_loadingLayout);
        // The export chart gets the same base setup as the import chart; only its bar color
        // differs, and initImportData sets that later.
        initImportChart(importChart);  //初始化进口
        initImportChart(exportChart);  //初始化出口
    }

    @Override
    protected void initData() {
        final Bundle bundle = getArguments();
        thirdPlatId = bundle.getString("thirdPlatId");
        // roleType falls back to 1 when the bundle lacks the key; getArguments must be non-null,
        // which newInstance ensures.
        roleType = bundle.getInt("roleType", 1);
        // The loading layout goes into state 0 before the request; the observer later moves it to
        // 3 on success, or to 2 with the view model's error message.
        updateLoadState(loadingLayout, 0);
        mViewModel.requestCompanyInfo(thirdPlatId, roleType);
    }

    @Override
    protected void initListener() {
        observerViewModel();
    }

    @Override
    public void reLoadData() {
        // Repeats initData's request with the stored arguments; the result arrives through the
        // same requestSuccess observer, which redraws all four charts.
        updateLoadState(loadingLayout, 0);
        mViewModel.requestCompanyInfo(thirdPlatId, roleType);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_recommend_report_layout;
    }

    /**
     * Applies the setup shared by both bar charts: touch stays on so tapping a bar can highlight
     * it and show the marker, while drag, pinch, scale and double-tap zoom are off, so the chart
     * never moves.
     */
    private void initImportChart(BarChart mChart) {
        mChart.getDescription().setEnabled(false);
        mChart.setMaxVisibleValueCount(10);
        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);
        mChart.setDragEnabled(false);//是否可以拖拽
        mChart.setScaleEnabled(false);
        mChart.setHighlightFullBarEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setDrawMarkers(true);
        mChart.setVisibleXRangeMaximum(20);//设置图表在X轴展示范围
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setTextColor(Color.TRANSPARENT);
        rightAxis.setEnabled(false);
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawZeroLine(false);
        leftAxis.setZeroLineColor(Color.parseColor("#f2f2f2"));
        leftAxis.setZeroLineWidth(0.5f);
        // Starting the left axis at 0 with granularity 1 keeps the count axis from zero with ticks
        // never closer than 1, so fractional counts such as 0.5 are not labelled.
        leftAxis.setGranularity(1);
        leftAxis.setAxisMinimum(0f);
        mChart.getAxisLeft().setDrawGridLines(false);
        mChart.animateY(1500);
        mChart.getLegend().setEnabled(true);
        mChart.setBorderColor(Color.parseColor("#f2f2f2"));
        // The no-data text is blank, so an empty chart shows nothing while loading; initImportData
        // replaces it with 暂无数据 when the loaded list is empty.
        mChart.setNoDataText("");
        mChart.setNoDataTextColor(Color.parseColor("#f2f2f2"));
        mChart.invalidate();
    }

    /**
     * 进出口图表数据
     * type 1 进口
     * type 2 出口
     */
    private void initImportData(BarChart barChart, List<SeaAnalysisReportData.SubInfo> data, int type) {
        // Axis styling is applied before the empty check, so an empty list still leaves the bottom
        // axis configured while the chart shows the no-data text.
        final XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.parseColor("#f2f2f2"));
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1);
        xAxis.setEnabled(true);
        xAxis.setDrawLabels(true);
        List<BarEntry> importEntries = new ArrayList<>();
        if (StringUtils.isEmpty(data)) {
            barChart.setNoDataText("暂无数据");
            barChart.invalidate();
            return;
        }
        // Each label is the item's val cut to at most 10 characters, or an empty string when val
        // is empty; e.g. a 16-character val keeps its first 10, and a 7-character one stays whole.
        // The bar for item i sits at x = i, which lets MyXFormatter map an x value back to str[i].
        String[] str = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            int f = 0;
            if (StringUtils.isEmpty(data.get(i).getVal())) {
                f = 0;
            } else {
                f = data.get(i).getVal().length();
            }
            if (f == 0) {
                str[i] = "";
            } else {
                if (f > 10) {
                    f = 10;
                }
                str[i] = data.get(i).getVal().substring(0, f);
            }
            importEntries.add(new BarEntry(i, data.get(i).getCount()));
        }
        MyXFormatter xFormatter = new MyXFormatter(str);//构建数据显示单位
        xAxis.setValueFormatter(xFormatter);
        // One label per bar; with more than 5 bars the labels are rotated -50 degrees so
        // neighbouring labels do not run into each other.
        xAxis.setLabelCount(data.size());//设置数据条数
        if (data.size() > 5)
            xAxis.setLabelRotationAngle(-50f);//设置条目旋转角度
        BarDataSet importBarDataSet = new BarDataSet(importEntries, "交易次数");
        // type 1 takes the import color, and any other value takes the export color.
        if (type == 1) {
            importBarDataSet.setColors(IMPORT_COLORS);
        } else {
            importBarDataSet.setColors(EXPORT_COLORS);
        }
        // Value labels are off, so the text size set next only matters if value drawing is turned
        // back on.
        importBarDataSet.setDrawValues(false);
        importBarDataSet.setValueTextSize(12f);
        importBarDataSet.setHighLightAlpha(50);
        List<IBarDataSet> importBarDataSets = new ArrayList<>();
        importBarDataSets.add(importBarDataSet);
        BarData barData = new BarData(importBarDataSets);
        // Fewer items get narrower bars: 1–2 items use 0.15, 3–4 use 0.35, 5–7 use 0.55, and 8 or
        // more keep BarData's default width.
        if (data.size() < 3) {
            barData.setBarWidth(0.15f);
        } else if (data.size() < 5) {
            barData.setBarWidth(0.35f);
        } else if (data.size() < 8) {
            barData.setBarWidth(0.55f);
        }
        // The same formatter serves the axis labels and this marker, so the text for a tapped bar
        // is built from the same label array as its axis label.
        XYMarkerView mv = new XYMarkerView(getActivity(), xFormatter);
        mv.setChartView(barChart); // For bounds control
        barChart.setMarker(mv); // Set the marker to the chart
        barChart.setData(barData);
        barChart.setFitBars(false);
        // The 10f bottom offset adds room below the axis for the labels, including the rotated
        // ones on charts with more than 5 bars.
        barChart.setExtraBottomOffset(10f);
        barChart.invalidate();
    }

    /**
     * 圆形饼图
     */
    private void showRingPieChart(PieChart chart, List<SeaAnalysisReportData.SubInfo> recommendReportData) {
        // Draws a ring pie of each item's share of the summed counts, labelled with getValCn;
        // empty input or a zero total shows 暂无数据 instead.
        List<PieEntry> entries = new ArrayList<>();
        if (StringUtils.isEmpty(recommendReportData)) {
            chart.setNoDataText("暂无数据");
            chart.invalidate();
            return;
        }

        // The counts are summed with BigDecimal; the zero-total check below also keeps divide from
        // throwing ArithmeticException on a zero divisor.
        BigDecimal total_add = new BigDecimal(0);
        for (int i = 0; i < recommendReportData.size(); i++) {
            total_add = total_add.add(new BigDecimal(recommendReportData.get(i).getCount()));
        }
        if (total_add.signum() == 0) {
            chart.setNoDataText("暂无数据");
            chart.invalidate();
            return;
        }
        for (int i = 0; i < recommendReportData.size(); i++) {
            SeaAnalysisReportData.SubInfo recommendReportData1 = recommendReportData.get(i);
            // Each share is rounded half-up to 4 decimals, scaled to a percent and truncated, and
            // only values above 1 are kept, so a slice needs at least 2%. With a total of 200, a
            // count of 3 gives 0.0150 → 1 and is dropped, while 4 gives 0.0200 → 2 and is kept.
            // The kept entry carries the raw count, not the ratio.
            BigDecimal ratio = new BigDecimal(recommendReportData1.getCount()).divide(total_add, 4, RoundingMode.HALF_UP);
            int r = ratio.multiply(new BigDecimal(100)).intValue();
            //只统计占比取整后大于1%的数据
            if (r > 1) {
                entries.add(new PieEntry(recommendReportData1.getCount(), recommendReportData1.getValCn()));
            }
        }
        // Seven slice colors are passed with the entries to PieChartManager, which draws the ring;
        // if every item was filtered out, the entries list it receives is empty.
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#3FA1FF"));
        colors.add(Color.parseColor("#3ECBCB"));
        colors.add(Color.parseColor("#50CB74"));
        colors.add(Color.parseColor("#FBD444"));
        colors.add(Color.parseColor("#F2637B"));
        colors.add(Color.parseColor("#B48CEC"));
        colors.add(Color.parseColor("#8486DD"));
        PieChartManager manager = new PieChartManager(chart);
        manager.showRingPieChart(entries, colors);
    }


    /**
     * Subscribes once to requestSuccess on the main thread and adds the subscription to
     * disposablePool. Every emission, including those triggered by reLoadData, redraws from the
     * lists the view model holds at that moment.
     */
    protected void observerViewModel() {
        mViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        if (success) {
                            // Each chart handles its own empty list, so one empty section shows
                            // 暂无数据 without blocking the others.
                            initImportData(importChart, mViewModel.companyTrendImportData, 1);
                            showRingPieChart(origin_country_pie_chart, mViewModel.companyRegionOriData);
                            initImportData(exportChart, mViewModel.companyTrendExportData, 2);
                            showRingPieChart(target_country_pie_chart, mViewModel.companyRegionDestData);
                            updateLoadState(loadingLayout, 3);
                        } else {
                            updateLoadState(loadingLayout, 2, mViewModel.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Maps a bar chart x value to its label: negative values give an empty string, and otherwise
     * the value is truncated to an index into values and that string is passed through
     * DateUtil.StringToString with the YYYY_MM style. Arrays built by initImportData hold no
     * nulls, because empty vals are stored as empty strings.
     */
    public class MyXFormatter extends ValueFormatter {
        String[] values;

        public MyXFormatter(String[] values) {
            this.values = values;
        }

        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            } else if (values[(int) value] != null) {
                return DateUtil.StringToString(values[(int) value], DateStyle.YYYY_MM);
            } else {
                return "";
            }
        }
    }


    /**
     * Rebuilds a two-column table in the given layout: existing rows are removed, a 名称/交易次数 header
     * row is added, then one row per item shows its val and count. A list that StringUtils.isEmpty
     * treats as empty leaves only the header.
     */
    private void initDataWithPartner(LinearLayout line, List<SeaAnalysisReportData.SubInfo> subInfo) {
        line.removeAllViews();
        initPartnerTitle(line);
        if (!StringUtils.isEmpty(subInfo)) {
            for (int i = 0; i < subInfo.size(); i++) {
                SeaAnalysisReportData.SubInfo info = subInfo.get(i);
                View itemView = View.inflate(getActivity(), R.layout.item_recommend_buyer_supplier_layout, null);
                line.addView(itemView);
                TextView item_name_tv = itemView.findViewById(R.id.item_name_tv);
                TextView item_count_tv = itemView.findViewById(R.id.item_count_tv);
                item_name_tv.setText(info.getVal());
                item_count_tv.setText("" + info.getCount());
            }
        }
    }

    private void initPartnerTitle(ViewGroup line) {
        // Inflates the same item layout as the data rows, so the header uses the same two text
        // views.
        View itemView = View.inflate(getActivity(), R.layout.item_recommend_buyer_supplier_layout, null);
        line.addView(itemView);
        TextView item_name_tv = itemView.findViewById(R.id.item_name_tv);
        TextView item_count_tv = itemView.findViewById(R.id.item_count_tv);
        item_name_tv.setText("名称");
        item_count_tv.setText("交易次数");
    }
}
