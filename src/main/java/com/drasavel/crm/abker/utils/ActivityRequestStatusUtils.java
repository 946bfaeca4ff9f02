package com.drasavel.crm.abker.utils;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.widght.dialog.CommonLoadingDialog;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows a loading dialog over a screen while its request runs: start shows it, every other status
 * (finish, onNext, errorCode, errorRepeat) closes it. One dialog at most per activity.
 */
public class ActivityRequestStatusUtils {

    private static final Map<Context, CommonLoadingDialog> DIALOGS = new WeakHashMap<>();

    /**
     * The dialog can be closed with the back key.
     */
    public static void handleRequestStatus(Context context, RequestStatus requestStatus) {
        handle(context, requestStatus, null, true);
    }

    /**
     * The dialog stays until the request ends, for uploads that must not be left half done.
     */
    public static void handleRequestStatusUnCancelable(Context context, RequestStatus requestStatus) {
        handle(context, requestStatus, null, false);
    }

    /**
     * Uncancelable, with a sending message.
     */
    public static void handleRequestStatusSendEmail(Context context, RequestStatus requestStatus) {
        handle(context, requestStatus, "邮件发送中...", false);
    }

    private static void handle(Context context, RequestStatus requestStatus, String loadingText, boolean cancelable) {
        if (!(context instanceof FragmentActivity) || requestStatus == null) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        if (requestStatus == RequestStatus.start) {
            show(activity, loadingText, cancelable);
        } else {
            dismiss(activity);
        }
    }

    private static void show(FragmentActivity activity, String loadingText, boolean cancelable) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        CommonLoadingDialog current = DIALOGS.get(activity);
        if (current != null && current.isAdded()) {
            return;
        }
        CommonLoadingDialog dialog = new CommonLoadingDialog.Builder()
                .setLoadingTx(loadingText)
                .setCancelable(cancelable)
                .create();
        DIALOGS.put(activity, dialog);
        DialogFactory.getInstance().showDialogFragment(activity, dialog);
    }

    private static void dismiss(FragmentActivity activity) {
        CommonLoadingDialog dialog = DIALOGS.remove(activity);
        if (dialog != null) {
            DialogFactory.getInstance().dismissDialogFragment(dialog);
        }
    }
}
