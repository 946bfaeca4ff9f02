// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private final AxisDependency axisDependency;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean drawTopYLabelEntry = true;
    private boolean drawZeroLine;
    private int zeroLineColor = 0xFF808080;
    private float zeroLineWidth = 1f;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
        drawTopYLabelEntry = enabled;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public void setZeroLineColor(int color) {
        zeroLineColor = color;
    }

    public void setZeroLineWidth(float width) {
        zeroLineWidth = width;
    }
}
