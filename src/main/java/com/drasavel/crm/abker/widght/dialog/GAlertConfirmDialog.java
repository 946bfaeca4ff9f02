/*
 * Builds and shows centered confirm dialogs from the common_confirm_layout view through four
 * showDialog variants that differ in title, return value, cancel callback and style. Each variant
 * creates a non-cancelable AlertDialog, shows it, puts the inflated view into its window, sizes
 * the window to 80% of the screen width, and fills in the message and button texts. It then wires
 * three click targets. OK dismisses and then runs the confirm callback, while cancel and del_lin
 * only dismiss, except that in the third variant cancel also runs a cancel callback.
 */
package com.drasavel.crm.abker.widght.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.ScreenUtils;

public class GAlertConfirmDialog {
    /**
     * This variant also fills the tip_view title. context must be an Activity, since it is cast to
     * check isFinishing. A null context or a finishing Activity gets no dialog.
     */
    public static void showDialog(Context context, String rightTitle,String msg,String sureStr,boolean  isshow, final GAlertConfirmDialog.AlertOnTrueClickListener onTrueClickListener) {
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.common_confirm_layout, null);

        final Dialog dialog = new AlertDialog.Builder(context, R.style.common_alert).create();
        dialog.setCancelable(false);
        // show() comes before setContentView because AlertDialog installs its own layout when it
        // is first shown, and that layout would replace a view put into the window earlier.
        dialog.show();
        dialog.getWindow().setContentView(view);

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // The width is 80% of the screen width truncated to an int, so a 1080 px screen gives 864
        // px. The height wraps the content.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(layoutParams);

        TextView tipView = view.findViewById(R.id.tip_view);
        TextView msgTv = view.findViewById(R.id.msg_tv);
        msgTv.setText(msg);
        TextView okTv = view.findViewById(R.id.ok_tv);
        // A null or empty sureStr falls back to the default confirm label.
        if(TextUtils.isEmpty(sureStr)){
            okTv.setText("确定");
        }else {
            okTv.setText(sureStr);
        }
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        LinearLayout delLin = view.findViewById(R.id.del_lin);
        View lin = view.findViewById(R.id.line_view);
        // isshow shows or hides the cancel button together with its divider line. When they are
        // hidden, only OK and del_lin can close the dialog.
        if(isshow){
            cancelTv.setVisibility(View.VISIBLE);
            lin.setVisibility(View.VISIBLE);
        }else {
            cancelTv.setVisibility(View.GONE);
            lin.setVisibility(View.GONE);
        }


        tipView.setText(rightTitle);

        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first and the callback runs afterwards. With a null
                // listener the button just closes the dialog.
                dialog.dismiss();
                if (onTrueClickListener != null) {
                    onTrueClickListener.onClickListener();
                }
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // del_lin closes the dialog without any callback. Every variant does this, including the
        // one that takes a cancel listener.
        delLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }
    /**
     * Same as the first variant but without a title. It returns the Dialog already showing, or
     * null when context is null or its Activity is finishing.
     */
    public static Dialog showDialog(Context context, String msg,String sureStr,boolean  isshow, final GAlertConfirmDialog.AlertOnTrueClickListener onTrueClickListener) {
        if (context == null || ((Activity) context).isFinishing()) {
            return null;
        }
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.common_confirm_layout, null);

        final Dialog dialog = new AlertDialog.Builder(context, R.style.common_alert).create();
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(view);

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(layoutParams);

        TextView msgTv = view.findViewById(R.id.msg_tv);
        msgTv.setText(msg);
        TextView okTv = view.findViewById(R.id.ok_tv);
        if(TextUtils.isEmpty(sureStr)){
            okTv.setText("确定");
        }else {
            okTv.setText(sureStr);
        }
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        LinearLayout delLin = view.findViewById(R.id.del_lin);
        View lin = view.findViewById(R.id.line_view);
        if(isshow){
            cancelTv.setVisibility(View.VISIBLE);
            lin.setVisibility(View.VISIBLE);
        }else {
            cancelTv.setVisibility(View.GONE);
            lin.setVisibility(View.GONE);
        }




        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onTrueClickListener != null) {
                    onTrueClickListener.onClickListener();
                }
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        delLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;

    }
    /**
     * This variant adds a cancel callback that runs after dismiss when the cancel button is
     * tapped. When isshow is false that button is hidden, so the callback cannot fire.
     */
    public static void showDialog(Context context, String msg,String sureStr,boolean  isshow, final GAlertConfirmDialog.AlertOnTrueClickListener onTrueClickListener,final GAlertConfirmDialog.AlertOnCancelClickListener alertOnCancelClickListener) {
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.common_confirm_layout, null);

        final Dialog dialog = new AlertDialog.Builder(context, R.style.common_alert).create();
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(view);

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(layoutParams);

        TextView msgTv = view.findViewById(R.id.msg_tv);
        msgTv.setText(msg);
        TextView okTv = view.findViewById(R.id.ok_tv);
        if(TextUtils.isEmpty(sureStr)){
            okTv.setText("确定");
        }else {
            okTv.setText(sureStr);
        }
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        LinearLayout delLin = view.findViewById(R.id.del_lin);
        View lin = view.findViewById(R.id.line_view);
        if(isshow){
            cancelTv.setVisibility(View.VISIBLE);
            lin.setVisibility(View.VISIBLE);
        }else {
            cancelTv.setVisibility(View.GONE);
            lin.setVisibility(View.GONE);
        }




        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onTrueClickListener != null) {
                    onTrueClickListener.onClickListener();
                }
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(alertOnCancelClickListener!=null){
                    alertOnCancelClickListener.onCancelClickListener();
                }
            }
        });
        delLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    /**
     * The simplest variant uses the fixed default confirm label, always shows the cancel button,
     * and uses the dialog_tran style instead of common_alert. context must be non-null and able to
     * show a window, because there is no early return here.
     */
    public static void showDialog(Context context, String msg, final GAlertConfirmDialog.AlertOnTrueClickListener onTrueClickListener) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.common_confirm_layout, null);

        final Dialog dialog = new AlertDialog.Builder(context, R.style.dialog_tran).create();
        dialog.show();
        // Here setCancelable comes after show, but back still cannot close the dialog, since
        // Dialog checks the flag when back is pressed.
        dialog.setCancelable(false);
        dialog.getWindow().setContentView(view);

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(layoutParams);
        TextView msgTv = view.findViewById(R.id.msg_tv);
        msgTv.setText(msg);
        TextView okTv = view.findViewById(R.id.ok_tv);
        okTv.setText("确定");
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        LinearLayout delLin = view.findViewById(R.id.del_lin);
        View lin = view.findViewById(R.id.line_view);
            cancelTv.setVisibility(View.VISIBLE);
            lin.setVisibility(View.VISIBLE);

        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onTrueClickListener != null) {
                    onTrueClickListener.onClickListener();
                }
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        delLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    /**
     * Runs after the OK button has dismissed the dialog.
     */
    public interface AlertOnTrueClickListener {
        void onClickListener();
    }
    /**
     * Only the third variant uses this, for its cancel button.
     */
    public interface AlertOnCancelClickListener {
        void onCancelClickListener();
    }
}
