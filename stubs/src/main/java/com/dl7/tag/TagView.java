// Stand-in for TagLayout (com.dl7.tag): only the members this app calls.
package com.dl7.tag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One text tag of a TagLayout: a rounded, outlined label.
 */
public class TagView extends TextView {

    public TagView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setSingleLine();
        setTextColor(Color.parseColor("#666666"));
        int h = (int) (10 * density);
        int v = (int) (5 * density);
        setPadding(h, v, h, v);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4 * density);
        background.setStroke(Math.max(1, (int) density), Color.parseColor("#DDDDDD"));
        setBackground(background);
    }

    public interface OnTagClickListener {
        /**
         * @param position the tag's index in its TagLayout
         * @param text the tag's text
         * @param tagMode the tag's mode; these plain text tags always report 0
         */
        void onTagClick(int position, String text, int tagMode);
    }
}
