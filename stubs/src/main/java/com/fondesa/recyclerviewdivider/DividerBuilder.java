// Stand-in for RecyclerViewDivider (com.fondesa.recyclerviewdivider): only the members the app calls.
package com.fondesa.recyclerviewdivider;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Configures a divider between the items of a RecyclerView: either empty space or a coloured
 * line of the given size, optionally inset at its start and end.
 */
public class DividerBuilder {

    private final Context context;
    private boolean asSpace;
    private int color;
    private int size;
    private int insetStart;
    private int insetEnd;
    private boolean showLastDivider;

    public DividerBuilder(Context context) {
        this.context = context;
        size = (int) context.getResources().getDisplayMetrics().density;
    }

    /** The divider takes room but draws nothing. */
    public DividerBuilder asSpace() {
        asSpace = true;
        return this;
    }

    public DividerBuilder colorRes(int colorRes) {
        color = ContextCompat.getColor(context, colorRes);
        return this;
    }

    /** @param unit a TypedValue.COMPLEX_UNIT_* constant */
    public DividerBuilder size(int size, int unit) {
        this.size = Math.round(TypedValue.applyDimension(unit, size, context.getResources().getDisplayMetrics()));
        return this;
    }

    /** @param insetStart in pixels */
    public DividerBuilder insetStart(int insetStart) {
        this.insetStart = insetStart;
        return this;
    }

    /** @param insetEnd in pixels */
    public DividerBuilder insetEnd(int insetEnd) {
        this.insetEnd = insetEnd;
        return this;
    }

    /** Adds a divider after the last item (row) too. */
    public DividerBuilder showLastDivider() {
        showLastDivider = true;
        return this;
    }

    public DividerDecoration build() {
        return new DividerDecoration(size, asSpace ? null : color, insetStart, insetEnd, showLastDivider);
    }
}
