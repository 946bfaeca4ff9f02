// Stand-in for NewbieGuide (com.app.hubert.guide): only the members this app calls.
package com.app.hubert.guide.model;

import android.view.View;

/**
 * One page of a guide: a layout shown over the screen, closed by a tap anywhere (if
 * everywhere-cancelable) or on one of the given view ids.
 */
public class GuidePage {

    private int layoutRes;
    private int[] clickToDismissIds = new int[0];
    private boolean everywhereCancelable = true;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setLayoutRes(int layoutRes, int... clickToDismissIds) {
        this.layoutRes = layoutRes;
        this.clickToDismissIds = clickToDismissIds;
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    /** The overlay is plain: the highlighted view is not cut out of it. */
    public GuidePage addHighLight(View view, HighLight.Shape shape) {
        return this;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public int[] getClickToDismissIds() {
        return clickToDismissIds;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }
}
