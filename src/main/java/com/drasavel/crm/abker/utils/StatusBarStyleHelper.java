package com.drasavel.crm.abker.utils;

import android.app.Activity;

import com.drasavel.crm.abker.R;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Status bar styles of the app's screens, applied with ImmersionBar.
 */
public class StatusBarStyleHelper {

    /**
     * White bar with dark icons; content starts below the bar.
     */
    public void whiteBar(Activity activity) {
        ImmersionBar.with(activity)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Blue bar with light icons.
     */
    public void blueBar(Activity activity) {
        ImmersionBar.with(activity)
                .statusBarColor(R.color.main_blue)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Dark blue bar with light icons.
     */
    public void deepBlueBar(Activity activity) {
        ImmersionBar.with(activity)
                .statusBarColor(R.color.colorPrimaryDark)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Transparent bar drawn over the content, with dark icons.
     */
    public void transBar(Activity activity) {
        ImmersionBar.with(activity)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .init();
    }

    /**
     * ImmersionBar 3 releases an activity's bar state itself when the activity is destroyed, so
     * there is nothing left to free here.
     */
    public void destroy(Activity activity) {
    }
}
