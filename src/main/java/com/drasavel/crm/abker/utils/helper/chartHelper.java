/*
 * Builds the data for a hellocharts ring chart of customer counts, with the customer capacity
 * limit shown in the center. The static method reads a CustomerCountModel and returns a fully
 * configured PieChartData in which only the colored slices and the two center texts are visible.
 */
package com.drasavel.crm.abker.utils.helper;

import android.graphics.Color;

import com.drasavel.crm.abker.modelbean.home.CustomerCountModel;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

public class chartHelper {

    public static PieChartData initChartData(CustomerCountModel customerCountModel) {
        List<SliceValue> values = new ArrayList<SliceValue>();
        // With no customers, a single placeholder slice of value 1 keeps the ring visible.
        // Otherwise three slices for the customer, sample and order counts are drawn in that
        // order, each sized by its share of their total.
        if (customerCountModel.getCustomCnt() <= 0) {
            SliceValue sliceValue = new SliceValue((float) 1, Color.parseColor("#f2f2f2"));
            values.add(sliceValue);
        } else {
            SliceValue sliceValue1 = new SliceValue((float) customerCountModel.getCustomCnt(), Color.parseColor("#FED8A0"));
            SliceValue sliceValue2 = new SliceValue((float) customerCountModel.getSampleCnt(), Color.parseColor("#389AF0"));
            SliceValue sliceValue3 = new SliceValue((float) customerCountModel.getOrderCnt(), Color.parseColor("#78F9B6"));
            values.add(sliceValue1);
            values.add(sliceValue2);
            values.add(sliceValue3);
        }
        PieChartData pieChartData = new PieChartData(values);
        pieChartData.setHasLabels(false);
        pieChartData.setHasLabelsOnlyForSelected(false);
        pieChartData.setHasLabelsOutside(false);
        pieChartData.setValueLabelTextSize(12);
        // Labels are switched off and their text made transparent, so slice values never show.
        pieChartData.setValueLabelsTextColor(Color.TRANSPARENT);
        pieChartData.setValueLabelBackgroundAuto(false);
        pieChartData.setValueLabelBackgroundEnabled(false);
        pieChartData.setHasCenterCircle(true);
        pieChartData.setCenterCircleColor(Color.WHITE);
        // The white center circle takes 75% of the radius, leaving a ring around the center text.
        pieChartData.setCenterCircleScale((float) 0.75);
        pieChartData.setCenterText1("客户库容");
        pieChartData.setCenterText1Color(Color.parseColor("#333333"));
        pieChartData.setCenterText1FontSize(12);
        // A limit of 0 shows the unlimited label; any other value, such as 500, is shown as its
        // number.
        if (customerCountModel.getCustomLimit() == 0) {
            pieChartData.setCenterText2("无限");
        } else {
            pieChartData.setCenterText2(customerCountModel.getCustomLimit() + "");
        }
        pieChartData.setCenterText2Color(Color.parseColor("#137EF0"));
        pieChartData.setCenterText2FontSize(14);
        pieChartData.setSlicesSpacing(0);
        return pieChartData;
    }

}
