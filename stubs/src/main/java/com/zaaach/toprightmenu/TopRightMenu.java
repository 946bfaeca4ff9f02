// Stand-in for TopRightMenu (com.zaaach.toprightmenu): only the members this app calls.
package com.zaaach.toprightmenu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down list of icon + text rows in a PopupWindow. Tapping a row closes the menu and then
 * reports the row's position.
 */
public class TopRightMenu {

    private final Activity activity;
    private final List<MenuItem> items = new ArrayList<>();
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean showIcon = true;
    private boolean dimBackground = true;
    private boolean needAnimationStyle = true;
    private int animationStyle;
    private OnMenuItemClickListener listener;
    private PopupWindow popupWindow;

    public TopRightMenu(Activity activity) {
        this.activity = activity;
    }

    public TopRightMenu setWidth(int width) {
        this.width = width;
        return this;
    }

    public TopRightMenu setHeight(int height) {
        this.height = height;
        return this;
    }

    public TopRightMenu showIcon(boolean showIcon) {
        this.showIcon = showIcon;
        return this;
    }

    public TopRightMenu dimBackground(boolean dimBackground) {
        this.dimBackground = dimBackground;
        return this;
    }

    public TopRightMenu needAnimationStyle(boolean needAnimationStyle) {
        this.needAnimationStyle = needAnimationStyle;
        return this;
    }

    public TopRightMenu setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    public TopRightMenu addMenuList(List<MenuItem> menuItems) {
        items.addAll(menuItems);
        return this;
    }

    public TopRightMenu setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public TopRightMenu showAsDropDown(View anchor, int xOff, int yOff) {
        popupWindow = new PopupWindow(buildContent(), width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        if (!needAnimationStyle) {
            popupWindow.setAnimationStyle(0);
        } else if (animationStyle != 0) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        if (dimBackground) {
            setWindowAlpha(0.7f);
            popupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
        }
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private View buildContent() {
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.get(i);
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) (12 * density);
            row.setPadding(padding, padding, padding, padding);
            if (showIcon && item.icon != 0) {
                ImageView icon = new ImageView(activity);
                icon.setImageResource(item.icon);
                int size = (int) (20 * density);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.rightMargin = (int) (10 * density);
                row.addView(icon, lp);
            }
            TextView text = new TextView(activity);
            text.setText(item.text);
            text.setTextColor(Color.parseColor("#333333"));
            row.addView(text);
            final int position = i;
            row.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onMenuItemClick(position);
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(activity);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(4 * density);
        scroll.setBackground(background);
        scroll.addView(list);
        return scroll;
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position);
    }
}
