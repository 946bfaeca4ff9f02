package com.drasavel.crm.abker.widght.swipitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * 侧滑菜单条目：第一个子 View 是底部菜单（靠右），第二个子 View 是内容。内容向左拖过菜单宽度的一半
 * 就打开，否则收回；打开、收回和开始打开都会通知 delegate。
 */
public class BGASwipeItemLayout extends FrameLayout {

    public interface BGASwipeItemLayoutDelegate {
        void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout);
    }

    private final ViewDragHelper dragHelper;
    private BGASwipeItemLayoutDelegate delegate;
    private View bottomView;
    private View topView;
    private int dragRange;
    private boolean opened;

    public BGASwipeItemLayout(Context context) {
        this(context, null);
    }

    public BGASwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    public void setDelegate(BGASwipeItemLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bottomView = getChildAt(0);
        topView = getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (bottomView == null || topView == null) {
            return;
        }
        int width = right - left;
        dragRange = bottomView.getMeasuredWidth();
        bottomView.layout(width - dragRange, 0, width, bottomView.getMeasuredHeight());
        int topLeft = opened ? -dragRange : 0;
        topView.layout(topLeft, 0, topLeft + topView.getMeasuredWidth(), topView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return topView != null && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (topView == null) {
            return super.onTouchEvent(ev);
        }
        dragHelper.processTouchEvent(ev);
        if (dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
            // 拖动中不算点击
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        super.onTouchEvent(ev);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    public void closeWithAnim() {
        if (topView == null) {
            return;
        }
        if (dragHelper.smoothSlideViewTo(topView, 0, topView.getTop())) {
            postInvalidateOnAnimation();
        } else {
            setOpened(false);
        }
    }

    private void setOpened(boolean open) {
        if (opened == open) {
            return;
        }
        opened = open;
        if (delegate != null) {
            if (open) {
                delegate.onBGASwipeItemLayoutOpened(this);
            } else {
                delegate.onBGASwipeItemLayoutClosed(this);
            }
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == topView && dragRange > 0;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return dragRange;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(-dragRange, Math.min(0, left));
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            boolean open = xvel < 0 || (xvel == 0 && releasedChild.getLeft() < -dragRange / 2);
            dragHelper.settleCapturedViewAt(open ? -dragRange : 0, releasedChild.getTop());
            postInvalidateOnAnimation();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_DRAGGING && !opened && delegate != null) {
                delegate.onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout.this);
            } else if (state == ViewDragHelper.STATE_IDLE && topView != null) {
                setOpened(topView.getLeft() == -dragRange && dragRange > 0);
            }
        }
    }
}
