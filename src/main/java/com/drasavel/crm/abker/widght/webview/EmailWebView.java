/*
 * Lets a WebView inside a ScrollView share drags with it by toggling
 * requestDisallowInterceptTouchEvent on the parent. setParentScrollView must be called first;
 * while it is null, both touch methods behave like a plain WebView. On ACTION_DOWN the intercept
 * method records the start point and takes scrolling from the parent. Each move in onTouchEvent
 * then decides from direction and scroll position whether the page or the parent scrolls, and
 * ACTION_UP hands scrolling back.
 */
package com.drasavel.crm.abker.widght.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ScrollView;

import com.drasavel.crm.abker.utils.MyLog;

public class EmailWebView extends WebView {
    public ScrollView parentScrollView;

    public EmailWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * oldX and oldY are set only on ACTION_DOWN; newX and newY are set on every move.
     */
    int oldX, oldY, newX, newY;
    /**
     * The previous move's y, used to tell drag direction; moves handed to the parent with return
     * false leave it unchanged.
     */
    int currentY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (parentScrollView == null) {
            return super.onInterceptTouchEvent(ev);
        }

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            currentY = (int) ev.getY();
            oldX = (int) ev.getX();
            oldY = (int) ev.getY();
            MyLog.d("old:" + oldX + "<ggg>" + oldY);
            setParentScrollAble(false);// 父scrollview不再处理事件
            return super.onInterceptTouchEvent(ev);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            setParentScrollAble(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (parentScrollView == null) {
            return super.onTouchEvent(ev);
        }

        if (ev.getAction() != MotionEvent.ACTION_MOVE) {
            return super.onTouchEvent(ev);
        }

        newX = (int) ev.getX();
        newY = (int) ev.getY();
        // Distances are measured from the down point, not the last move: down at (100,200) and a
        // move to (130,210) give 30 against 10, so the drag counts as horizontal.
        int adX = Math.abs(newX - oldX);
        int adY = Math.abs(newY - oldY);
        // With two or more pointers, such as a pinch, the web view keeps the gesture.
        if (ev.getPointerCount() >= 2) {// 处理多点或者手势
            setParentScrollAble(false);
            return super.onTouchEvent(ev);
        }

        if (adX > adY) {// 当前是左右滑动
            setParentScrollAble(false);
            return super.onTouchEvent(ev);
        } else {
            // Scaled content height against the visible bottom edge: content 1000 at scale 1.5 is
            // 1500, and a height of 800 plus scrollY 700 is also 1500, so the difference is 0 and
            // the parent scrolls.
            float mWebViewContent = getContentHeight() * getScale();
            float mWebViewHeight = getHeight() + getScrollY();
            int y = getScrollY();
            int touchY = (int) ev.getY();
            // 上下滑动
            if (currentY < touchY) {
                // 向下滑动
                if(y <= 0) {
                    setParentScrollAble(true);
                    return false;
                } else {
                    setParentScrollAble(false);
                }


            } else if (currentY > touchY) {
                // 向上滑动
                if(ev.getAction() == MotionEvent.ACTION_POINTER_DOWN) {
                    setParentScrollAble(false);
                } else {
                    // While content remains below the visible area, the web view keeps scrolling.
                    if (mWebViewContent - mWebViewHeight > 0) {
                        setParentScrollAble(false);
                    } else {
                        setParentScrollAble(true);
                        return false;
                    }
                }
            }

            currentY = touchY;
        }
        return super.onTouchEvent(ev);
    }

    public void setParentScrollView(ScrollView view) {
        parentScrollView = view;
    }

    // 是否需要父scrollview处理 true 为处理，false时 webview自己处理
    private void setParentScrollAble(boolean flag) {
        // True lets the parent intercept again. Callers reach this only after the null checks at
        // the top of both touch methods.
        parentScrollView.requestDisallowInterceptTouchEvent(!flag);
    }
}
