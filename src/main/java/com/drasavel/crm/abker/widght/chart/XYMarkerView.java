/*
 * Marker bubble for a chart that shows, for the highlighted point, the x-axis formatter's label
 * for its x and then its y as a trade count, centred just above the point.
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

/**
 * 气泡样式的MarkView
 */
public class XYMarkerView extends MarkerView {

    private final TextView tvContent;
    private final ValueFormatter xAxisValueFormatter;

    public XYMarkerView(Context context, ValueFormatter xAxisValueFormatter) {
        super(context, R.layout.item_chart_marker_layout);
        this.xAxisValueFormatter = xAxisValueFormatter;
        tvContent =  findViewById(R.id.marker_content_view);

    }

    // 每次 markView 重新绘制的时候这个方法会被回调，可以在这里实时更新你的标签内容。
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The y value is cast to int, which truncates, so 5.9 shows as 5.
        tvContent.setText(xAxisValueFormatter.getFormattedValue(e.getX())+" \n交易次数："+(int)e.getY());

        // The superclass call measures and lays out the view after the text is set.
        super.refreshContent(e, highlight);
    }

    // 偏移量以markView自己的左上角为原点，使markView水平居中并显示在选中点的上方
    @Override
    public MPPointF getOffset() {
        // The offset is relative to the bubble's top-left corner. Minus half the width centres it
        // horizontally, and minus its height lifts it above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }


}
