package com.drasavel.crm.abker.utils;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Rounded backgrounds built in code. Radii and stroke widths are in dp.
 */
public class ViewBgUtil {

    public static void setViewBgWithRadius(View view, int bgColor, float radiusDp) {
        if (view == null) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(bgColor);
        drawable.setCornerRadius(dp2px(view, radiusDp));
        view.setBackground(drawable);
    }

    /**
     * @param radiiDp corner radii: top-left, top-right, bottom-right, bottom-left
     */
    public static void setViewBgWithStrokeAndRadius(View view, int bgColor, int strokeColor, float strokeWidthDp, float[] radiiDp) {
        if (view == null) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(bgColor);
        drawable.setStroke(Math.round(dp2px(view, strokeWidthDp)), strokeColor);
        if (radiiDp != null && radiiDp.length >= 4) {
            float[] radii = new float[8];
            for (int i = 0; i < 4; i++) {
                radii[i * 2] = dp2px(view, radiiDp[i]);
                radii[i * 2 + 1] = dp2px(view, radiiDp[i]);
            }
            drawable.setCornerRadii(radii);
        }
        view.setBackground(drawable);
    }

    private static float dp2px(View view, float dp) {
        return dp * view.getResources().getDisplayMetrics().density;
    }
}
