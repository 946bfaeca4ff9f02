/*
 * Spaces grid-like RecyclerView items by setting offsets only, with nothing drawn. Every item gets
 * itemSpace below it, and every item except the first in each row of itemNum columns also gets
 * itemSpace on its left.
 */
package com.drasavel.crm.ABKE.adapter.widght;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
    private int itemSpace; //分割线高度
    private int itemNum; //列数

    public RecyclerItemDecoration(int itemSpace, int itemNum){
        this.itemSpace = itemSpace;
        this.itemNum = itemNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //只需要重写这个就行了，不用重写onDraw方法，所以只是分割线的高度
        outRect.bottom = itemSpace;
        //当前view的位置，我这里是想GridView一样分割
        int position = parent.getChildLayoutPosition(view);
        //为第"itemNum"个时，左边不再设置偏移
        if (position%itemNum == 0){
            outRect.left = 0;
        }else{
            //不是第"itemNum"个时，左边设置偏移
            outRect.left = itemSpace;
        }
    }


}
