package com.drasavel.crm.abker.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * View helpers.
 */
public class ViewUtils {

    /**
     * Clicks closer together than this count as one.
     */
    private static final long FAST_CLICK_INTERVAL_MS = 500;

    private static long lastClickTime;

    /**
     * True when called again within FAST_CLICK_INTERVAL_MS of the last accepted click; such a
     * click is not recorded, so the window runs from the last accepted one.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < FAST_CLICK_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Puts the drawable next to the text, replacing the other compound drawables.
     *
     * @param direction 0 left, 1 top, 2 right, 3 bottom
     * @param paddingDp gap between drawable and text, in dp
     */
    public static void setViewDrawImg(Context context, TextView view, int drawableRes, int direction, int paddingDp) {
        if (context == null || view == null) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        view.setCompoundDrawables(direction == 0 ? drawable : null, direction == 1 ? drawable : null,
                direction == 2 ? drawable : null, direction == 3 ? drawable : null);
        view.setCompoundDrawablePadding((int) (paddingDp * context.getResources().getDisplayMetrics().density + 0.5f));
    }

    /**
     * Keeps the field focusable with a visible cursor but stops it from opening the soft
     * keyboard, for fields filled from an in-app keypad.
     */
    public static void setEditTextHideInput(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setShowSoftInputOnFocus(false);
        editText.setCursorVisible(true);
    }
}
