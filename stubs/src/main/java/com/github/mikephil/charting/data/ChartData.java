// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/** The data sets of one chart; they are taken and not drawn. */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    public ChartData(List<T> dataSets) {
    }

    public void setValueFormatter(ValueFormatter formatter) {
    }

    public void clearValues() {
    }
}
