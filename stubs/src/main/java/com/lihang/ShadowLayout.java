// Stand-in for ShadowLayout (com.lihang): only the members this app calls.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout; the app only shows and hides it. No shadow is drawn.
 */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
