/*
 * Shows a customs trade analysis for one search filter: a trend line chart, two ring pie charts of
 * origin and destination countries, and lists of top suppliers and buyers. The fragment reads the
 * filter from its arguments, passes it to CustomsAnalysisViewModel and asks for a report. It then
 * reacts on the main thread to four RxJava streams from that model, redrawing charts or rows from
 * the model's public lists. The type field, set once from the arguments, decides whether charts
 * use transaction counts or summed weight. After the first successful report isNewData stays true,
 * so later refreshData calls, retries included, send no new request.
 */
package com.drasavel.crm.abker.fragment.main.home.customs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.home.customs.CustomsSupplierAndBuyerListActivity;
import com.drasavel.crm.abker.activity.home.customs.SeaDataDetailActivity;
import com.drasavel.crm.abker.base.activity.StatusBaseFragment;
import com.drasavel.crm.abker.bean.home.sea.SeaAnalysisReportData;
import com.drasavel.crm.abker.bean.home.sea.SeaSearchFilterData;
import com.drasavel.crm.abker.fragment.main.home.recommend.detail.PieChartManager;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.viewmodel.home.customs.CustomsAnalysisViewModel;
import com.drasavel.crm.abker.widght.chart.LineMarkerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Status-aware fragment that is also its own retry handler, registered in initView.
 */
public class CustomsAnalyzeDetailFragment extends StatusBaseFragment implements StatusBaseFragment.RetryOnclick{
    LineChart trend_line_chart;
    PieChart origin_pie_chart,target_pie_chart;
    private LinearLayout lin_supplier,lin_buyer;
    private TextView more_supplier_tv,more_buyer_tv;
    /**
     * Created with the fragment, so each instance owns its model, and observerViewModel subscribes
     * to this same object.
     */
    CustomsAnalysisViewModel mViewModel=new CustomsAnalysisViewModel();
    /**
     * Filter of the current query; refreshData replaces it, and both more links pass it on to the
     * list activity.
     */
    private SeaSearchFilterData seaRequestFilterData;
    private int type=1;//1 交易数量 2 交易重量
    /**
     * Stores the filter and chart type under the same keys that init reads back; the filter goes
     * in through putSerializable.
     */
    public static CustomsAnalyzeDetailFragment newInstance(SeaSearchFilterData seaRequestFilterData,int type) {
        CustomsAnalyzeDetailFragment fragment = new CustomsAnalyzeDetailFragment();
        Bundle b=new Bundle();
        b.putSerializable("seaRequestFilterData",seaRequestFilterData);
        b.putInt("type",type);
        fragment.setArguments(b);
        return fragment;
    }

    private void initView(View view) {
        trend_line_chart=view.findViewById(R.id.trend_line_chart);
        origin_pie_chart=view.findViewById(R.id.origin_pie_chart);
        target_pie_chart=view.findViewById(R.id.target_pie_chart);
        lin_supplier=view.findViewById(R.id.lin_supplier);
        lin_buyer=view.findViewById(R.id.lin_buyer);
        more_supplier_tv=view.findViewById(R.id.more_supplier_tv);
        more_buyer_tv=view.findViewById(R.id.more_buyer_tv);
        // Makes this fragment the handler of the status layout's retry action, which leads to
        // refreshData.
        setRetryOnclick(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_customs_analyze_detail_layout;
    }

    @Override
    protected void init(View view) {
        initView(view);
        Bundle bundle= getArguments();
        // A missing key falls back to 1, the count mode.
        type = bundle.getInt("type",1);
        seaRequestFilterData= (SeaSearchFilterData) bundle.getSerializable("seaRequestFilterData");
        // Without a filter no request is sent and the loading layout is not shown.
        if (seaRequestFilterData==null)return;
        // Loading is shown before the request so the view model's later status events can replace
        // it.
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        mViewModel.setSeaRequestFilterData(seaRequestFilterData);
        mViewModel.requestAnalysisReport();
    }
    /**
     * Set true on the first successful report and never cleared here, so it gates refreshData for
     * the rest of the fragment's life.
     */
    public Boolean isNewData=false;
    public void refreshData(SeaSearchFilterData seaRequestFilterData) {
        // Once data has arrived, a new filter is ignored and the old one is kept.
        if (isNewData)return;
        this.seaRequestFilterData = seaRequestFilterData;
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        mViewModel.setSeaRequestFilterData(seaRequestFilterData);
        mViewModel.requestAnalysisReport();
    }

    @Override
    protected void setEvent() {
        // The list activity gets 1 here for suppliers and 2 below for buyers, each with the
        // current filter.
        more_supplier_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomsSupplierAndBuyerListActivity.startAction(getActivity(),  1,seaRequestFilterData);
            }
        });
        more_buyer_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomsSupplierAndBuyerListActivity.startAction(getActivity(),  2,seaRequestFilterData);
            }
        });
    }

    @Override
    protected void observerViewModel() {
        // Each subscription goes into disposablePool, and observeOn moves every event to the main
        // thread because the handlers touch views.
        mViewModel.requestLayoutStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Constant.StatusViewType>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Constant.StatusViewType status) {
                        mLayoutHelper.showLayout(status);
                    }
                });
        mViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean success) {
                       // A false result leaves the charts as they were.
                       if (!success)return;
                        isNewData=true;
                       initLineChart(mViewModel.tradeTrendData);
                       // No totals entry is passed, so neither pie gets an Others slice.
                       showRingPieChart(origin_pie_chart,mViewModel.origCountryData,null);
                       showRingPieChart(target_pie_chart,mViewModel.destCountryData,null);
                    }
                });
        mViewModel.buyerReportStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean hasData) {
                        // Rows are rebuilt only when data exists; a false value hides the more
                        // link but leaves any rows already in the container.
                        if (hasData){
                            initDataSupplierAndBuyer(lin_buyer,mViewModel.buyerReportData,2);
                            more_buyer_tv.setVisibility(View.VISIBLE);
                        }else {
                            more_buyer_tv.setVisibility(View.GONE);
                        }
                    }
                });
        mViewModel.supplierStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean hasData) {
                        if (hasData) {
                            // Flag 1 makes each row show its buyer count and open the detail
                            // screen with 2 as the last argument.
                            initDataSupplierAndBuyer(lin_supplier,mViewModel.supplierReportData,1);
                            more_supplier_tv.setVisibility(View.VISIBLE);
                        }else {
                            more_supplier_tv.setVisibility(View.GONE);
                        }
                    }
                });
    }
    /**
     * Sums the chosen measure over piedata as a BigDecimal, may append an Others entry for the
     * rest of a larger total, and hands entries holding at least one percent to PieChartManager,
     * which styles and draws the ring.
     */
    private void showRingPieChart(PieChart mPieChart, List<SeaAnalysisReportData.SubInfo> piedata, SeaAnalysisReportData.SubInfo other) {
        List<PieEntry> entries = new ArrayList<>();
        // Null or empty input clears the chart and shows the no-data text instead of drawing an
        // empty ring.
        if (StringUtils.isEmpty(piedata)) {
            mPieChart.clear();
            mPieChart.setNoDataText("暂无数据");
            mPieChart.setNoDataTextColor(Color.parseColor("#f2f2f2"));
            mPieChart.invalidate();
            return;
        }
        BigDecimal currentCount = new BigDecimal(0);
        for (int i = 0; i < piedata.size(); i++){
            if (type==1){
                currentCount = currentCount.add(new BigDecimal(piedata.get(i).getCount()));
            }else {
                currentCount = currentCount.add(BigDecimal.valueOf(piedata.get(i).getSumWeight()));
            }
        }
        //剩余部分归入Others栏
        if (type==1){
            // Others is the totals entry minus the listed sum, added only when positive: a total
            // of 500 over listed counts summing to 420 appends an Others entry of 80. It is added
            // to the caller's list itself.
            if (other != null && (other.getCount() - currentCount.intValue()) > 0) {
                SeaAnalysisReportData.SubInfo mode = new SeaAnalysisReportData.SubInfo();
                if (type==1){
                    mode.setCount(new BigDecimal(other.getCount()).subtract(currentCount).intValue());
                }else {
                    mode.setWeight_sum(new BigDecimal(other.getSumWeight()).subtract(currentCount).intValue());
                }
                mode.setVal("Others");
                piedata.add(mode);
            }
        }else {
            // In weight mode the comparison uses the truncated integer part of the sum, and
            // intValue also truncates the stored remainder.
            if (other != null && (other.getWeight_sum() - currentCount.intValue()) > 0) {
                SeaAnalysisReportData.SubInfo mode = new SeaAnalysisReportData.SubInfo();
                if (type==1){
                    mode.setCount(new BigDecimal(other.getCount()).subtract(currentCount).intValue());
                }else {
                    mode.setWeight_sum(new BigDecimal(other.getWeight_sum()).subtract(currentCount).intValue());
                }
                mode.setVal("Others");
                piedata.add(mode);
            }
        }

        // A zero total would make the divide below throw ArithmeticException, so an all-zero list
        // is shown as no data.
        if (currentCount.signum() == 0) {
            mPieChart.clear();
            mPieChart.setNoDataText("暂无数据");
            mPieChart.setNoDataTextColor(Color.parseColor("#f2f2f2"));
            mPieChart.invalidate();
            return;
        }
        for (int i = 0; i < piedata.size(); i++) {
            SeaAnalysisReportData.SubInfo reportData = piedata.get(i);
            if (type==1){
                // The share is rounded to four decimals, scaled to a percent and truncated, and
                // slices under 1 percent are dropped: 5 of 400 gives 0.0125, then 1.25, then 1 and
                // is kept, while 3 of 400 gives 0.0075, then 0.75, then 0 and is dropped.
                BigDecimal div = new BigDecimal(reportData.getCount()).divide(currentCount, 4, RoundingMode.HALF_UP);
                int ap=div.multiply(new BigDecimal(100)).intValue();
                if (ap >= 1) {
                    entries.add(new PieEntry(reportData.getCount(), reportData.getValCn()));
                }
            }else {
                // Weight slices use the same one-percent cut against the weight total but keep the
                // raw weight as a float value.
                BigDecimal div = new BigDecimal(reportData.getSumWeight()).divide(currentCount, 4, RoundingMode.HALF_UP);
                int ap=div.multiply(new BigDecimal(100)).intValue();
                if (ap >= 1) {
                    entries.add(new PieEntry((float) reportData.getSumWeight(), reportData.getValCn()));
                }
            }

        }
        // Eleven slice colours in fixed order, passed with the entries to PieChartManager.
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
        PieChartManager mPieChartMgr = new PieChartManager(mPieChart);
        mPieChartMgr.showRingPieChart(entries, colors);
    }
    /**
     * Rebuilds the container with one inflated row per company. Flag 1 marks a supplier list and 2
     * a buyer list; the flag picks the partner count shown, its caption and the last argument
     * passed to the detail screen.
     */
    private void initDataSupplierAndBuyer(LinearLayout container, List<SeaAnalysisReportData.SubInfo> companyList, final int flag) {
        // Clearing first keeps repeated reports from stacking rows, and an empty list leaves the
        // container empty.
        container.removeAllViews();
        if (StringUtils.isEmpty(companyList))return;
        for(int i=0;i<companyList.size();i++){
            final SeaAnalysisReportData.SubInfo company = companyList.get(i);
            View itemView= View.inflate(getActivity(), R.layout.item_customs_analyze_supplier_buyer_layout, null);
            TextView company_name_tv=itemView.findViewById(R.id.item_customs_company_name_tv);
            TextView weight_tv=itemView.findViewById(R.id.item_customs_weight_tv);
            TextView buyer_tv=itemView.findViewById(R.id.item_customs_buyer_tv);
            TextView money_tv=itemView.findViewById(R.id.item_customs_money_tv);
            TextView transaction_tv=itemView.findViewById(R.id.item_customs_transaction_tv);
            TextView hz_tv=itemView.findViewById(R.id.item_customs_hz_tv);
            // Concatenating with an empty string turns each raw value into text.
            company_name_tv.setText(""+company.getVal());
            weight_tv.setText(StringUtils.doublePlantFormat(company.getSumWeight()));
            if (flag==1){
                buyer_tv.setText(""+company.getNumBuyer());
                hz_tv.setText("合作采购商");
            }else if (flag==2) {
                buyer_tv.setText(""+company.getNumSupplier());
                hz_tv.setText("合作供应商");
            }
            money_tv.setText(StringUtils.doublePlantFormat(company.getSumAmount()));
            transaction_tv.setText(""+company.getCount());
            // Adding at index i keeps rows in list order.
            container.addView(itemView,i);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (flag==1){
                        // Supplier rows open the detail screen with 2 and buyer rows with 1, the
                        // reverse of flag.
                        SeaDataDetailActivity.startAction(getActivity(),  company.getFk(),true,2);
                    }else if (flag==2){
                        SeaDataDetailActivity.startAction(getActivity(),  company.getFk(),true,1);
                    }
                }
            });
        }
    }
    /**
     * Draws three series over a shared index x axis. Supplier and buyer counts use the left y
     * axis, and the transaction count or summed weight, chosen by type, uses the right y axis. The
     * marker view gets the same three entry lists and x formatter to build its popup.
     */
    private void initLineChart(List<SeaAnalysisReportData.SubInfo> trendList) {
        // Axis and gesture styling is reapplied before each draw, the empty case included.
        initLineChart();
        if (StringUtils.isEmpty(trendList)){
            // Only the values of existing chart data are cleared, so the no-data text can show
            // even on a first, empty result when there is no data object yet.
            if (trend_line_chart.getData() != null) {
                trend_line_chart.getData().clearValues();
            }
            trend_line_chart.setNoDataText("暂无数据");
            trend_line_chart.setNoDataTextColor(Color.parseColor("#f2f2f2"));
            trend_line_chart.invalidate();
            trend_line_chart.notifyDataSetChanged();
            return;
        }

        ArrayList<Entry> chartList1 = new ArrayList<>();
        ArrayList<Entry> chartList2 = new ArrayList<>();
        ArrayList<Entry> chartList3 = new ArrayList<>();
        String[] timeList = new String[trendList.size()];
        for (int i = 0; i < trendList.size(); i++) {
            SeaAnalysisReportData.SubInfo reportData = trendList.get(i);
            // X is the list index, not a time value; timeList maps each index back to its label
            // for MyXFormatter.
            float x = i;
            float y = reportData.getNumSupplier();
            float y1 = reportData.getNumBuyer();
            chartList1.add(new Entry(x, y));
            chartList2.add(new Entry(x, y1));
            if (type==1){
                chartList3.add(new Entry(x, reportData.getCount()));
            }else {
                chartList3.add(new Entry(x, (float) reportData.getSumWeight()));
            }
            timeList[i] = reportData.getVal();
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        XAxis xAxis = trend_line_chart.getXAxis();
        // One label per point, not forced; with granularity 1 from the styling method, labels fall
        // on whole indices.
        xAxis.setLabelCount(trendList.size(), false);
        MyXFormatter xFormatter = new MyXFormatter(timeList);
        xAxis.setValueFormatter(xFormatter);
        // With more than five points the labels are rotated to 300 degrees so neighbouring labels
        // don't overlap.
        if (trendList.size() > 5){
            xAxis.setLabelRotationAngle(300f);
        }
        // Type 2 keeps the weight label; any other type uses the count label.
        String label = "交易重量";
        if (type != 2) {
            label = "交易数量";
        }
        LineDataSet set3 = new LineDataSet(chartList3, label);
        LineDataSet set1 = new LineDataSet(chartList1, "供应商数量");
        LineDataSet set2 = new LineDataSet(chartList2, "采购商数量");


        // All three series are drawn as filled, smoothed lines without point circles or value
        // labels.
        set3.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set3.setCubicIntensity(1f);
        set3.setDrawFilled(true);
        set3.setDrawCircles(false);

        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setCubicIntensity(1f);
        set1.setDrawFilled(true);
        set1.setDrawCircles(false);

        set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set2.setCubicIntensity(1f);
        set2.setDrawFilled(true);
        set2.setDrawCircles(false);


        set3.setDrawValues(false);
        set1.setDrawValues(false);
        set2.setDrawValues(false);

        // Order in dataSets sets the draw order: set3 first, then suppliers, then buyers.
        initLineDataSet(set3);
        set3.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set3.setColor(Color.parseColor("#3FA1FF"));
        set3.setCircleColor(Color.parseColor("#3FA1FF"));
        dataSets.add(set3);

        initLineDataSet(set1);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(Color.parseColor("#3ECBCB"));
        set1.setCircleColor(Color.parseColor("#3ECBCB"));
        dataSets.add(set1);

        initLineDataSet(set2);
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2.setColor(Color.parseColor("#FACC14"));
        set2.setCircleColor(Color.parseColor("#FACC14"));
        dataSets.add(set2);

        set3.setValueFormatter(new LargeValueFormatter());
        LineData data = new LineData(dataSets);

        // The marker shares the entry lists and formatter, so its popup shows the same indices and
        // labels as the chart.
        LineMarkerView markerView = new LineMarkerView(getActivity(), xFormatter, chartList1, chartList2, chartList3,type);
        markerView.setChartView(trend_line_chart);
        trend_line_chart.setMarker(markerView);

        trend_line_chart.setDrawMarkers(true);
        trend_line_chart.setTouchEnabled(true);
        //禁用双击缩放
        trend_line_chart.setDoubleTapToZoomEnabled(false);

        // Setting data replaces the previous report's series, and invalidate redraws at once.
        trend_line_chart.setData(data);
        trend_line_chart.invalidate();
    }

    /**
     * Fixed styling: bottom x axis with granularity 1, both y axes on with thin light lines, no
     * description or border, and drag, scale and pinch zoom turned off so the whole range stays in
     * view.
     */
    private void initLineChart() {
        XAxis xAxis = trend_line_chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.parseColor("#f2f2f2"));
        xAxis.setAxisLineWidth(0.3f);
        xAxis.setDrawGridLines(true);
        xAxis.setGranularity(1f);

        trend_line_chart.setDrawGridBackground(false);
        trend_line_chart.getDescription().setEnabled(false);
        trend_line_chart.setDrawBorders(false);

        trend_line_chart.getAxisLeft().setEnabled(true);
        //显示左侧y轴轴线
        trend_line_chart.getAxisLeft().setDrawAxisLine(true);
        //y轴轴线宽度
        trend_line_chart.getAxisLeft().setAxisLineWidth(0.5f);
        //y轴轴线颜色
        trend_line_chart.getAxisLeft().setAxisLineColor(Color.parseColor("#f2f2f2"));
        //左侧y轴网格线
        trend_line_chart.getAxisLeft().setDrawGridLines(true);
        //右侧y轴
        trend_line_chart.getAxisRight().setEnabled(true);
        //y轴轴线宽度
        trend_line_chart.getAxisRight().setAxisLineWidth(0.5f);
        //右侧y轴轴线颜色
        trend_line_chart.getAxisRight().setAxisLineColor(Color.parseColor("#f2f2f2"));
        //x轴线条
        trend_line_chart.getXAxis().setDrawAxisLine(true);
        trend_line_chart.getXAxis().setDrawGridLines(true);

        trend_line_chart.setDragEnabled(false);

        trend_line_chart.setScaleEnabled(false);

        trend_line_chart.setPinchZoom(false);

    }

    /**
     * Maps a float x position back to its label by index and keeps the first seven characters.
     */
    public class MyXFormatter extends ValueFormatter {
        String[] values;

        public MyXFormatter(String[] values) {
            this.values = values;
        }

        @Override
        public String getFormattedValue(float value) {
            // Any failure, such as an index out of range, a null label or one shorter than seven
            // characters, gives an empty label instead of breaking the axis render; 2.0 reads
            // values[2].
            try {
                String time = values[(int) value];
                return time.substring(0,7);
            } catch (Exception e) {
                return "";
            }
        }
    }

    /**
     * Shared line width and circle radius for all three series.
     */
    private void initLineDataSet(LineDataSet lineDataSet) {
        lineDataSet.setLineWidth(2.5f);
        lineDataSet.setCircleRadius(4f);
    }

    @Override
    public void retryOnclick() {
        refreshData(seaRequestFilterData);
    }
}
