/*
 * Shows dialogs through a lazily created shared instance. The customer-service dialog displays the
 * formatted company number. When call is true, that number is also a clickable tag, and a click on
 * it runs the permission check before dialing the unformatted number. Requests to show a dialog
 * from an Activity or a Fragment all pass to the FragmentManager overload, which rejects bad input
 * and uses the dialog's TAG as the fragment tag.
 */
package com.drasavel.crm.abker.utils;

import android.Manifest;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.drasavel.crm.abker.base.BaseDialogFragment;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;

public class DialogFactory {
    /**
     * volatile makes the fully constructed instance visible to other threads under the
     * double-checked locking in getInstance.
     */
    private static volatile DialogFactory mInstance;

    public static DialogFactory getInstance() {
        if (mInstance == null) {
            synchronized (DialogFactory.class) {
                // Checked again inside the lock so that two threads passing the first check
                // together still create only one instance.
                if (mInstance == null) {
                    mInstance = new DialogFactory();
                }
            }
        }
        return mInstance;
    }

    /**
     * 弹窗拨打平台客服电话
     */
    public void showCallServicePhoneDialog(final FragmentActivity activity, String content, boolean call) {
        // Skips showing a dialog on a missing or finishing activity.
        if(activity == null || activity.isFinishing())
            return;
        CommonTextDialog promptDialog = new CommonTextDialog.Builder()
                .setContent(content + "\n\n客服电话：" + com.drasavel.crm.abker.utils.Constant.COMPANY_PHONE_SHOW)
                .setTitle("温馨提示")
                .setContentGravity(Gravity.LEFT)
                .setRightStr("我知道了")
                .setClickTags(call?com.drasavel.crm.abker.utils.Constant.COMPANY_PHONE_SHOW:"")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickContentTag(String tagStr) {
                        // Only the formatted number tag starts a call. When call is false the tag
                        // is empty, so no click leads here.
                        if(tagStr.equals(com.drasavel.crm.abker.utils.Constant.COMPANY_PHONE_SHOW)){
                            callServicePhoneWithPermission(activity);
                        }
                    }
                })
                .create();
        showDialogFragment(activity, promptDialog);
    }

    /**
     * 检查权限拨打平台电话
     * */
    public void callServicePhoneWithPermission(FragmentActivity activity) {
        // If the permission is already granted, the number is dialed at once. Otherwise the
        // rationale is shown and the call waits for the permission result.
        if(PermissionUtils.hasPermissions(activity, Manifest.permission.CALL_PHONE)){
            BaseUtils.callPhone(activity, com.drasavel.crm.abker.utils.Constant.COMPANY_PHONE);
        }else {
            PermissionUtils.requestPermission("拨打电话说明","需要拨打电话权限用于联系客服",activity,new PermissionUtils.PermissionListener() {
                @Override
                public void onSuccess() {
                    BaseUtils.callPhone(activity,com.drasavel.crm.abker.utils.Constant.COMPANY_PHONE);
                }
                @Override
                public void onFailed() {
                }
            },Manifest.permission.CALL_PHONE);
        }
    }


    /*********************************DialogFragmentStart***************************************/
    /**
     * 展示Fragment对话框
     * @param activity  展示当前对话框的Activity
     */
    public void showDialogFragment(FragmentActivity activity, BaseDialogFragment baseDialogFragment) {
        if(activity == null)
            return;
        // Uses the activity's support FragmentManager.
        showDialogFragment(activity.getSupportFragmentManager(), baseDialogFragment);
    }

    /**
     * 展示Fragment对话框
     * @param fragment  展示当前对话框的Fragment
     */
    public void showDialogFragment(Fragment fragment, BaseDialogFragment baseDialogFragment) {
        if(fragment == null)
            return;
        // Uses the child FragmentManager, so the dialog is nested under that fragment rather than
        // its activity.
        showDialogFragment(fragment.getChildFragmentManager(), baseDialogFragment);
    }

    /**
     * 展示Fragment对话框（直接传递FragmentManager，在Dialog中实现类似于子Fragment进行嵌套）
     * @param fragmentManager  展示当前弹窗的FragmentManager
     */
    public void showDialogFragment(FragmentManager fragmentManager, BaseDialogFragment baseDialogFragment) {
        // An empty TAG is rejected because it is passed as the fragment tag in show.
        if(fragmentManager == null || baseDialogFragment == null || TextUtils.isEmpty(baseDialogFragment.TAG))
            return;
        // Any exception from show is caught and dropped, so a failed show leaves the caller
        // running with no dialog.
        try {
            baseDialogFragment.show(fragmentManager, baseDialogFragment.TAG);
        } catch (Exception e) {
        }
    }

    /**
     * 关闭DialogFragment
     *
     * @param baseDialogFragment 需要关闭的对话框对象
     */
    public void dismissDialogFragment( BaseDialogFragment baseDialogFragment) {
        try {
            // dismissAllowingStateLoss still dismisses after the host has saved its state. A null
            // argument raises an exception that is caught and printed here.
            baseDialogFragment.dismissAllowingStateLoss();
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    /*********************************DialogFragmentEnd***************************************/
}
