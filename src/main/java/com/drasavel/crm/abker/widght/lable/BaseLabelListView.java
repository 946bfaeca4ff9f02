package com.drasavel.crm.abker.widght.lable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * label 布局的基类：子类给出每个 label 的文字和颜色
 */
public abstract class BaseLabelListView<T> extends LinearLayout {

    public BaseLabelListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract String getLabelName(T model);

    public abstract String getTextColor(T model);

    public abstract String getBackgroundColor(T model);

    public abstract String getStrokeColor(T model);
}
