// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.utils;

public final class ColorTemplate {

    private ColorTemplate() {
    }

    /** Turns "#RRGGBB" into an opaque color int. */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        return 0xFF000000 | (color & 0xFFFFFF);
    }
}
