/*
 * Marker bubble for a line chart whose three entry lists are read in parallel by x index. For the
 * highlighted point it shows a header from the x-axis formatter, then a supplier count from the
 * first list and a buyer count from the second. The last line comes from the third list, labelled
 * by type as a trade count (1) or a trade weight (2). getOffset places the bubble centred above
 * the point.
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
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.ArrayList;

/**
 * 气泡样式的MarkView
 */
public class LineMarkerView extends MarkerView {

    private final TextView tvContent;
    private final ValueFormatter xAxisValueFormatter;
    /**
     * Selects the label of the third line; any value other than 1 or 2 leaves the label empty, so
     * only the number appears.
     */
    private int type;
    private ArrayList<Entry> list1 ;
    private ArrayList<Entry> list2 ;
    private ArrayList<Entry> list3 ;

    public LineMarkerView(Context context, ValueFormatter xAxisValueFormatter,ArrayList<Entry> list1,ArrayList<Entry> list2,ArrayList<Entry> list3,
                          int type) {
        super(context, R.layout.item_line_chart_marker_layout);
        this.list1 = list1;
        this.list2 = list2;
        this.list3 = list3;
        this.type = type;
        this.xAxisValueFormatter = xAxisValueFormatter;
        tvContent =  findViewById(R.id.marker_content_view);

    }

    // 每次 markView 重新绘制的时候这个方法会被回调，可以在这里实时更新你的标签内容。
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The point's x is truncated to the index used in all three lists.
        int index = (int) e.getX();

        StringBuffer buffer = new StringBuffer(xAxisValueFormatter.getFormattedValue(e.getX())+" \n");
        // An empty list shows a line with 0, but a non-empty list shorter than index + 1 leaves
        // its line out entirely.
        if (!StringUtils.isEmpty(list1)){
            if (list1.size()>index){
                // getY is a float, so a count of 12 prints as "12.0".
                buffer.append("供应商数量："+list1.get(index).getY()+" \n");
            }
        }else {
            buffer.append("供应商数量：0"+" \n");
        }
        if (!StringUtils.isEmpty(list2)){
            if (list2.size()>index){
                buffer.append("采购商数量："+list2.get(index).getY()+" \n");
            }
        }else {
            buffer.append("采购商数量：0"+" \n");
        }
        String benefit = "";
        if (type == 1){
            benefit = "交易次数：";
        }else if (type == 2){
            benefit = "交易重量：";
        }
        if (!StringUtils.isEmpty(list3)){
            if (list3.size()>index){
                // No trailing newline is added because this is the last line of the bubble.
                buffer.append(benefit+ StringUtils.doublePlantFormat(list3.get(index).getY()));
            }
        }else {
            buffer.append(benefit+"0");
        }

        tvContent.setText(buffer);
        // The superclass call measures and lays out the view after the text changes, so the bubble
        // is sized to the new content.
        super.refreshContent(e, highlight);
    }

    // 偏移量以markView自己的左上角为原点，使markView水平居中并显示在选中点的上方
    @Override
    public MPPointF getOffset() {
        // Minus half the width centres the bubble on the point, and minus its height places it
        // above.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }


}
