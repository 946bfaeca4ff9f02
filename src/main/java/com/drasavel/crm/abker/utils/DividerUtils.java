/*
 * Attaches spacing or colored separator lines between RecyclerView items through the
 * recyclerviewdivider DividerBuilder, reached through one lazily created shared instance. Each
 * call builds a new decoration and adds it to the given RecyclerView. The two shorter addDivider
 * overloads forward to the full one with zero insets and no last divider; the shortest also fills
 * in R.color.line.
 */
package com.drasavel.crm.abker.utils;

import android.content.Context;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class DividerUtils {

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance to another thread.
     */
    private volatile static DividerUtils mInstance;

    public static DividerUtils getInstance() {
        if (mInstance == null) {
            synchronized (DividerUtils.class) {
                if (mInstance == null) {
                    mInstance = new DividerUtils();
                }
            }
        }
        return mInstance;
    }

    public void addSpace(Context context, RecyclerView mRecyclerView, int size) {
        DividerBuilder builder = new DividerBuilder(context);
        builder.asSpace();
        // The size is given in dp and converted by the builder, while the insets below are
        // converted to pixels up front with DensityUtil.
        builder.size(size, TypedValue.COMPLEX_UNIT_DIP);
        builder.build().addTo(mRecyclerView);
    }

    public void addDivider(Context context, RecyclerView mRecyclerView, int size, int color, int marginLeft, int marginRight, boolean isShowHead) {
        DividerBuilder builder = new DividerBuilder(context);
        // The color argument is a color resource id, not an ARGB value.
        builder.colorRes(color);
        builder.size(size, TypedValue.COMPLEX_UNIT_DIP);
        // Zero or negative margins leave that inset at the builder's default.
        if (marginLeft > 0) {
            builder.insetStart(DensityUtil.dp2px(marginLeft));
        }
        if (marginRight > 0) {
            builder.insetEnd(DensityUtil.dp2px(marginRight));
        }
        // isShowHead turns on the divider after the last item.
        if (isShowHead) {
            builder.showLastDivider();
        }
        builder.build().addTo(mRecyclerView);

    }

    public void addDivider(Context context, RecyclerView mRecyclerView, int size, int color) {
        addDivider(context, mRecyclerView, size, color, 0, 0, false);
    }

    public void addDivider(Context context, RecyclerView mRecyclerView, int size) {
        addDivider(context, mRecyclerView, size, R.color.line, 0, 0, false);
    }

}
