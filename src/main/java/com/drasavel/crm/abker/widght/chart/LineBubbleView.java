/*
 * Marker bubble for a line chart that shows, for the highlighted point, a header from the x-axis
 * formatter and then one line per series whose name is in showSet. Each line takes that series'
 * value at the same x index, so every series is read in parallel by position. The data list and
 * showSet are kept by reference, so a change the caller makes to showSet affects the next refresh.
 * getOffset centres the bubble above the point.
 */
package com.drasavel.crm.abker.widght.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteTrendBean;

import java.util.List;
import java.util.Set;

/**
 * 气泡样式的MarkView
 */
public class LineBubbleView extends MarkerView {

    private TextView tvContent;
    private List<WebsiteTrendBean.SeriesBean> data;
    private ValueFormatter xAxisValueFormatter;
    private Set<String> showSet;

    public LineBubbleView(Context context,List<WebsiteTrendBean.SeriesBean> data, ValueFormatter xAxisValueFormatter, Set<String> showSet) {
        super(context, R.layout.item_line_chart_marker_layout);
        this.data = data;
        this.xAxisValueFormatter = xAxisValueFormatter;
        this.showSet = showSet;
        tvContent =  findViewById(R.id.marker_content_view);

    }

    // 每次 markView 重新绘制的时候这个方法会被回调，可以在这里实时更新你的标签内容。
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The point's x is truncated and used as the index into each shown series; every shown
        // series needs at least index + 1 values or get throws.
        int index = (int) e.getX();

        StringBuffer buffer = new StringBuffer(xAxisValueFormatter.getFormattedValue(e.getX())+" \n");
        // size counts shown series so far, and the newline is left off once it reaches
        // showSet.size(); with two names both present, only the first line ends in a newline.
        int size = 0;
        for(WebsiteTrendBean.SeriesBean seriesBean:data) {
            if (showSet.contains(seriesBean.getName())) {
                size++;
            buffer.append(seriesBean.getName());
            // intValue drops any fraction, so 12.8 shows as 12.
            buffer.append("："+seriesBean.getData().get(index).intValue());
            buffer.append(size < showSet.size() ? "\n" : "");
            }
        }

        tvContent.setText(buffer);

        // The superclass call measures and lays out the marker view after the new text is set, so
        // the bubble is sized to it.
        super.refreshContent(e, highlight);
    }

    // 偏移量以markView自己的左上角为原点，使markView水平居中并显示在选中点的上方
    @Override
    public MPPointF getOffset() {
        // The offset is measured from the bubble's top-left corner. Minus half the width centres
        // it on the point, and minus the full height puts it directly above.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }


}
