// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    public void setPosition(YAxisLabelPosition position) {
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
    }

    public void setDrawZeroLine(boolean enabled) {
    }

    public void setZeroLineColor(int color) {
    }

    public void setZeroLineWidth(float width) {
    }
}
