package com.drasavel.crm.abker.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.core.content.ContextCompat;

import com.drasavel.crm.abker.application.MainApp;

/**
 * Unit conversion, resources and small view effects, using the application context.
 */
public class UiUtils {

    private static final long ROTATION_DURATION_MS = 200;

    private static Context getContext() {
        return MainApp.getContext();
    }

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dip2px(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px to sp, rounded to the nearest whole sp.
     */
    public static int px2sp(float pxValue) {
        float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int getScreenHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    public static String getString(int stringRes) {
        return getContext().getString(stringRes);
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }

    /**
     * Dims the activity window, e.g. 0.618f while a popup is open and 1f to restore.
     */
    public static void bgAlpha(Activity activity, float alpha) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        if (alpha < 1f) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Turns the view (an arrow) from 0 to 180 degrees and keeps it there: the open state.
     */
    public static void openRotation(View view) {
        rotate(view, 0f, 180f);
    }

    /**
     * Turns the view back from 180 to 0 degrees: the closed state.
     */
    public static void closeRotation(View view) {
        rotate(view, 180f, 0f);
    }

    private static void rotate(View view, float from, float to) {
        if (view == null) {
            return;
        }
        RotateAnimation animation = new RotateAnimation(from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(ROTATION_DURATION_MS);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
