/*
 * Configures an MPAndroidChart bar chart from a list of TransactionNumsBean, one bar per bean at x
 * equal to its list index with height equal to its count. recommendChart is the only public entry
 * point after getInstance. It builds the entries and the largest count, then calls the private
 * helpers to hide the legend and description, label the x axis from each bean's getVal and fix the
 * y range. It styles the data set and calls setData last. The instance keeps no per-chart state,
 * so the single lazily created instance can configure any number of charts.
 */
package com.drasavel.crm.abker.widght.chart;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.TransactionNumsBean;

import java.util.ArrayList;
import java.util.List;

public class ChartBarUtils {


    /**
     * volatile makes a thread that sees a non-null value outside the lock also see a fully
     * constructed object, which double-checked locking relies on.
     */
    private volatile static ChartBarUtils mInstance;

    public static ChartBarUtils getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both passed the outer check from each creating one.
        if (mInstance == null) {
            synchronized (ChartBarUtils.class) {
                if (mInstance == null) {
                    mInstance = new ChartBarUtils();
                }
            }
        }
        return mInstance;
    }


    /**
     * maxCount is the largest bar height from recommendChart; the axis is pinned rather than
     * auto-scaled, so every bar fits below the top.
     */
    private void setYAxis(BarChart barChart, int maxCount) {
        barChart.getAxisRight().setEnabled(false); // 不显示右侧y轴
        //设置y轴
        YAxis yAxis = barChart.getAxisLeft();
        yAxis.setDrawTopYLabelEntry(true);  // 显示最高的y轴标签
        yAxis.setAxisMinimum(0f); // 设置最小值
        // A maximum of 4 gives an axis of 0..10 so small counts don't stretch to full height; a
        // maximum of 37 gives 0..37.
        yAxis.setAxisMaximum(Math.max(maxCount, 10)); // 设置最大值，至少为10
        yAxis.setLabelCount(10);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART); //Y轴标签文本位置
        yAxis.setAxisLineWidth(1f);
        yAxis.setAxisLineColor(Color.parseColor("#f2f2f2")); // y轴轴线颜色
        yAxis.setDrawGridLines(false);
        yAxis.setTextSize(10f);  // 设置字体大小
        yAxis.setTextColor(Color.parseColor("#333333"));
        //设置y轴值显示格式，只显示整数
        yAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // The cast truncates toward zero, so a label position such as 3.7 prints as 3.
                return "" + (int) value;
            }
        });
    }

    /**
     * The formatter keeps a reference to the list and reads it at draw time, so labels follow
     * whatever the list holds then.
     */
    private void setXAxis(BarChart barChart, final List<TransactionNumsBean> transactionNumsBeans) {

        XAxis xAxis = barChart.getXAxis();
        //设置x轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置标签方向
        xAxis.setLabelRotationAngle(315f);
        //设置最小值
        xAxis.setAxisMinimum(-0.5f);
        //设置的是标签的个数，不是强制，只是趋向
        xAxis.setLabelCount(transactionNumsBeans.size());
        xAxis.setAxisLineColor(Color.parseColor("#f2f2f2"));
        xAxis.setAxisLineWidth(1f);
        xAxis.setDrawGridLines(false);
        //设置x轴值的显示格式
        xAxis.setValueFormatter(new ValueFormatter() {
            /**
             * @param v 标签索引
             * @return  String
             */
            @Override
            public String getFormattedValue(final float v) {
                // Runs once for every label the chart draws, each time it redraws.
                MyLog.e("--------------------- value == " + v + "  size=" + transactionNumsBeans.size());
                // Returns the bean at the truncated index, or an empty label outside the list;
                // with 3 beans, v = 2 gives item 2 and v = 3 gives "". A value such as -0.5 passes
                // the check and truncates to index 0.
                if (v > -1 && transactionNumsBeans.size() > v) {
                    return transactionNumsBeans.get((int) v).getVal();
                }
                return "";
            }
        });
        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.parseColor("#333333"));
        //标签间隔为1
        xAxis.setGranularity(1f);
    }

    private void setLegend(BarChart barChart) {
        //设置图例不显示
        Legend legend = barChart.getLegend();
        legend.setEnabled(false);
    }

    private void setDesc(BarChart barChart) {
        //设置描述不显示
        Description desc = barChart.getDescription();
        desc.setEnabled(false);
    }

    /**
     * Expects a non-null list. An empty list gives no bars, and the maximum stays 0, so the y axis
     * runs 0..10.
     */
    public void recommendChart(BarChart barChart, List<TransactionNumsBean> transactionNumsBeans) {

        List<BarEntry> entries = new ArrayList<>();
        int maxRrequency = 0;
        for (int i = 0; i < transactionNumsBeans.size(); i++) {
            int count = transactionNumsBeans.get(i).getCount();
            // The x value i matches the index the x-axis formatter uses to look up each label.
            entries.add(new BarEntry(i, count));
            // Keeps the running maximum; counts 3, 8, 5 give 8.
            maxRrequency = maxRrequency < count ? count : maxRrequency;
        }
        //图例
        setLegend(barChart);
        //描述
        setDesc(barChart);
        //x轴
        setXAxis(barChart, transactionNumsBeans);
        //y轴
        setYAxis(barChart, maxRrequency);
        //数据集
        BarDataSet barDataSet = new BarDataSet(entries, "历史交易数据");
        barChart.setScaleEnabled(false);//是否可以缩放
        // With touch off the user cannot highlight a bar, so no highlight or marker appears from
        // taps.
        barChart.setTouchEnabled(false);//是否可触摸
        //设置每个条目的颜色
        barDataSet.setColors(Color.parseColor("#FBB23B"));
        barDataSet.setHighLightColor(Color.BLACK);
        barDataSet.setBarShadowColor(0xffff0000);
        //不绘制网格背景
        barChart.setDrawGridBackground(false);
        //设置高光效果样式
        barChart.setHighlightFullBarEnabled(false);
        //是否在柱上显示数值
        barDataSet.setDrawValues(false);  // true 显示 false 不显示
        // Value drawing is turned off on the data set just above, so these value settings and the
        // formatter below only show if values are turned on again.
        barChart.setDrawValueAboveBar(true);
        barDataSet.setValueTextColor(Color.RED);
        barDataSet.setValueTextSize(16f);
        barDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(final float value) {
                // A value of 8 would render as "8.0 %", since the float is concatenated directly.
                return value + " %";
            }
        });

        barChart.setExtraLeftOffset(14f);
        barChart.setExtraRightOffset(14f);
        barChart.setExtraBottomOffset(14f);
        BarData barData = new BarData(barDataSet);
        // Bar width is in x units, so each bar fills half of its one-unit slot.
        barData.setBarWidth(0.5f);
        // setData comes after all axis and data-set settings, so the chart receives data that is
        // already styled.
        barChart.setData(barData);

    }
}
