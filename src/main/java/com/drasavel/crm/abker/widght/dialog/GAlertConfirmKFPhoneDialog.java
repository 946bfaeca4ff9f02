/*
 * Builds and shows a centered confirmation dialog from confirm_kf_phone_layout that the back key
 * cannot close. It shows the given message and a confirm button whose label falls back to "确定".
 * The confirm button dismisses the dialog and then calls the optional listener; the cancel text
 * and the del_lin area only dismiss it.
 */
package com.drasavel.crm.abker.widght.dialog;

import android.content.Context;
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
import com.drasavel.crm.abker.utils.StringUtils;

public class GAlertConfirmKFPhoneDialog {

    /**
     * Called after the dialog is dismissed by the confirm button; cancelling never calls it.
     */
    public interface AlertOnTrueClickListener {
        void onClickListener();
    }

    public interface AlertOnCancelClickListener {
        void onCancelClickListener();
    }

    /**
     * listener may be null, in which case confirming just closes the dialog; each call inflates
     * its own layout and dialog.
     */
    public static void showDialog(Context context, String message, String sureStr, AlertOnTrueClickListener listener) {
        LinearLayout alertLin = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.confirm_kf_phone_layout, null);
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog_tran).create();
        // show() comes before the window content is replaced, so the AlertDialog's own layout,
        // installed on first show, does not overwrite alertLin.
        dialog.show();
        dialog.setCancelable(false);
        dialog.getWindow().setContentView(alertLin);
        WindowManager.LayoutParams params =
                dialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;//设置居中
        // 70% of the screen width, truncated by the int cast, e.g. 1080 px gives 756 px.
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.7);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);


        TextView title_tv = (TextView) alertLin.findViewById(R.id.msg_tv);
        title_tv.setText(message);

        TextView preset_tv = (TextView) alertLin.findViewById(R.id.ok_tv);
        if (!StringUtils.isEmpty(sureStr)) {
            preset_tv.setText(sureStr);
        } else {
            preset_tv.setText("确定");
        }

        TextView alert_cancel_tv = (TextView) alertLin.findViewById(R.id.cancel_tv);
        View lineView = alertLin.findViewById(R.id.line_view);

        // The cancel button and its divider are forced visible whatever the layout's default.
        alert_cancel_tv.setVisibility(View.VISIBLE);
        lineView.setVisibility(View.VISIBLE);

        preset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClickListener();
                }
            }
        });

        alert_cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // A third way to close the dialog, again without notifying the listener.
        LinearLayout del_lin = (LinearLayout) alertLin.findViewById(R.id.del_lin);
        del_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

}
