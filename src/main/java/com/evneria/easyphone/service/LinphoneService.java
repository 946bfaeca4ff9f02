/*
 * Foreground service that holds the liblinphone stack for its own lifetime. onCreate creates and
 * starts LinphoneContext, arms a repeating wakeup alarm aimed at KeepAliveHandler and goes
 * foreground with a notification. onStartCommand records the static instance on the first start
 * only. onDestroy cancels the alarm, destroys the context and clears the instance, and isReady and
 * instance expose that instance to other code.
 */
package com.evneria.easyphone.service;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import com.evneria.easyphone.LinPhoneLog;
import com.evneria.easyphone.NotificationUtils;
import com.evneria.easyphone.manager.LinphoneContext;

/**
 * Linphone 常驻服务
 */

public class LinphoneService extends Service {
    /**
     * Set in onStartCommand rather than onCreate, so isReady is false between creation and the
     * first start command.
     */
    private static LinphoneService sInstance;   //静态单例LinphoneService Service对象;
    /**
     * Kept so onDestroy can cancel the exact PendingIntent the alarm was armed with.
     */
    private PendingIntent mKeepAlivePendingIntent;
    private Application.ActivityLifecycleCallbacks mActivityCallbacks;

    @Override
    public void onCreate() {
        super.onCreate();
        //第一步start LinphoneContext
        new LinphoneContext(getApplicationContext());
        LinphoneContext.instance().start();

        mKeepAlivePendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, KeepAliveHandler.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        AlarmManager am = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        // 1000 × 60 × 10 = 600000 ms; the first alarm fires one period after now, and the wakeup
        // type wakes the device if it is asleep.
        int delay = 1000 * 60 * 10;
        //每10分钟发送一次KeepAlive广播，刷新注册
        am.setRepeating(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + delay,
                delay,
                mKeepAlivePendingIntent);

        // Dummy notification for Service
        String id = "phoneCall";
        String title = "phoneCall";
        Notification notif = new NotificationUtils(this, id, title).getNotification("全球电话", "全球电话服务运行中").build();    //程序后台运行通知
        // A foreground service needs a notification; id 1001 identifies it, and
        // stopForeground(true) in onDestroy removes it.
        startForeground(1001, notif);

        LinPhoneLog.e("[Service] Created");
    }

    /**第二步
     * 多次调用时，intent直接传递至该方法*/
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // Repeated start commands land here and only log, so the instance and LinphoneContext are
        // not set up twice.
        if (sInstance != null) {
            LinPhoneLog.e(
                    "[Service] Attempt to start the LinphoneService but it is already running !");
            return START_STICKY;
        }
        sInstance = this;
        LinPhoneLog.e("[Service] first Started");

        // START_STICKY asks the system to recreate the service if it kills the process.
        return START_STICKY;
    }

    /**第三步
     * 服务销毁*/
    @Override
    public synchronized void onDestroy() {
        LinPhoneLog.e("[Service] Destroying");

        AlarmManager am = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        am.cancel(mKeepAlivePendingIntent);

        if (mActivityCallbacks != null) {
            getApplication().unregisterActivityLifecycleCallbacks(mActivityCallbacks);
            mActivityCallbacks = null;
        }
        //liblinphone结束任务
        LinphoneContext.instance().destroy();
        sInstance = null;

        stopForeground(true);
        super.onDestroy();
    }

    /**
     * LinphoneService 是否已启动
     */
    public static boolean isReady() {
        return sInstance != null;
    }

    public static LinphoneService instance() {
        if (isReady()) return sInstance;
        throw new RuntimeException("LinphoneService not instantiated yet");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can be started but not bound.
        return null;
    }
}
