/*
 * A ListView whose height is capped at a maximum taken from its layout attributes, 100 pixels by
 * default; the cap works by rewriting the height spec before the normal ListView measuring runs.
 */
package com.drasavel.crm.abker.widght.spiner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;

import com.drasavel.crm.abker.R;

public class ConstraintHeightListView extends ListView {
    private float mMaxHeight = 100;//默认最大高度100
    public ConstraintHeightListView(Context context) {
        this(context, null);
    }

    public ConstraintHeightListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ConstraintHeightListView, 0, defStyleAttr);
        int n = ta.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);
            switch (attr) {
                // Index 0 of the ConstraintHeightListView styleable is read as the maximum height,
                // which getDimension converts to pixels.
                case 0:
                    this.mMaxHeight =ta.getDimension(attr,-1);
                    break;
            }
        }
        ta.recycle();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int targetHeight=MeasureSpec.getSize(heightMeasureSpec);
        // The cap applies only when it is above -1 and fits within the offered size: offered 800
        // with a 300 limit becomes AT_MOST 300, while a 900 limit leaves the spec untouched.
        if (mMaxHeight <= targetHeight && mMaxHeight > -1) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Float.valueOf(mMaxHeight).intValue
                    (), MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
