/*
 * Converts raw account fields into display values (a status label, remaining storage and mailbox
 * counts, a membership flag and service-time text) and shows a password-change dialog. The methods
 * share no state, and the dialog hands a validated password to AlertOnTrueClickListener after it
 * has dismissed itself.
 */
package com.drasavel.crm.abker.utils.helper;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.ScreenUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

public class AccountHelper {


    /**
     * 获取账户状态
     *
     * @param state 冻结2，其他为正常
     */
    public String getAccountState(Integer state) {
        // Only code 2 gives the frozen label, so null and every other code, such as 3, read as
        // normal.
        if (state == null) {
            return "正常";
        }
        if (state.intValue() == 2) {
            return "冻结";
        }
        return "正常";
    }


    /**
     * 获取剩余空间
     */
    public double getRemainderSpace(double amount, double usedAmount) {
        // A non-positive quota yields 0 whatever the usage; otherwise BaseUtils.subtract works out
        // the remainder.
        if (amount <= 0) {
            return 0;
        }
        return BaseUtils.subtract(amount, usedAmount);
    }


    /**
     * 获取剩余邮箱数
     */
    public int getRemainderEmail(Integer emailNum, Integer usedEmailNum) {
        // A missing or non-positive used count leaves the full total. The difference has no lower
        // bound, so 5 total and 8 used returns -3.
        if (emailNum == null || emailNum <= 0) {
            return 0;
        }
        if (usedEmailNum == null || usedEmailNum <= 0) {
            return emailNum;
        }
        return emailNum - usedEmailNum;
    }

    /**
     * 是否开通会员
     *
     * @param isVipType 1开通
     */
    public boolean isMemberOpen(Integer isVipType) {
        if (isVipType == null) {
            return false;
        }
        if (isVipType.intValue() == 1) {
            return true;
        }

        return false;
    }

    /**
     * 获取服务时间展示
     */
    public String getServiceShow(Integer serverTimeType, String serverStartTime, String serverEndTime) {
        String serverTime = "永久";
        return serverTime;
    }

    /**
     * 修改密码输入框
     */
    public void showDialog(Context context, AlertOnTrueClickListener alertOnTrueClickListener) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.reset_pwd_dialog_layout, null);
        //对话框
        final Dialog dialog = new AlertDialog.Builder(context, R.style.inputDialog).create();
        // show() runs before setContentView on the window because showing an AlertDialog installs
        // its own layout, which would replace a view set earlier.
        dialog.show();
        dialog.setCancelable(false);
        dialog.getWindow().setContentView(linearLayout);

        final Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is 80% of the screen width, truncated to int, so a 1080 px screen gives 864 px.
        attributes.width = (int) ((double) ScreenUtils.getScreenWidth(context) * 0.8D);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attributes);

        LinearLayout llClick = linearLayout.findViewById(R.id.del_lin);
        llClick.setOnClickListener(v -> dialog.dismiss());
        EditText etPwd = linearLayout.findViewById(R.id.et_pwd);
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its content has no editable view, which
        // keeps the soft keyboard from showing. Clearing it here and again once the field gains
        // focus lets the keyboard open.
        etPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
        });

        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView tvOk = linearLayout.findViewById(R.id.ok_tv);
        tvOk.setText("确定");
        TextView tvCancel = linearLayout.findViewById(R.id.cancel_tv);
        View cancelTv = linearLayout.findViewById(R.id.line_view);
        tvCancel.setVisibility(View.VISIBLE);
        cancelTv.setVisibility(View.VISIBLE);

        // A failed check only shows a toast and keeps the dialog open: 5 characters are rejected,
        // while 6 and 20 pass. The dialog is dismissed before the listener, if one was given,
        // receives the text.
        tvOk.setOnClickListener(v -> {
            String pwd = etPwd.getText().toString();
            if (StringUtils.isEmpty(pwd)) {
                ToastUtils.showGlobalMessage("请输入新的密码");
                return;
            }
            if (pwd.length() < 6 || pwd.length() > 20) {
                ToastUtils.showGlobalMessage("密码长度为6-20位");
                return;
            }
            dialog.dismiss();
            if (alertOnTrueClickListener != null) {
                alertOnTrueClickListener.onClickListener(etPwd.getText().toString());
            }
        });

        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

    }


    public interface AlertOnTrueClickListener {

        void onClickListener(String s);
    }
}
