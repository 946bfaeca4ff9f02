// Stand-in for RecyclerViewDivider (com.fondesa.recyclerviewdivider): only the members the app calls.
package com.fondesa.recyclerviewdivider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a divider of the given size after each line of items (below them in a vertical list,
 * to their right in a horizontal one) and, in a grid, the same gap between the columns. A
 * coloured divider is drawn in that gap, shortened by the start and end insets.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int size;
    private final Paint paint;
    private final int insetStart;
    private final int insetEnd;
    private final boolean showLastDivider;

    DividerDecoration(int size, Integer color, int insetStart, int insetEnd, boolean showLastDivider) {
        this.size = size;
        this.insetStart = insetStart;
        this.insetEnd = insetEnd;
        this.showLastDivider = showLastDivider;
        if (color == null) {
            paint = null;
        } else {
            paint = new Paint();
            paint.setColor(color);
        }
    }

    public void addTo(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(this);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION || count == 0) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        boolean vertical = !(lm instanceof LinearLayoutManager)
                || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        int spanCount = 1;
        int spanIndex = 0;
        boolean lastLine = position == count - 1;
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) lm;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            spanCount = grid.getSpanCount();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            lastLine = lookup.getSpanGroupIndex(position, spanCount) == lookup.getSpanGroupIndex(count - 1, spanCount);
        }
        int after = lastLine && !showLastDivider ? 0 : size;
        // Splits the gaps between columns so that every column keeps the same width.
        int before = spanIndex * size / spanCount;
        int beyond = size - (spanIndex + 1) * size / spanCount;
        if (vertical) {
            outRect.set(before, 0, beyond, after);
        } else {
            outRect.set(0, before, after, beyond);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (paint == null) {
            return;
        }
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            if (offsets.bottom > 0) {
                canvas.drawRect(left + insetStart, bottom, right - insetEnd, bottom + offsets.bottom, paint);
            }
            if (offsets.right > 0) {
                canvas.drawRect(right, top + insetStart, right + offsets.right, bottom - insetEnd, paint);
            }
        }
    }
}
