// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.formatter;

/** Formats percentages ("12.5 %") where a chart draws its values; nothing is drawn here. */
public class PercentFormatter extends ValueFormatter {
}
