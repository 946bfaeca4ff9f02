package com.drasavel.crm.abker.base.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 记录当前处于前台的Activity（在Application的onActivityResumed中更新），
 * 用弱引用持有，Activity销毁后不会因此泄漏
 */
public class MyActivityManager {
    private static final MyActivityManager sInstance = new MyActivityManager();

    private WeakReference<Activity> mCurrentActivity;

    private MyActivityManager() {
    }

    public static MyActivityManager getInstance() {
        return sInstance;
    }

    /**
     * 返回当前的Activity，没有时返回null
     */
    public Activity getCurrentActivity() {
        return mCurrentActivity == null ? null : mCurrentActivity.get();
    }

    public void setCurrentActivity(Activity activity) {
        mCurrentActivity = activity == null ? null : new WeakReference<>(activity);
    }
}
