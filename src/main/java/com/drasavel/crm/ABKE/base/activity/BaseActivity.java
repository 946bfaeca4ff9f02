/*
 * Serves as the common parent Activity. It fixes the creation order: layout, then the subclass's
 * init and setEvent hooks, then registration with ActivityStackManager and status bar styling. It
 * unregisters the activity and clears its RxJava disposables on destroy, logs each lifecycle step,
 * and shows or hides a reusable loading dialog. Both permission helpers store one
 * OnBooleanListener and share request code 1. The listener is answered at once if the first
 * permission is already granted, and otherwise from onRequestPermissionsResult.
 */
package com.drasavel.crm.ABKE.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.utils.StatusBarStyleHelper;
import com.drasavel.crm.ABKE.widght.MyActionBar;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";
    private boolean isDebug;
    private boolean isStatusBar = true;
    private boolean isFullScreen = true;
    private boolean isScreenRoate = false;
    protected Context ctx;
    /**
     * Subclasses add their subscriptions here, and onDestroy clears them so they do not outlive
     * the activity.
     */
    public CompositeDisposable disposablePool = new CompositeDisposable();
    private StatusBarStyleHelper statusBarStyleHelper = new StatusBarStyleHelper();

    private boolean isUseImmersionBar = true; //默认使用沉浸式

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before init and setEvent run, so subclasses can look up views
        // inside both hooks.
        setContentView(getContentViewId());
        init();
        setEvent();
        ActivityStackManager.getActivityStackManager().pushActivity(this);
        // Styling runs after init, so a subclass that calls setIsUseImmersionBar(false) inside
        // init skips it.
        darkFontBar();
    }

    private void setInitStatus() {
        darkFontBar();
    }

    /**
     * 重写该方法返回界面Id
     *
     * @return 界面Id
     */
    protected abstract int getContentViewId();

    /**
     * 初始化界面之前执行
     */
    protected abstract void init();

    /**
     * 初始化界面完成之后执行
     */
    protected abstract void setEvent();

    /**
     * Does nothing when isUseImmersionBar is false. Otherwise it applies
     * StatusBarStyleHelper.whiteBar to this activity.
     */
    private void darkFontBar() {
        if (isUseImmersionBar) {
            statusBarStyleHelper.whiteBar(this);
        }
    }

    /**
     * Also guarded by isUseImmersionBar, and applies StatusBarStyleHelper.blueBar instead.
     */
    protected void whiteFontBar() {
        if (isUseImmersionBar) {
            statusBarStyleHelper.blueBar(this);
        }
    }

    /**
     * @param isUseImmersionBar 是否使用沉浸式（默认使用）
     */
    protected void setIsUseImmersionBar(boolean isUseImmersionBar) {
        // Only affects later calls to darkFontBar and whiteFontBar. A change after onCreate leaves
        // the style already applied in place.
        this.isUseImmersionBar = isUseImmersionBar;
    }

    /**
     * @param oldClass 当前Activity
     * @param newClass 跳转Activity
     */
    public static void skipAnotherActivity(Activity oldClass, Class<? extends Activity> newClass) {
        oldClass.startActivity(new Intent(oldClass, newClass));
        // The current activity is finished right after the new one starts, so back navigation does
        // not return to it.
        oldClass.finish();
    }

    /**
     * 隐藏导航栏
     */
    public void hintTitileBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    /**
     * 退出程序
     */
    public void exitLogic() {
        // Every tracked activity is popped first, then System.exit(0) ends the process.
        ActivityStackManager.getActivityStackManager().popAllActivity();
        System.exit(0);
    }


    @Override
    protected void onStart() {
        super.onStart();
        Log.i(getClass().toString(), "--->onStart()");
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.i(getClass().toString(), "--->onResume()");
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i(getClass().toString(), "--->onRestart()");
    }


    @Override
    protected void onPause() {
        super.onPause();
        Log.i(getClass().toString(), "--->onPause()");
    }


    @Override
    protected void onStop() {
        super.onStop();
        Log.i(getClass().toString(), "--->onStop()");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(getClass().toString(), "--->onDestroy()");
        // Releasing the status bar helper, clearing subscriptions and popping the activity from
        // the stack undo what onCreate and showLoading set up.
        statusBarStyleHelper.destroy(this);
        disposablePool.clear();
        ActivityStackManager.getActivityStackManager().popActivity(this);
    }


    private MyActionBar actionBar;
    ZLoadingDialog dialog;

    /**
     * 显示加载中的Dialog
     */
    protected void showLoading() {
        // The dialog is created once per activity and reused. Each call sets its style again and
        // shows it, and it cannot be cancelled by the user.
        if (dialog==null){
             dialog = new ZLoadingDialog(this,-1);
        }
        dialog.setCancelable(false);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.main_blue))//颜色
                .setDialogBackgroundColor(Color.TRANSPARENT)//背景色
                .setHintText("Loading...")
                .show();
    }

    /**
     * 隐藏加载中的Dialog
     */
    protected void hideLoading() {

            // If showLoading was never called, dialog is null and nothing happens.
            if (dialog!=null){
           dialog.dismiss();
            }

    }

    public OnBooleanListener onPermissionListener;
    /**
     * Only the first permission decides whether a request is made. If it is already granted, the
     * listener gets true at once and the other two are not checked. Otherwise all three are
     * requested with code 1, and the answer comes through onRequestPermissionsResult.
     */
    public void onPermissionRequests2(String permissions, String permissionss, String permissionsss, OnBooleanListener onPermissionListener) {
        this.onPermissionListener = onPermissionListener;
        Log.d("MainActivity", "0");
        //判断有没有权限
        if (ContextCompat.checkSelfPermission(this, permissions) !=
                PackageManager.PERMISSION_GRANTED) {
            Log.d("MainActivity", "1");
            //判断是否需要申请动态权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions)) {
                ActivityCompat.requestPermissions(this, new String[]{permissions, permissionss, permissionsss}, 1);
            } else {
                //进行动态权限申请
                ActivityCompat.requestPermissions(this, new String[]{permissions, permissionss, permissionsss}, 1);

            }

        } else {
            //已经申请过权限
            this.onPermissionListener.onClick(true);

            Log.d("MainActivity", "2" + ContextCompat.checkSelfPermission(this, permissions));
        }

    }

    /**
     * Works like onPermissionRequests2 with a single permission: granted means an immediate true
     * callback, otherwise a request with code 1.
     */
    public void onPermissionRequests(String permissions, OnBooleanListener onPermissionListener) {
        this.onPermissionListener = onPermissionListener;
        Log.d("MainActivity", "0");
        //判断有没有权限
        if (ContextCompat.checkSelfPermission(this, permissions) !=
                PackageManager.PERMISSION_GRANTED) {
            Log.d("MainActivity", "1");
            //判断是否需要申请动态权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions)) {
                ActivityCompat.requestPermissions(this, new String[]{permissions}, 1);
            } else {
                //进行动态权限申请
                ActivityCompat.requestPermissions(this, new String[]{permissions}, 1);

            }

        } else {
            //已经申请过权限
            this.onPermissionListener.onClick(true);

            Log.d("MainActivity", "2" + ContextCompat.checkSelfPermission(this, permissions));
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1){
            // Only the first result is read, and 0 is PackageManager.PERMISSION_GRANTED. An empty
            // array, which can happen when the request is interrupted, reports false.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                if (this.onPermissionListener != null) {
                    this.onPermissionListener.onClick(true);
                }
            } else{
                if (this.onPermissionListener != null) {
                    this.onPermissionListener.onClick(false);
                }
            }
            return;
        }
        // Request codes other than 1 go to the framework's default handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


}
