/*
 * Static entry point to the phone library that starts LinphoneService, waits until both
 * LinphoneContext and the service are ready, and forwards account and call actions to
 * LinphoneManager. Readiness is polled on background threads and reported by posting
 * MSG_SERVICE_READY to a main-looper handler, which runs the one stored ServiceReadyListener.
 * callTo and hangUp start the service when needed and retry themselves from that callback, and
 * init must run before startService.
 */
package com.evneria.easyphone;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.evneria.easyphone.callback.LoginListener;
import com.evneria.easyphone.callback.OutgoingListener;
import com.evneria.easyphone.callback.PhoneCallback;
import com.evneria.easyphone.callback.RegistrationCallback;
import com.evneria.easyphone.manager.LinphoneContext;
import com.evneria.easyphone.manager.LinphoneManager;
import com.evneria.easyphone.service.LinphoneService;

public class EasyLinphone {

    private static final int MSG_SERVICE_READY = 0;
    /**
     * Set only by init; startService logs and returns without notifying anyone while this is null.
     */
    private static Context mContext;
    /**
     * Single shared slot: each startService call replaces it, so if two calls overlap, only the
     * latest listener is told the service is ready.
     */
    private static ServiceReadyListener serviceReadyListener;

    public static void init(Context context) {
        mContext = context;
    }


    public static void startService(ServiceReadyListener readyListener) {

        if (mContext == null) {
            LinPhoneLog.e("请先初始化EasyLinPhone");
            return;
        }
        serviceReadyListener = readyListener;
        if (!isReady()) {
            LinPhoneLog.e("LinphoneService 启动Service");
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setClass(mContext, LinphoneService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mContext.startForegroundService(intent);
            } else {
                mContext.startService(intent);
            }
            // Polls readiness every 500 ms and posts MSG_SERVICE_READY, so the listener is
            // notified asynchronously.
            new ServiceReadyThread().start();
        } else {
            // Goes through the handler rather than calling the listener directly, so the listener
            // runs later on the main thread.
            handler.sendEmptyMessage(MSG_SERVICE_READY);
            LinPhoneLog.e("LinphoneService 已存在");
        }

    }

    public static void addRegistrationCallback(RegistrationCallback registrationCallback) {
        LinPhoneLog.e("addRegistrationCallback");
        LinphoneContext.addRegistrationCallback(registrationCallback);
    }

    public static void addPhoneCallback(PhoneCallback phoneCallback) {
        LinPhoneLog.e("addPhoneCallback");
        LinphoneContext.addPhoneCallback(phoneCallback);
    }

    public static void removePhoneCallback() {
        LinPhoneLog.e("removePhoneCallback");
        LinphoneContext.removePhoneCallback();
    }

    public static void login(String account, String pwd, String host, LoginListener loginListener) {
        LinPhoneLog.e("开始配置账户信息");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Waits only on LinphoneService, not LinphoneContext, checking once a second;
                // login then runs on this background thread.
                while (!LinphoneService.isReady()) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                LinphoneManager.login(account, pwd, host, loginListener);
            }
        }).start();
    }

    public static void callTo(final String num, final OutgoingListener outgoingListener) {
        // An empty or null number reports error code 3 to the listener synchronously and places no
        // call.
        if (TextUtils.isEmpty(num)) {
            LinPhoneLog.e("callTo  error num is null");
            outgoingListener.error(3);
            return;
        }
        if (!isReady()) {
            LinPhoneLog.e("拨打电话服务未启动，重新启动服务");
            // Restarts the service and calls callTo again from the main-thread ready callback; the
            // retry checks readiness again before dialing.
            startService(new ServiceReadyListener() {
                @Override
                public void onServiceReady() {
                    callTo(num, outgoingListener);
                }
            });
            return;
        }
        LinphoneManager.getCallManager().newOutgoingCall(num, outgoingListener);
    }

    public static void sendDtmf(String num) {
        if (TextUtils.isEmpty(num)) {
            LinPhoneLog.e("sendDtmf  error num is null");
            return;
        }
        char[] chars = num.toCharArray();
        // Only the first character is sent, so "12#" sends just '1'.
        LinphoneManager.getCallManager().sendDtmf(chars[0]);
    }


    public static void hangUp() {
        // Same retry pattern as callTo: the hang-up is deferred until the service reports ready
        // and is then re-run on the main thread.
        if (!isReady()) {
            startService(new ServiceReadyListener() {
                @Override
                public void onServiceReady() {
                    hangUp();
                }
            });
            LinPhoneLog.e("hangUp  error isReady false");
            return;
        }
        LinphoneManager.getCallManager().terminateCurrentCallOrConferenceOrAll();
    }


    /**
     * Unlike callTo and hangUp, this and the two toggles below forward straight to the call
     * manager without checking isReady.
     */
    public static void toggleMicro(final boolean micro) {
        LinphoneManager.getCallManager().toggleMicro(micro);
    }

    public static void toggleSpeaker(final boolean speaker) {
        LinphoneManager.getCallManager().toggleSpeaker(speaker);
    }

    public static void togglePause(final boolean speaker) {
        LinphoneManager.getCallManager().togglePause(speaker);
    }


    public static boolean isReady() {
        return LinphoneContext.isReady() && LinphoneService.isReady();
    }

    /**
     * 清除账户信息
     */
    public static void clearAccount() {
        LinphoneManager.clearAccountInfo();
    }

    public interface ServiceReadyListener {
        /**
         * Callback for monitoring when the service is ready
         */
        void onServiceReady();
    }

    private static class ServiceReadyThread extends Thread {
        @Override
        public void run() {
            super.run();
            // Sleeps first, then checks and posts; once ready, the loop condition fails and the
            // thread ends. An interrupt ends it with no message.
            while (!isReady()) {
                try {
                    sleep(500L);
                } catch (InterruptedException e) {
                    throw new RuntimeException("waiting thread sleep() has been interrupted");
                }
                if (EasyLinphone.isReady()) {
                    EasyLinphone.handler.sendEmptyMessage(MSG_SERVICE_READY);
                }
            }
        }

    }

    /**
     * Bound to the main looper, so the listener callback runs on the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SERVICE_READY:
                    if (serviceReadyListener != null) {
                        serviceReadyListener.onServiceReady();
                        LinPhoneLog.e("LinphoneService 启动成功");
                    } else {
                        LinPhoneLog.e("ServiceReadyListener is null");
                    }
                    break;
            }
        }
    };

}
