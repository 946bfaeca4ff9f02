/*
 * A FrameLayout whose height follows its width divided by an aspect ratio (width over height),
 * 16:9 by default. The ratio comes from styled attributes at construction. Either setter can
 * change it later; both reject non-positive values and request a new layout.
 */
package com.drasavel.crm.abker.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.drasavel.crm.abker.R;

public class RatioLayout extends FrameLayout {
    private float mAspectRatio;
    /**
     * 16 / 9 is about 1.778, so a layout 1080 px wide is measured 607 px tall.
     */
    private static final float DEFAULT_ASPECT_RATIO = 16 * 1.0f / 9;

    public RatioLayout(Context context) {
        this(context, null);
    }

    public RatioLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mAspectRatio = DEFAULT_ASPECT_RATIO;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioLayout);
        if (null != a) {
            // x / y replaces this ratio only when both are set to values greater than zero.
            mAspectRatio = a.getFloat(0, DEFAULT_ASPECT_RATIO);
            float x = a.getFloat(2, 0f);
            float y = a.getFloat(1, 0f);
            if (x > 0 && y > 0) {
                mAspectRatio = x / y;
            }
            a.recycle();
        }
    }

    public void setAspectRatio(float ratio) {
        if (ratio <= 0) return;
        mAspectRatio = ratio;
        requestLayout();
    }

    /**
     * For example, 4 and 3 give 1.333. Multiplying by 1.0f first avoids integer division, which
     * would give 1.
     */
    public void setAspectRatio(int width, int height) {
        if (width <= 0 || height <= 0) return;
        mAspectRatio = width * 1.0f / height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // When the width spec carries no size no height can be derived, so the default measuring
        // is used.
        if (width <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // The cast truncates: a width of 1000 at 16:9 gives 562. The height is then forced with
        // EXACTLY, whatever the parent's height spec was.
        int height = (int) (width / mAspectRatio);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
