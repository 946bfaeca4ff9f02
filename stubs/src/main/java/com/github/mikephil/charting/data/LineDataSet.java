// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public enum Mode {
        HORIZONTAL_BEZIER
    }

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) {
    }

    public void setCubicIntensity(float intensity) {
    }

    public void setDrawFilled(boolean filled) {
    }

    public void setDrawCircles(boolean enabled) {
    }

    public void setLineWidth(float width) {
    }

    public void setCircleRadius(float radius) {
    }

    public void setCircleColor(int color) {
    }
}
