/*
 * A RecyclerView whose height can be capped by a maximum read from DialogMaxRecycleViewStyle,
 * applied at measure time.
 */
package com.drasavel.crm.abker.widght.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;

public class MaxHeightRecyclerView extends RecyclerView {

    private int mMaxHeight;

    /**
     * Built without attributes, mMaxHeight stays 0 and no cap applies.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        // When the attribute is absent, getLayoutDimension returns the current mMaxHeight of 0.
        // match_parent and wrap_content give negative values, which also disable the cap.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.DialogMaxRecycleViewStyle);
        // first attribute of the styleable holds the maximum height
        mMaxHeight = attributes.getLayoutDimension(0, mMaxHeight);
        attributes.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Example: with a 600 px max, an offered 1000 px becomes AT_MOST 600, while an offered 400
        // px passes through unchanged.
        int height = MeasureSpec.getSize(heightSpec);
        // cap the available height at the configured maximum
        if (mMaxHeight > 0 && mMaxHeight < height)
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
