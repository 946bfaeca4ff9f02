// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary): only the members this app calls.
package com.gyf.barlibrary;

import android.app.Activity;

/**
 * The app only releases the bar settings of an activity (destroy()); this stand-in keeps no
 * settings, so there is nothing to release.
 */
public class ImmersionBar {

    private ImmersionBar() {
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar();
    }

    public void destroy() {
    }
}
