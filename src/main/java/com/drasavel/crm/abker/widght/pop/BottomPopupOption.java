/*
 * Builds and shows a bottom-anchored menu of text options over an Activity and dims the Activity
 * while it is open. The caller configures it through setters (option labels, colors, cancel text,
 * typeId and listeners), then calls showPopupWindow. That method inflates the base layout, has
 * addView build the title, the cancel button, the outside area and one row per option, and shows a
 * new PopupWindow at the bottom of the decor view. Every way of closing it ends in the
 * OnDismissListener, which restores the window alpha and calls DismissListener. typeId is passed
 * back through the item and cancel callbacks, so one listener can tell several menus apart.
 */
package com.drasavel.crm.abker.widght.pop;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drasavel.crm.abker.R;

public class BottomPopupOption {
    private Context mContext;
    private String mTitle;
    private String[] options;
    private PopupWindow mPopupWindow;
    private onPopupWindowItemClickListener itemClickListener;
    private DismissListener dismissListener;
    /**
     * Applied only when its length equals the number of options; otherwise every row keeps the
     * layout's text color.
     */
    private int[] Colors;
    private String cancelStr;
    private BtnGoneListener btnGoneListener;

    /**
     * Not read by the menu itself; it is only handed back to the item click and cancel listeners.
     */
    public int typeId = 0;

    public BottomPopupOption(Context context) {
        this.mContext = context;
    }

    public BottomPopupOption(Context context, String title) {
        this.mContext = context;
        this.mTitle = title;
    }

    public void setItemClickListener(onPopupWindowItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setCancelText(String str) {
        this.cancelStr = str;
    }

    /**
     * Rows are built only inside showPopupWindow, so labels set after showing take effect on the
     * next show.
     */
    public void setItemText(String... strings) {
        this.options = strings;
    }

    public void setColors(int... colors) {
        this.Colors = colors;
    }

    /**
     * Fills a freshly inflated layout, so rows are never duplicated between shows.
     */
    private void addView(View popView) {
        LinearLayout addView = (LinearLayout) popView.findViewById(R.id.layout_popup_add);
        TextView topText = (TextView) popView.findViewById(R.id.tv_popup_title);
        LinearLayout outsideLayout = (LinearLayout) popView.findViewById(R.id.lin_400);
        TextView btnCancel = (TextView) popView.findViewById(R.id.btn_cancel);
        if (!TextUtils.isEmpty(cancelStr)) {
            btnCancel.setText(cancelStr);
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports typeId to btnGoneListener and then dismisses; the item click
                // listener is not called.
                if (btnGoneListener != null) {
                    btnGoneListener.btnGone(typeId);
                }
                dismiss();
            }
        });
        // A tap on this area only dismisses; the DismissListener still runs through the
        // OnDismissListener.
        outsideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The constructor title goes into tv_popup_title, separate from the title passed to
        // showPopupWindow, and a null title hides that view.
        if (mTitle != null) {
            topText.setText(mTitle);
        } else {
            topText.setVisibility(View.GONE);
        }
        if (options != null && options.length > 0) {
            for (int i = 0; i < options.length; i++) {
                // Copies the loop index so the anonymous listener can capture it; for example, the
                // third row reports index 2.
                int finalI = i;
                View layoutPop = LayoutInflater.from(mContext).inflate(R.layout.item_pop_bottom_layout, null);
                TextView btnText = (TextView) layoutPop.findViewById(R.id.btn_popup_option);
                btnText.setText(options[i]);
                // With three options and two colors the lengths differ, so no color is applied at
                // all.
                if (Colors != null && Colors.length == options.length) {
                    btnText.setTextColor(Colors[i]);
                }
                btnText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(finalI, typeId);
                        }
                        dismiss();
                    }
                });
                addView.addView(layoutPop);
            }
        }
    }

    /**
     * Each call inflates a new view and creates a new PopupWindow, replacing the one in
     * mPopupWindow; a null or empty title shows "请选择操作".
     */
    public void showPopupWindow(String title) {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_base_layout, null);
        TextView titleTx = (TextView) popView.findViewById(R.id.pop_title_tv);
        if (TextUtils.isEmpty(title)) {
            titleTx.setText("请选择操作");
        } else {
            titleTx.setText(title);
        }
        addView(popView);
        mPopupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setAnimationStyle(R.style.pop_anim_style);
        // A non-null background is what lets the outside-touchable setting and the back key close
        // the popup on older platform versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Runs for every way the popup closes, including outside taps and the back key, so the
        // dimming is always undone here.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpa(false);
                if (dismissListener != null) {
                    dismissListener.updateView();
                }
            }
        });
        // The context is cast to Activity, so building this menu from a non-Activity context
        // throws ClassCastException.
        show(((Activity) mContext).getWindow().getDecorView());
    }

    private void show(View rootView) {
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
        // Dimming starts even when the popup was already showing and nothing new was shown.
        setWindowAlpa(true);
    }

    /**
     * Does nothing when the popup was never created or is already closed, so calling it twice is
     * harmless.
     */
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * window背景
     */
    public void setWindowAlpa(final boolean open) {
        // ValueAnimator is not available before Honeycomb, so on older versions the window is
        // neither dimmed nor restored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
            return;
        Activity a = (Activity) mContext;
        final Window window = a.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        // Each frame writes a new alpha into the same LayoutParams and applies it again: it goes
        // from 1.0 to 0.5 over 300 ms on open and back to 1.0 on close, fading the whole Activity
        // window.
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator animator = null;
        if (open) {
            animator = ValueAnimator.ofFloat(1.0f, 0.5f);
        } else {
            animator = ValueAnimator.ofFloat(0.5f, 1.0f);
        }
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                lp.alpha = f;
                window.setAttributes(lp);
            }
        });
        animator.start();
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * index is the position of the tapped label in the array given to setItemText.
     */
    public interface onPopupWindowItemClickListener {
        void onItemClick(int index, int typeId);
    }

    public interface DismissListener {
        void updateView();
    }

    public void setbtnGoneListener(BtnGoneListener btnGoneListener) {
        this.btnGoneListener = btnGoneListener;
    }

    public interface BtnGoneListener {
        void btnGone(int typeId);
    }

    /**
     * Returns false before the first showPopupWindow call, since no PopupWindow exists yet.
     */
    public boolean isSHow() {
        if (mPopupWindow != null) {
            return mPopupWindow.isShowing();
        } else {
            return false;
        }
    }
}
