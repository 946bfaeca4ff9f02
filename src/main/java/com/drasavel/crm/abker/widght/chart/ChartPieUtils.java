/*
 * Builds an MPAndroidChart pie chart from a list of BucketsBean. It first sums every bucket's
 * count, then adds one slice for each bucket with a positive count. Each slice's value is what
 * StringUtils.getPercent returns for the total and that count, and its label is the bucket's
 * getVal. The legend shows those labels, and a custom formatter draws label and value outside each
 * slice on leader lines. getInstance hands out one lazily created instance by double-checked
 * locking, and that instance holds no chart state.
 */
package com.drasavel.crm.abker.widght.chart;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.BucketsBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChartPieUtils {

    /**
     * volatile lets the unlocked null check in getInstance safely see an instance published by
     * another thread.
     */
    private volatile static ChartPieUtils mInstance;

    public static ChartPieUtils getInstance() {
        if (mInstance == null) {
            synchronized (ChartPieUtils.class) {
                if (mInstance == null) {
                    mInstance = new ChartPieUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * Expects a non-null list. An empty list, or one with no positive counts, gives a data set
     * with no slices.
     */
    public void recommendChart(PieChart pieChart, final List<BucketsBean> bucketsBeans) {

        pieChart.setExtraLeftOffset(10f);
        pieChart.setExtraRightOffset(10f);
        pieChart.setExtraTopOffset(10f);
        pieChart.setExtraBottomOffset(10f);
        Description description = pieChart.getDescription();
        description.setEnabled(false);

        Legend legend = pieChart.getLegend();
        legend.setEnabled(true);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setFormSize(10f);
        legend.setTextSize(10f);
        legend.setTextColor(Color.parseColor("#666666"));
        legend.setWordWrapEnabled(true);

        List<PieEntry> pieEntries = new ArrayList<>();
        BigDecimal total = new BigDecimal("0");

        for (int i = 0; i < bucketsBeans.size(); i++) {
            // The total includes every bucket, also zero or negative ones that get no slice below,
            // so the shares of the drawn slices are all relative to this full sum.
            total = total.add(new BigDecimal(bucketsBeans.get(i).getCount()));
        }
        for (int i = 0; i < bucketsBeans.size(); i++) {
            BucketsBean bucketsBean = bucketsBeans.get(i);
            float count = StringUtils.getFloatFromString(bucketsBean.getCount());
            // Skipping non-positive counts avoids empty or invalid slices, and their labels then
            // never reach the legend.
            if (count <= 0) {
                continue;
            }
            pieEntries.add(new PieEntry(StringUtils.getPercent(total.floatValue(), count), bucketsBean.getVal()));
        }
        // Sixteen colours are listed, and the data set picks slice colours by index modulo the
        // list size, so a seventeenth slice reuses the first colour.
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
        colors.add(Color.parseColor("#3ECBCB"));
        colors.add(Color.parseColor("#50CB74"));
        colors.add(Color.parseColor("#975FE5"));
        colors.add(Color.parseColor("#F2637B"));
        colors.add(Color.parseColor("#B48CEC"));
        colors.add(Color.parseColor("#8486DD"));

        // The data-set label is empty because the legend lists the entry labels.
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        pieDataSet.setColors(colors);
        pieDataSet.setValueTextColor(Color.parseColor("#999999"));
        pieDataSet.setValueTextSize(10f);
        pieDataSet.setDrawValues(true);
        pieDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getPieLabel(float value, PieEntry pieEntry) {
                // The formatter ignores the value argument, which the chart has already converted
                // to a percentage of the sum because of setUsePercentValues, and prints the
                // entry's stored value instead; label "A" with 25.0 shows "A25.0%".
                return pieEntry.getLabel() + pieEntry.getValue() + "%";
            }
        });
        pieDataSet.setDrawValues(true);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // An offset of 100 percent starts each leader line at the slice's outer edge.
        pieDataSet.setValueLinePart1OffsetPercentage(100.f);//线高占比
        pieDataSet.setValueLinePart1Length(0.7f);//连接线长度
        pieDataSet.setValueLineColor(Color.parseColor("#999999"));//连接线颜色
        pieDataSet.setValueLineWidth(1.0f); //连接线宽度

        pieChart.setHoleColor(Color.WHITE);
        // Slice labels are turned off so the text comes only from the value formatter drawn
        // outside the slices.
        pieChart.setDrawEntryLabels(false);
        // Alpha 0 hides the translucent ring drawn around the centre hole.
        pieChart.setTransparentCircleAlpha(0);
        pieChart.setRotationEnabled(false);
        pieChart.setUsePercentValues(true);
        // With touch off, slices cannot be highlighted by taps.
        pieChart.setTouchEnabled(false);

        PieData pieData = new PieData(pieDataSet);
        pieChart.setData(pieData);

    }
}
