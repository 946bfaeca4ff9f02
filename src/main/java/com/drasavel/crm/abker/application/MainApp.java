/*
 * Sets up process-wide state when the app starts: static handles to itself, the device id, the
 * picture selector host, the time-zone library, the crash screen, a relaxed StrictMode VM policy,
 * an RxJava fallback error handler and the default pull-to-refresh header and footer. It then
 * registers lifecycle callbacks. These count started activities to report enter-foreground and
 * enter-background events. They also keep PageEvent's current page code and timing fields up to
 * date. When the tracked page pauses, the callbacks wait 500 ms and then post an
 * UploadPageInfoEvent if any activity is still started.
 */
package com.drasavel.crm.abker.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.drasavel.crm.abker.activity.ErrorActivity;
import com.drasavel.crm.abker.activity.login.PageEvent;
import com.drasavel.crm.abker.base.activity.MyActivityManager;
import com.drasavel.crm.abker.eventbus.UploadPageInfoEvent;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.UUIDUtils;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.viewmodel.report_data.ReportAppDataViewModel;
import com.drasavel.crm.abker.widght.refresh.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class MainApp extends Application implements IApp, CameraXConfig.Provider {

    /**
     * Gives the picture selector library the application itself as its context. This is why
     * onCreate registers this object with PictureAppMaster.
     */
    @Override
    public Context getAppContext() {
        return this;
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        return null;
    }

    @Override
    public CameraXConfig getCameraXConfig() {
        // CameraX calls this through CameraXConfig.Provider to pick the Camera2 backend with its
        // default settings.
        return Camera2Config.defaultConfig();
    }

    /**
     * Assigned in onCreate, so it is null until the Application has been created.
     */
    private static MainApp instance;

    public static Context getApplication() {
        return (Context) instance;
    }

    /**
     * Holds the same object as instance; both static getters return this Application once onCreate
     * has run.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }


    /**
     * Built when the class is first loaded, which is before onCreate runs.
     */
    public static ReportAppDataViewModel mReportAppDataViewModel = new ReportAppDataViewModel();

    //标记app是否位于前台
    public static boolean isRunningForeground = true;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        // The device id is worked out once per process start and stored globally for other code to
        // read.
        GlobalVariable.DEVICEID = UUIDUtils.getDeviceUUID(this);
        PictureAppMaster.getInstance().setApp(this);
        //初始化时间日志类
        AndroidThreeTen.init(this);

        //捕捉全部页面
        CaocConfig.Builder.create()
                .backgroundMode(0)
                .enabled(true)
                .errorActivity(ErrorActivity.class)
                .apply();

        //先设置空的VmPolicy，再调用detectFileUriExposure
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        // Installed before any activity exists, so errors that RxJava cannot deliver to a
        // subscriber reach this handler instead of crashing the process.
        setRxJavaErrorHandler();

        setRefreshHeadAndFooter();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Only creating FloppyActivity resets the page start time. Every other activity
                // just logs the time already stored.
                if (activity.getClass().getSimpleName().equals("FloppyActivity")) {
                    PageEvent.insertTime = System.currentTimeMillis();
                }
                MyLog.e(PageEvent.LOG_TAG, "新页面打开记录当前页面时间 = "+ DateUtils.parseLongToDate(PageEvent.insertTime));
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (activity == null) {
                    return;
                }
                // Going by the code, isRunningForeground becomes false while activities are
                // started and true once none is started.
                isRunningForeground = false;
                // Counts started activities. For example, A starts (count 1, foreground reported),
                // then B starts (count 2, nothing reported), then A stops (count 1, still
                // foreground).
                activityStartCount++;
                // 通过 onStart 的个数，来判断前后台。如果之前没有一个 Activity 是 started，则是进入前台
                if (activityStartCount == 1) {
                    // A foreground transition caused by FloppyActivity is not reported.
                    if (activity.getClass().getSimpleName().equals("FloppyActivity")) {
                        return;
                    }
                    ReportAppDataUtil.appBehaviorReport(MainApp.this.getApplicationContext(), "", "", "app_enterForeground", "进入前台");

                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The current activity is recorded before the null check.
                MyActivityManager.getInstance().setCurrentActivity(activity);
                if (activity == null) {
                    return;
                }
                String nowPageCode = activity.getClass().getSimpleName();
                // Reaching any of the three login screens clears PageEvent.isSuccess.
                if (nowPageCode.equals("LoginActivity") || nowPageCode.equals("CtLoginActivity") || nowPageCode.equals("LoginWithAccountActivity")) {
                    PageEvent.isSuccess = false;
                }
                // MainActivity is never stored as the current page code, so its own pause fails
                // the page-code check below and uploads nothing.
                if (nowPageCode.equals("MainActivity")) {
                    return;
                }
                PageEvent.currentPageCode = activity.getClass().getSimpleName();
            }

            @Override
            public void onActivityPaused(Activity activity) {

                if (activity == null) {
                    return;
                }
                MyLog.e("--------" + activity.getClass().getSimpleName() + "    onActivityPaused  ");

                //判断此时两只页面是否一致，一致才进行上传
                if (!activity.getClass().getSimpleName().equals(PageEvent.currentPageCode)) {
                    MyLog.e(PageEvent.LOG_TAG, "currentPageCode不一致 不上传 :currentPageCode = " + PageEvent.currentPageCode + "  nowPageCode = " + activity.getClass().getSimpleName());
                    return;
                }

                //延时500毫秒发送
                Observable.just(1)
                        .delay(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Observer<Integer>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                // The latest subscription is kept in the shared disposable field.
                                // A second pause within 500 ms overwrites the earlier handle.
                                disposable = d;
                            }

                            // delay runs on RxJava's computation scheduler, so this runs off the
                            // main thread 500 ms after the pause. It reads activityStartCount and
                            // posts to EventBus from that thread.
                            @Override
                            public void onNext(Integer integer) {
                                // 通过 onStart onStop 的个数，来判断前后台。如果已启动的Activity个数大于0，说明是前台
                                if (activityStartCount > 0) {
                                    MyLog.e(PageEvent.LOG_TAG, "发送上传请求");
                                    String pageCode = activity.getClass().getSimpleName();
                                    // The duration is measured from the last FloppyActivity
                                    // creation. For example, an insert time of 1000 ms and a send
                                    // at 6500 ms post 5500.
                                    long insertTime = System.currentTimeMillis() - PageEvent.insertTime;
                                    EventBus.getDefault().post(new UploadPageInfoEvent(pageCode, insertTime));
                                } else {
                                    MyLog.e(PageEvent.LOG_TAG, "后台运行，不上传");
                                }
                            }

                            // Errors from the delayed stream are ignored here.
                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                // For Observable.just, onComplete follows the single onNext, so
                                // the handle is released once the upload check has run.
                                if (disposable != null) {
                                    disposable.dispose();
                                    disposable = null;
                                }
                            }
                        });
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (activity == null) {
                    return;
                }
                // A count at or below zero means no activity is started, so the app is treated as
                // in the background.
                activityStartCount--;
                // 通过 onStop 的个数，来判断前后台。如果当前没有Activity，则进入后台。
                if (activityStartCount <= 0) {
                    isRunningForeground = true;
                    // A background transition caused by FloppyActivity is not reported.
                    if (activity.getClass().getSimpleName().equals("FloppyActivity")) {
                        return;
                    }
                    ReportAppDataUtil.appBehaviorReport(MainApp.this.getApplicationContext(), "", "", "app_enterBackground", "进入后台");
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });


    }


    /**
     * RxJavaPlugins sends here any error that has no subscriber left to receive it. The handler
     * shows a long toast through ToastUtils and logs the message instead of letting the error
     * crash the app.
     */
    private void setRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler(e -> {
            ToastUtils.showLongToastWithDebug(e.getMessage()+"\n"+(e.getStackTrace()));
            MyLog.e("MyApplication", "MyApplication setRxJavaErrorHandler " + e.getMessage());
        });
    }

    /**
     * The creators are static defaults that SmartRefreshLayout consults for any layout without its
     * own header or footer. They must be set before the first such layout is inflated. The
     * footer's all-loaded text is also changed globally here.
     */
    private void setRefreshHeadAndFooter() {
        //设置 Header 为自定义的 ClassicsHeader
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "没有更多数据了";
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });

        //设置 Footer 为 经典 风格
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });

    }

    /**
     * Changed only by the lifecycle callbacks on the main thread, but also read from the delayed
     * upload callback on the computation thread.
     */
    private int activityStartCount = 0;

    /**
     * Holds the handle of the most recent delayed upload, or null once that stream has completed.
     */
    private Disposable disposable;
}
