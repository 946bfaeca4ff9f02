package com.drasavel.crm.abker.widght.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：竖直排列的文字，中间一行为选中项；上下拖动切换，松手后停在最近的一项并回调
 */
public class DatePickerView extends View {
    //中间行上下各显示的行数
    private static final int HALF_VISIBLE = 2;

    private final List<String> mData = new ArrayList<>();
    private int mSelectedIndex;
    private boolean mLoop;
    private float mItemHeight;
    private float mLastY;
    //拖动的偏移（像素），正数表示向下拖
    private float mMoveOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectListener mSelectListener;

    public interface OnSelectListener {
        void onSelect(String value);
    }

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.mSelectListener = listener;
    }

    public void setData(List<String> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mSelectedIndex = Math.max(0, Math.min(mSelectedIndex, mData.size() - 1));
        mMoveOffset = 0;
        invalidate();
    }

    /**
     * 是否循环滚动（首尾相接）
     */
    public void setIsLoop(boolean loop) {
        this.mLoop = loop;
        invalidate();
    }

    /**
     * 选中指定的值，不触发回调；列表中没有时不变
     */
    public void setSelected(String value) {
        int index = mData.indexOf(value);
        if (index >= 0) {
            mSelectedIndex = index;
            mMoveOffset = 0;
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemHeight = h / (HALF_VISIBLE * 2f + 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : defaultHeight;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private int indexAt(int offset) {
        int index = mSelectedIndex + offset;
        if (mLoop) {
            int size = mData.size();
            return ((index % size) + size) % size;
        }
        return index;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData.isEmpty() || mItemHeight <= 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float maxTextSize = mItemHeight * 0.5f;
        for (int i = -HALF_VISIBLE - 1; i <= HALF_VISIBLE + 1; i++) {
            int index = indexAt(i);
            if (index < 0 || index >= mData.size()) {
                continue;
            }
            float y = centerY + i * mItemHeight + mMoveOffset;
            float scale = Math.max(0f, 1f - Math.abs(y - centerY) / (getHeight() / 2f));
            mPaint.setTextSize(maxTextSize * (0.6f + 0.4f * scale));
            mPaint.setColor(Color.argb((int) (80 + 175 * scale), 0x33, 0x33, 0x33));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            canvas.drawText(mData.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty() || mItemHeight <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mMoveOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // 每拖过一行就把选中项移动一行
                while (mMoveOffset > mItemHeight / 2 && canMove(-1)) {
                    mSelectedIndex = indexAt(-1);
                    mMoveOffset -= mItemHeight;
                }
                while (mMoveOffset < -mItemHeight / 2 && canMove(1)) {
                    mSelectedIndex = indexAt(1);
                    mMoveOffset += mItemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMoveOffset = 0;
                invalidate();
                if (mSelectListener != null) {
                    mSelectListener.onSelect(mData.get(mSelectedIndex));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean canMove(int step) {
        if (mLoop) {
            return true;
        }
        int index = mSelectedIndex + step;
        return index >= 0 && index < mData.size();
    }
}
