// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.utils;

/** A point in pixels, used as a marker's offset. */
public class MPPointF {
    public MPPointF(float x, float y) {
    }
}
