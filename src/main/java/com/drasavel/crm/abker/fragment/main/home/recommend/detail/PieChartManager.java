/*
 * Sets up an MPAndroidChart PieChart and fills it with the given entries and colors. The
 * constructor applies the shared style once: no hole, percent values, no entry names, and a
 * centred, wrapping legend at the bottom. showSolidPieChart and showRingPieChart each build a
 * dataset with outside-slice values and set it as chart data. The ring variant also switches the
 * hole on, labels values as "name:percent" through MyPercentFormatter, and redraws right away,
 * while the solid variant leaves the redraw to the caller.
 */
package com.drasavel.crm.abker.fragment.main.home.recommend.detail;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.util.List;

public class PieChartManager {
    public PieChart pieChart;


    public PieChartManager(PieChart pieChart) {
        this.pieChart = pieChart;
        initPieChart();
    }

    private void initPieChart() {
        // Because the hole is off here, the radius and transparent-circle settings below only show
        // once showRingPieChart enables the hole, and that method then overrides the radius with
        // 50.
        pieChart.setDrawHoleEnabled(false);                    // 设置不画饼状图中间能看到的洞
        pieChart.setHoleRadius(60f);                           // 设置洞的大小
        pieChart.setTransparentCircleRadius(40f);              // 设置透明区域大小
        pieChart.setTransparentCircleColor(Color.WHITE);       // 设置透明区域颜色
        pieChart.setTransparentCircleAlpha(125);               // 透明小区域透明度
        pieChart.setDrawCenterText(false);                     // 显示中间文字，这里不显示
        pieChart.setRotationAngle(0);                          // 设置初始旋转角度
        pieChart.setRotationEnabled(true);                     // 设置是否可以手动旋转
        // The chart turns each entry into its share of the total before formatting, so entries 30
        // and 10 are shown as 75 and 25. MyPercentFormatter.getPieLabel also checks this flag.
        pieChart.setUsePercentValues(true);                    // 显示成百分比
        pieChart.getDescription().setEnabled(false);           // 不显示描述内容
        // Entry names are not drawn, so the label colour, size and typeface below have no visible
        // effect unless this is turned back on.
        pieChart.setDrawEntryLabels(false);                    // 是否显示entry的名字
        pieChart.setEntryLabelColor(Color.RED);                // 设置entry名字颜色
        pieChart.setEntryLabelTextSize(12f);                   // 设置entry名字文字大小
        pieChart.setEntryLabelTypeface(Typeface.DEFAULT);      // 设置entry名字字体
        // Left and right offsets of 20 and top and bottom offsets of 8 leave room for the value
        // text and lines drawn outside the slices.
        pieChart.setExtraOffsets(20.f, 8.f, 20.f, 8.f);        // 设置饼状图的各项偏移量，可以用来为描述文字提供空间
        pieChart.setBackgroundColor(Color.TRANSPARENT);        // 设置背景色
        pieChart.setDragDecelerationFrictionCoef(0.75f);       // 设置饼状旋转时阻力大小

        Legend l = pieChart.getLegend();                       // 图例设置
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);// 设置显示在底部
        l.setWordWrapEnabled(true);                            // 设置换行
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL); // 水平方向排列
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);// 设置显示到中央位置
        l.setXEntrySpace(7f);                                  // 这里是水平方向每个条目的间距
        l.setYEntrySpace(10f);                                 // 这里是垂直方向每条目间距
        l.setYOffset(10f);                                     // 整个位置竖直方向偏移量
        l.setXOffset(10f);                                     // 整个位置水平方向偏移量
        l.setTextColor(Color.parseColor("#333333"));//设置文字颜色
        l.setTextSize(8f);//大小
    }


    /**
     * 显示实心饼状图
     */
    public void showSolidPieChart(List<PieEntry> pieEntries, List<Integer> colors) {
        PieDataSet pieSet = new PieDataSet(pieEntries, "");    // 获取一个饼状图的数据集设置
        // Colors are applied to the slices in order, and MPAndroidChart repeats the list when
        // there are more entries than colors.
        pieSet.setColors(colors);                               // 设置颜色集合
        pieSet.setDrawValues(true);                            // 设置显示对应百分比

        pieSet.setValueTextSize(14f);                           // 百分比大小
        pieSet.setValueTextColor(Color.RED);                    // 百分比颜色
        pieSet.setValueTypeface(Typeface.DEFAULT_BOLD);         // 百分比字体样式

        pieSet.setValueLinePart1Length(0.4f);                   // 设置区域与百分比文字的线段1的长度
        pieSet.setValueLinePart2Length(0.4f);                   // 设置区域与百分比文字的线段2的长度
        pieSet.setValueLinePart1OffsetPercentage(80f);         // 设置区域边缘与线段起点的距离
        pieSet.setValueLineColor(Color.parseColor("#a1a1a1"));                   // 设置区域与百分比文字的线段颜色
        pieSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);     // 设置图与百分比文字的摆放位置
        pieSet.setUsingSliceColorAsValueLineColor(false);                      // 线段不使用与图块相同的颜色
        pieSet.setSliceSpace(0f);             // 设置分块值 区域间留点间隙
        // 设置选定高度偏移
        pieSet.setSelectionShift(5f);

        PieData data = new PieData(pieSet);
        // The library PercentFormatter prints only the number with a percent sign, so solid charts
        // show no entry names.
        data.setValueFormatter(new PercentFormatter());
        // Unlike showRingPieChart, this does not call notifyDataSetChanged or invalidate, so the
        // caller must redraw the chart.
        pieChart.setData(data);
    }


    /**
     * 显示环形饼状图
     */
    public void showRingPieChart(List<PieEntry> pieEntries, List<Integer> colors) {
        // The hole stays on for this chart, because showSolidPieChart never turns it off again.
        pieChart.setDrawHoleEnabled(true);                    // 设置画饼状图中间的洞
        pieChart.setHoleRadius(50f);                           // 设置洞的大小
        PieDataSet pieSet = new PieDataSet(pieEntries, "");    // 获取一个饼状图的数据集设置
        pieSet.setColors(colors);                               // 设置颜色集合
        pieSet.setDrawValues(true);                            // 设置显示对应百分比

        pieSet.setValueTextSize(8f);                           // 百分比大小
        pieSet.setValueTextColor(Color.parseColor("#a1a1a1"));                    // 百分比颜色
        pieSet.setValueTypeface(Typeface.DEFAULT);         // 百分比字体样式

        pieSet.setValueLinePart1Length(0.5f);                   // 设置区域与百分比文字的线段1的长度
        pieSet.setValueLinePart2Length(0.6f);                   // 设置区域与百分比文字的线段2的长度
        pieSet.setValueLineWidth(0.5f);                                       // 设置区域与百分比文字的线段宽度

        pieSet.setValueLinePart1OffsetPercentage(80f);         // 设置区域边缘与线段起点的距离
        pieSet.setValueLineColor(Color.parseColor("#a1a1a1"));                 // 设置区域与百分比文字的线段颜色
        pieSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);     // 设置图与百分比文字的摆放位置
        // With this set to true, each value line takes its slice's colour, so the line colour set
        // above is not used.
        pieSet.setUsingSliceColorAsValueLineColor(true);                      // 设置图与百分比文字线段与图的颜色相同
        pieSet.setSliceSpace(0.1f);             // 设置分块值 区域间留点间隙
        // 设置选定高度偏移
        pieSet.setSelectionShift(10f);

        PieData data = new PieData(pieSet);
        // The chart is passed in so that getPieLabel can check whether percent mode is on.
        data.setValueFormatter(new MyPercentFormatter(pieChart));
        pieChart.setData(data);

        //要刷新一下
        pieChart.notifyDataSetChanged();
        pieChart.invalidate();
    }

    /**
     * 饼状图标签显示为 "名称:百分比" 的样式
     */
    public class MyPercentFormatter extends ValueFormatter {
        /**
         * The pattern groups thousands and always keeps two decimals, so 1234.5 becomes "1,234.50"
         * and 0.256 becomes "0.26". The separators follow the default locale.
         */
        public DecimalFormat mFormat;
        /**
         * With the default true, a space goes before the sign, so 25 becomes "25.00 %"; with false
         * it becomes "25.00%".
         */
        private boolean percentSignSeparated = true;
        private PieChart pieChart;

        /**
         * Leaves pieChart null, so getPieLabel falls back to plain numbers with no name and no
         * percent sign.
         */
        public MyPercentFormatter() {
            this.mFormat =  new DecimalFormat("###,###,##0.00");
        }

        public MyPercentFormatter(PieChart chart, boolean percentSignSeparated) {
            this(chart);
            this.percentSignSeparated = percentSignSeparated;
        }

        public MyPercentFormatter(PieChart chart) {
            this();
            this.pieChart = chart;
        }

        @Override
        public String getFormattedValue(float value) {

            return !this.percentSignSeparated ? this.mFormat.format((double)value) + "%" : this.mFormat.format((double)value) + " %";
        }

        @Override
        public String getPieLabel(float value, PieEntry pieEntry) {
            // In percent mode the label is the entry name, a colon and the value, so an entry "A"
            // at 25 gives "A:25.00 %". Otherwise only the formatted number is shown.
            if (this.pieChart != null && this.pieChart.isUsePercentValuesEnabled()) {
                String label = pieEntry.getLabel();
                return label + ":" + this.getFormattedValue(value);
            } else {
                return this.mFormat.format((double)value);
            }
        }
    }
}
