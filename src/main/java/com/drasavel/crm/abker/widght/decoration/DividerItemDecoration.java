/*
 * Draws a solid horizontal divider between items of a RecyclerView. getItemOffsets reserves
 * dividerHeight pixels below each item and horizontalMargin on both sides. onDraw paints a
 * rectangle into that reserved strip beneath every attached child except the last one. The
 * constructors differ only in which of colour, height and margin they take. Height is given in dp
 * and converted, with non-positive values replaced by 0.5dp; margin defaults to 0 and colour to
 * R.color.translucent.
 */
package com.drasavel.crm.abker.widght.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.UiUtils;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Pixels, already converted from dp by the constructors.
     */
    private float dividerHeight;;
    private Paint mPaint;
    private int mTotalItems;
    /**
     * Pixels added to the left and right of each item; stays 0 for constructors without a margin.
     */
    private float horizontalMargin; // 水平间距

    /**
     * Example: horizontalMargin 16 and dividerHeight 0 give a 16dp inset on each side and a 0.5dp
     * line.
     */
    public DividerItemDecoration(Context context, int horizontalMargin, int dividerHeight, int lineColor) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(context.getResources().getColor(lineColor));
        this.dividerHeight = dividerHeight > 0 ? UiUtils.dip2px(dividerHeight) : UiUtils.dip2px(0.5f);
        this.horizontalMargin = UiUtils.dip2px(horizontalMargin); // 转换水平间距
    }

    /**
     * A call with two int arguments, such as a literal height and a colour id, resolves to the
     * (int, int) margin-and-height constructor instead; pass a float height such as 1f to reach
     * this one.
     */
    public DividerItemDecoration(Context context, float dividerHeight, int lineColor) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(context.getResources().getColor(lineColor));
        this.dividerHeight = dividerHeight > 0 ?
                UiUtils.dip2px(dividerHeight) : UiUtils.dip2px(0.5f);
    }

    /**
     * Likewise, a single int argument selects the margin constructor; only a float lands here.
     */
    public DividerItemDecoration(Context context, float dividerHeight) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(context.getResources().getColor(R.color.translucent));
        this.dividerHeight = dividerHeight > 0 ?
                UiUtils.dip2px(dividerHeight) : UiUtils.dip2px(0.5f);

    }

    public DividerItemDecoration(Context context, int horizontalMargin, int dividerHeight) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(context.getResources().getColor(R.color.translucent));
        this.dividerHeight = dividerHeight > 0 ? UiUtils.dip2px(dividerHeight) : UiUtils.dip2px(0.5f);
        this.horizontalMargin = UiUtils.dip2px(horizontalMargin);

    }

    /**
     * Keeps the default 0.5dp height, computed through TypedValue instead of UiUtils.
     */
    public DividerItemDecoration(Context context, int horizontalMargin) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(context.getResources().getColor(R.color.translucent));
        dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                0.5f, context.getResources().getDisplayMetrics());
        this.horizontalMargin = UiUtils.dip2px(horizontalMargin);
    }

    public DividerItemDecoration(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(context.getResources().getColor(R.color.translucent));
        dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                0.5f, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mTotalItems == 0) {
            mTotalItems = parent.getAdapter().getItemCount();
        }

        // This bottom offset is the strip onDraw paints, so the line does not overlap item
        // content.
        outRect.bottom = (int) dividerHeight;
        outRect.left = (int) horizontalMargin;
        outRect.right= (int) horizontalMargin;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // 获取子视图总数
        int childCount = parent.getChildCount();
        // 获取列表的 padding 值
        int paddingLeft = parent.getPaddingLeft();
        // Right bound of the rectangle in parent coordinates; the line spans the padded width and
        // does not use horizontalMargin.
        int paddingRight = parent.getWidth() - parent.getPaddingRight();
        // 循环绘制分割线，从第一个子视图到倒数第二个子视图
        for (int i = 0, l = childCount - 1; i < l; i++) {
            // 获取当前子视图
            View child = parent.getChildAt(i);
            // 计算分割线的上下位置
            float top = child.getBottom();
            // With 5 attached children the loop draws 4 lines, under children 0 to 3; 0 or 1
            // children draw nothing.
            float bottom = top + dividerHeight;
            // 绘制矩形分割线
            c.drawRect(paddingLeft, top, paddingRight, bottom, mPaint);
        }
    }


    private boolean isLastRow(int position, int totalItems) {
        return position + 1 >= totalItems;
    }
}
