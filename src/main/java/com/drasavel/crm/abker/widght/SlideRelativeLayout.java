package com.drasavel.crm.abker.widght;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 可侧滑的条目布局：打开时内容向右移出一段距离，露出左侧的勾选框；
 * open/close 立即到位，openAnimation/closeAnimation 以动画移动。
 */
public class SlideRelativeLayout extends RelativeLayout {

    private static final int SLIDE_DP = 48;
    private static final long DURATION = 200;

    private ObjectAnimator mAnimator;

    public SlideRelativeLayout(Context context) {
        this(context, null);
    }

    public SlideRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int slideDistance() {
        return (int) (SLIDE_DP * getResources().getDisplayMetrics().density);
    }

    public void open() {
        cancelAnimation();
        scrollTo(-slideDistance(), 0);
    }

    public void close() {
        cancelAnimation();
        scrollTo(0, 0);
    }

    public void openAnimation() {
        animateTo(-slideDistance());
    }

    public void closeAnimation() {
        animateTo(0);
    }

    private void animateTo(int x) {
        cancelAnimation();
        mAnimator = ObjectAnimator.ofInt(this, "scrollX", getScrollX(), x);
        mAnimator.setDuration(DURATION);
        mAnimator.start();
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }
}
