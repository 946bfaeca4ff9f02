// Stand-in for ZLoading (com.zyao89.view.zloading): only the members this app calls.
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A loading dialog: a spinner in the loading colour above a hint text. One Dialog is made on
 * the first show() and reused; each show() applies the current settings.
 */
public class ZLoadingDialog {

    private final Context context;
    private final int themeResId;
    private Dialog dialog;
    private ProgressBar spinner;
    private TextView hint;
    private boolean cancelable = true;
    private Integer loadingColor;
    private Integer backgroundColor;
    private String hintText;

    /** A theme id of 0 or less means the default dialog theme. */
    public ZLoadingDialog(Context context, int themeResId) {
        this.context = context;
        this.themeResId = Math.max(0, themeResId);
    }

    /** Every type is shown as the same plain spinner. */
    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        loadingColor = color;
        return this;
    }

    public ZLoadingDialog setDialogBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        hintText = text;
        return this;
    }

    public ZLoadingDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return this;
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context, themeResId);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            content.setPadding(padding, padding, padding, padding);
            spinner = new ProgressBar(context);
            spinner.setIndeterminate(true);
            hint = new TextView(context);
            hint.setGravity(Gravity.CENTER);
            content.addView(spinner);
            content.addView(hint);
            dialog.setContentView(content);
        }
        if (loadingColor != null) {
            spinner.setIndeterminateTintList(ColorStateList.valueOf(loadingColor));
            hint.setTextColor(loadingColor);
        }
        if (backgroundColor != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
        }
        hint.setText(hintText);
        dialog.setCancelable(cancelable);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
