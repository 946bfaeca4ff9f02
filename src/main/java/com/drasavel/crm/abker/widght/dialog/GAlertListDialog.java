/*
 * Shows list-picker dialogs backed by DialogListAdapter, in single-choice and multi-choice forms,
 * optionally pre-selected. Each method bails out with a toast on an empty option list, then
 * inflates common_list_dialog_layout into a centered AlertDialog 80% of the screen wide that the
 * back key cannot close. It wires the list and title and hooks the OK and Cancel texts.
 * Single-choice results come from the adapter as one index, with -1 meaning no selection;
 * multi-choice results come as a list of indices. Each dialog owns its adapter, which holds the
 * selection.
 */
package com.drasavel.crm.abker.widght.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.ScreenUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;
import com.drasavel.crm.abker.widght.dialog.adapter.DialogListAdapter;

import java.util.List;

public class GAlertListDialog {

    /**
     * context must be an Activity, since it is cast to hide the soft keyboard first. A selPosition
     * below zero keeps the adapter's initial selection. OK calls the listener before dismissing;
     * Cancel dismisses without calling onClickCancelListener.
     */
    public static void showSingleWithSelPositionDialog(Context context, String title, List<String> spaceTypes, int selPosition, AlertOnTrueClickListener listener) {
        KeyBoardUtils.hideSoftInput((Activity) context);
        // With no options a toast is shown and no dialog is created, so no callback fires.
        if (StringUtils.isEmpty(spaceTypes)) {
            ToastUtils.showGlobalMessage("暂无数据");
            return;
        }

        LinearLayout alertLin = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.common_list_dialog_layout, null);
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.common_alert).create();
        // The back key and outside taps cannot close it; only the OK and Cancel handlers dismiss
        // it.
        dialog.setCancelable(false);
        // show() precedes setContentView so the default AlertDialog layout, installed on first
        // show, does not replace alertLin.
        dialog.show();
        dialog.getWindow().setContentView(alertLin);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;//设置居中
        // Example: a 1080 px wide screen gives 864 px after truncation.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);


        TextView title_tv = (TextView) alertLin.findViewById(R.id.dialog_title_tv);
        RecyclerView listView = (RecyclerView) alertLin.findViewById(R.id.dialog_list_view);
        listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listView.setHasFixedSize(true);
        // Index 0 puts this divider ahead of any other decorations on the list.
        listView.addItemDecoration(new DividerItemDecoration(context), 0);
        DialogListAdapter adapter = new DialogListAdapter(context, spaceTypes);
        if (selPosition >= 0) {
            adapter.setSelPosition(selPosition);
        }
        listView.setAdapter(adapter);
        // A title that StringUtils reports empty falls back to "请选择".
        title_tv.setText(StringUtils.isEmpty(title) ? "请选择" : title);

        TextView ok_tv = (TextView) alertLin.findViewById(R.id.ok_tv);
        TextView cancel_tv = (TextView) alertLin.findViewById(R.id.cancel_tv);

        ok_tv.setOnClickListener(v -> {
            if (listener != null) {
                // -1 is the adapter's no-selection value; returning here leaves the dialog open so
                // the user can still pick.
                if (adapter.getSelPosition() == -1) {
                    ToastUtils.showGlobalMessage("请选择选项");
                    return;
                }
                listener.onClickListener(adapter.getSelPosition());
                dialog.dismiss();
            }
        });

        cancel_tv.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Like showSingleWithSelPositionDialog but without pre-selection or keyboard hiding. The
     * dialog is dismissed before onClickListener runs, and Cancel calls onClickCancelListener
     * before dismissing.
     */
    public static void showSingleDialog(Context context, String title, List<String> spaceTypes, AlertOnTrueClickListener listener) {
        if (StringUtils.isEmpty(spaceTypes)) {
            ToastUtils.showGlobalMessage("暂无数据");
            return;
        }
        LinearLayout alertLin = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.common_list_dialog_layout, null);
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.common_alert).create();
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(alertLin);
        WindowManager.LayoutParams params =
                dialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;//设置居中
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);


        TextView title_tv = (TextView) alertLin.findViewById(R.id.dialog_title_tv);
        RecyclerView listView = (RecyclerView) alertLin.findViewById(R.id.dialog_list_view);
        listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listView.setHasFixedSize(true);
        listView.addItemDecoration(new DividerItemDecoration(context), 0);
        DialogListAdapter adapter = new DialogListAdapter(context, spaceTypes);
        listView.setAdapter(adapter);
        title_tv.setText(StringUtils.isEmpty(title) ? "请选择" : title);

        TextView ok_tv = (TextView) alertLin.findViewById(R.id.ok_tv);
        TextView cancel_tv = (TextView) alertLin.findViewById(R.id.cancel_tv);

        ok_tv.setOnClickListener(v -> {
            if (listener != null) {
                if (adapter.getSelPosition() == -1) {
                    ToastUtils.showGlobalMessage("请选择选项");
                    return;
                }
                dialog.dismiss();
                listener.onClickListener(adapter.getSelPosition());
            }
        });

        cancel_tv.setOnClickListener(v -> {
            // AlertOnTrueClickImpl lets callers handle only one of the two callbacks.
            if (null != listener) {
                listener.onClickCancelListener();
            }
            dialog.dismiss();
        });
    }

    /**
     * Multi-choice variant: OK passes getMuiSelPosition() on with no no-selection check, and
     * Cancel only dismisses.
     */
    public static void showMuiDialog(Context context, String title, List<String> spaceTypes, AlertOnTrueMuiClickListener listener) {
        if (StringUtils.isEmpty(spaceTypes)) {
            ToastUtils.showGlobalMessage("暂无数据");
            return;
        }

        LinearLayout alertLin = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.common_list_dialog_layout, null);
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.common_alert).create();
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(alertLin);
        WindowManager.LayoutParams params =
                dialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;//设置居中
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);


        TextView title_tv = (TextView) alertLin.findViewById(R.id.dialog_title_tv);
        RecyclerView listView = (RecyclerView) alertLin.findViewById(R.id.dialog_list_view);
        listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listView.setHasFixedSize(true);
        listView.addItemDecoration(new DividerItemDecoration(context), 0);
        // Both multi-choice methods use this three-argument form, and read selections back through
        // getMuiSelPosition rather than getSelPosition.
        DialogListAdapter adapter = new DialogListAdapter(context, spaceTypes, false);
        listView.setAdapter(adapter);
        title_tv.setText(StringUtils.isEmpty(title) ? "请选择" : title);

        TextView ok_tv = (TextView) alertLin.findViewById(R.id.ok_tv);
        TextView cancel_tv = (TextView) alertLin.findViewById(R.id.cancel_tv);

        ok_tv.setOnClickListener(v -> {
            if (listener != null) {
                dialog.dismiss();
                listener.onClickListener(adapter.getMuiSelPosition());
            }
        });

        cancel_tv.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * 带默认选择
     */
    public static void showMuiDialogWithDefaultSelection(Context context, String title, List<String> spaceTypes, List<Integer> selPositionList, AlertOnTrueMuiClickListener listener) {
        if (StringUtils.isEmpty(spaceTypes)) {
            ToastUtils.showGlobalMessage("暂无数据");
            return;
        }

        LinearLayout alertLin = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.common_list_dialog_layout, null);
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.common_alert).create();
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(alertLin);
        WindowManager.LayoutParams params =
                dialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;//设置居中
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);


        TextView title_tv = (TextView) alertLin.findViewById(R.id.dialog_title_tv);
        RecyclerView listView = (RecyclerView) alertLin.findViewById(R.id.dialog_list_view);
        listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listView.setHasFixedSize(true);
        listView.addItemDecoration(new DividerItemDecoration(context), 0);
        DialogListAdapter adapter = new DialogListAdapter(context, spaceTypes, false);
        // The preset indices reach the adapter before it is attached, so the first bind already
        // shows them selected.
        adapter.setSelPositions(selPositionList);
        listView.setAdapter(adapter);
        title_tv.setText(StringUtils.isEmpty(title) ? "请选择" : title);

        TextView ok_tv = (TextView) alertLin.findViewById(R.id.ok_tv);
        TextView cancel_tv = (TextView) alertLin.findViewById(R.id.cancel_tv);

        ok_tv.setOnClickListener(v -> {
            if (listener != null) {
                dialog.dismiss();
                listener.onClickListener(adapter.getMuiSelPosition());
            }
        });

        cancel_tv.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * onClickListener gets the chosen row index, which is never -1 when called.
     * onClickCancelListener is called only by showSingleDialog's Cancel.
     */
    public interface AlertOnTrueClickListener {
        void onClickCancelListener();

        void onClickListener(int selPosition);
    }

    /**
     * Receives the row indices reported by the adapter's getMuiSelPosition().
     */
    public interface AlertOnTrueMuiClickListener {
        void onClickListener(List<Integer> positions);
    }

    /**
     * Empty implementations of both callbacks, so callers override just the one they need.
     */
    public static class AlertOnTrueClickImpl implements AlertOnTrueClickListener {

        @Override
        public void onClickCancelListener() {
        }

        @Override
        public void onClickListener(int selPosition) {
        }
    }
}
