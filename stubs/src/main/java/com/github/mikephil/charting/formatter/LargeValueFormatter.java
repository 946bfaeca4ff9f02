// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.formatter;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/** Abbreviates large values: 1500 gives "1.5k", 2000000 gives "2m", 3e9 gives "3b", 4e12 gives "4t". */
public class LargeValueFormatter extends ValueFormatter {
    private static final String[] SUFFIXES = {"", "k", "m", "b", "t"};
    private final DecimalFormat format = new DecimalFormat("0.#");

    public LargeValueFormatter() {
        format.setRoundingMode(RoundingMode.HALF_UP);
    }

    @Override
    public String getFormattedValue(float value) {
        double v = value;
        int suffix = 0;
        // 999.95 and up would round to "1000", so it already moves to the next suffix.
        while (Math.abs(v) >= 999.95 && suffix < SUFFIXES.length - 1) {
            v /= 1000;
            suffix++;
        }
        return format.format(v) + SUFFIXES[suffix];
    }
}
