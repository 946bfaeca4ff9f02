/*
 * Base for screens with a single layout: onCreate sets the layout from getContentViewId, binds
 * views with ButterKnife, hides the action bar, then calls the subclass hooks init and setEvent
 * before applying the default status bar style. The status bar methods all go through one
 * StatusBarStyleHelper and do nothing once setIsUseImmersionBar(false) has been called. onDestroy
 * hides the keyboard, unbinds views, releases the helper and clears disposablePool, which
 * subclasses fill with their RxJava subscriptions.
 */
package com.drasavel.crm.abker.base.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.StatusBarStyleHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

//Activity的基类BaseActivity抽象类
public abstract class BaseActivity extends BaseParentActivity {
    //disposablePool Rxjava内存泄漏
    public CompositeDisposable disposablePool
            = new CompositeDisposable();
    protected Context ctx;
    //状态栏样式切换
    private StatusBarStyleHelper statusBarStyleHelper = new StatusBarStyleHelper();
    protected abstract void init(); //初始化

    protected abstract void setEvent(); //添加监听器

    protected abstract int getContentViewId();//获取布局文件Id

    private Unbinder unbinder;

    private boolean isUseImmersionBar = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, since ButterKnife looks up the annotated views in
        // the content just set.
        setContentView(getContentViewId());
        unbinder = ButterKnife.bind(this);
        ctx = this;
        hintTitleBar();
        init();//初始化
        setEvent();
        // This runs after init, so a subclass can call setIsUseImmersionBar(false) inside init to
        // skip this default style.
        darkFontBar();
    }

    /**
     * 设置一些初始化的状态栏
     */
    protected void setInitStatus() {
        darkFontBar();
    }

    /**
     * 使用白色的顶部状态栏
     */
    private void darkFontBar() {
        if (isUseImmersionBar) {
            statusBarStyleHelper.whiteBar(this);
        }
    }

    /**
     * 使用蓝色的顶部状态栏
     */
    protected void whiteFontBar() {
        if (isUseImmersionBar) {
            statusBarStyleHelper.blueBar(this);
        }
    }

    /**
     * 使用深蓝色的顶部状态栏
     */
    protected void deepBlueFontBar() {
        if (isUseImmersionBar) {
            statusBarStyleHelper.deepBlueBar(this);
        }
    }


    /**
     * 使用透明的状态栏
     */
    protected void transBar() {
        if (isUseImmersionBar) {
            statusBarStyleHelper.transBar(this);
        }
    }

    /**
     * 设置是否使用状态栏样式控制，默认使用
     *
     * @param setUseImmersionBar
     */
    protected void setIsUseImmersionBar(boolean setUseImmersionBar) {
        isUseImmersionBar = setUseImmersionBar;
    }

    public void hintTitleBar() {
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
    }


    @Override
    protected void onDestroy() {
        // The keyboard is hidden before the base class tears down the activity.
        KeyBoardUtils.hideSoftInput(this);
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        //销毁
        statusBarStyleHelper.destroy(this);
        //Rxjava的内存泄漏
        disposablePool.clear();
    }

    //判断服务是否在运行

    /**
     * @param ServiceName 服务名==Service.class 的类名。
     * @return ;
     * 该服务类名是与Service对应的子类名
     */

    public boolean isServiceExisted(String ServiceName) {
        // 获得ActivityManager
        ActivityManager myManager = (ActivityManager) this
                .getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningServiceInfo> runningServiceInfoList;
        // 获得当前正在运行的服务
        runningServiceInfoList = myManager.getRunningServices(Integer.MAX_VALUE);

        if (CollectionUtils.isEmpty(runningServiceInfoList)) {
            return false;
        }

        // 历遍服务中的每个信息
        int myUid = android.os.Process.myUid(); // 当前应用的uid

        for (ActivityManager.RunningServiceInfo infoOfRunningService : runningServiceInfoList) {

            // Only services running under this app's uid are compared, so a service with the same
            // class name in another app does not count; the name must equal getClassName exactly,
            // which is the fully qualified class name such as a.b.SyncService, not the simple
            // name.
            if (infoOfRunningService.uid == myUid) {
                if
                        //属于本应用且类名相同，就说明这个服务正在运行
                        (infoOfRunningService.service.getClassName().equals(ServiceName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
