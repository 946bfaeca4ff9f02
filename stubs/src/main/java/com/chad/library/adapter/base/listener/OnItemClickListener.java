// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): only the members this app calls.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Added to a RecyclerView whose adapter is a BaseQuickAdapter, it watches the touches: a tap on a
 * view registered with addOnClickListener calls onItemChildClick, another tap on an item calls
 * onSimpleItemClick, and a long press on an item calls onItemLongClick. Positions are data indexes.
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector mGestureDetector;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(final RecyclerView rv, MotionEvent e) {
        if (mGestureDetector == null) {
            mGestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    return dispatch(rv, event, false);
                }

                @Override
                public void onLongPress(MotionEvent event) {
                    dispatch(rv, event, true);
                }
            });
        }
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private boolean dispatch(RecyclerView rv, MotionEvent e, boolean longPress) {
        View itemView = rv.findChildViewUnder(e.getX(), e.getY());
        if (itemView == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) {
            return false;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        RecyclerView.ViewHolder holder = rv.getChildViewHolder(itemView);
        int viewType = holder.getItemViewType();
        if (viewType == BaseQuickAdapter.HEADER_VIEW || viewType == BaseQuickAdapter.FOOTER_VIEW
                || viewType == BaseQuickAdapter.EMPTY_VIEW || holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return false;
        }
        int position = holder.getAdapterPosition() - adapter.getHeaderLayoutCount();
        if (longPress) {
            onItemLongClick(adapter, itemView, position);
            return true;
        }
        if (holder instanceof BaseViewHolder) {
            for (int id : ((BaseViewHolder) holder).getChildClickViewIds()) {
                View child = ((BaseViewHolder) holder).getView(id);
                if (child != null && child.isShown() && child.isEnabled() && contains(rv, child, e)) {
                    onItemChildClick(adapter, child, position);
                    return true;
                }
            }
        }
        onSimpleItemClick(adapter, itemView, position);
        return true;
    }

    /** Whether the touch, in the RecyclerView's coordinates, falls on this view inside it. */
    private static boolean contains(RecyclerView rv, View view, MotionEvent e) {
        Rect bounds = new Rect(0, 0, view.getWidth(), view.getHeight());
        rv.offsetDescendantRectToMyCoords(view, bounds);
        return bounds.contains((int) e.getX(), (int) e.getY());
    }
}
