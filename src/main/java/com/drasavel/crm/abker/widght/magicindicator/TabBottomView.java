package com.drasavel.crm.abker.widght.magicindicator;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 底部导航的Tab：上方图标、下方文字，选中和未选中时切换颜色和图标
 */
public class TabBottomView extends LinearLayout implements IPagerTitleView {
    private final ImageView iconView;
    private final TextView textView;

    private int normalColor;
    private int normalIcon;
    private int selectedColor;
    private int selectedIcon;

    public TabBottomView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int iconSize = dp2px(22);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(iconSize, iconSize));
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textView.setGravity(Gravity.CENTER);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp2px(2);
        addView(textView, textParams);
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setTabText(String text) {
        textView.setText(text);
    }

    /**
     * 未选中时的文字颜色和图标，设置后先按未选中显示
     */
    public void setNormalColor(int color, int iconRes) {
        this.normalColor = color;
        this.normalIcon = iconRes;
        textView.setTextColor(color);
        iconView.setImageResource(iconRes);
    }

    /**
     * 选中时的文字颜色和图标
     */
    public void setSelectedColor(int color, int iconRes) {
        this.selectedColor = color;
        this.selectedIcon = iconRes;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        textView.setTextColor(selectedColor);
        iconView.setImageResource(selectedIcon);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        textView.setTextColor(normalColor);
        iconView.setImageResource(normalIcon);
    }
}
