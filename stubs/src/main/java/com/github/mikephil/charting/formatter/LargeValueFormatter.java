// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.formatter;

/** Abbreviates large values ("1.5k") where a chart draws them; nothing is drawn here. */
public class LargeValueFormatter extends ValueFormatter {
}
