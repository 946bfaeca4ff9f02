/*
 * Receives push callbacks from the push SDK and turns them into in-app actions. When a
 * notification is opened, it clears the badge, parses the jump target from the notification
 * extras, and keeps it in the PushUtilManager singleton. It then either brings an existing task of
 * this app to the front or relaunches the app, or, when the foreground flag is false, goes
 * straight to posting a click event. Notification arrival is published on the default EventBus as
 * PushArriveEvent. Most other callbacks only log, or only defer to the superclass.
 */
package com.drasavel.crm.abker.push;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.activity.MyActivityManager;
import com.drasavel.crm.abker.eventbus.PushArriveEvent;
import com.drasavel.crm.abker.eventbus.PushClickEvent;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.utils.MyLog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 极光推送接受消息的主要类
 * */
public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Custom (pass-through) messages are only logged; no notification is shown and no event is
        // posted.
        super.onMessage(context, customMessage);
        MyLog.e("[onMessage] " + customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        MyLog.e("[onNotifyMessageOpened] " + message);
        //数字角标清0
        JPushInterface.setBadgeNumber(MainApp.getContext(), 0);
        // Reads the "extras" entry of the notification's extra JSON as a JumpActionInfo; the
        // result may be null, and the next lines log either case without failing.
        JumpActionInfo jumpActionInfo = GsonUtils.parserJsonToArrayBean(message.notificationExtras, "extras", JumpActionInfo.class);
        if (jumpActionInfo == null) {
            MyLog.e("[onNotifyMessageOpened]  jumpActionInfo = " + jumpActionInfo);
        } else {
            MyLog.e("[onNotifyMessageOpened]  jumpActionInfo = " + jumpActionInfo.toString());
        }
        // Stored before any branch, and stored even when null, so a target from an earlier
        // notification is always replaced by this one's.
        PushUtilManager.getInstance().setJumpActionInfo(jumpActionInfo);
        if (MainApp.isRunningForeground) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Scans up to 100 running tasks, and the first task whose top activity belongs to this
            // package is moved to the front and returns early.
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo taskInfo : taskList) {
                if (taskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                    MyLog.e("[onNotifyMessageOpened] APP回到前台");
                    // MOVE_TASK_WITH_HOME brings the task forward with the home screen placed
                    // behind it, so pressing back from it returns to the launcher.
                    am.moveTaskToFront(taskInfo.id, ActivityManager.MOVE_TASK_WITH_HOME);
                    // The click event is posted only after the task has been moved to the front,
                    // so the screen that receives it is the one the user now sees.
                    sendClickMsgEvent(message.notificationExtras);
                    return;
                }
            }
            // Reached only when no task of this package was found; the app restarts with a cleared
            // task, and no click event is posted on this path, so the jump relies on the target
            // already stored in PushUtilManager.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(launch);
            MyLog.e("[onNotifyMessageOpened] APP重新启动");
        } else {
            // When the foreground flag is false, no task switching is done and the click event is
            // posted at once.
            sendClickMsgEvent(message.notificationExtras);
        }
    }

    /**
     * 通知MainActivity可以进行消息跳转了
     */
    private void sendClickMsgEvent(String extras) {
        // The event is posted only when a current activity exists and it is not MainActivity; if
        // no activity is tracked, nothing is posted.
        Activity currentActivity = MyActivityManager.getInstance().getCurrentActivity();
        if (currentActivity != null && currentActivity.getClass() != MainActivity.class) {
            MyLog.e("---------------------当前页面不是MainActivity，发送PushClickEvent");
            EventBus.getDefault().post(new PushClickEvent(extras));
        } else {
            MyLog.e("--------------------当前页面是MainActivity，不发送PushClickEvent");
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        MyLog.e("[onMultiActionClicked] 用户点击了通知栏按钮");
        // The button is identified by comparing this string against fixed action keys; every
        // branch only logs, so pressing a notification button has no other effect.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra.equals("my_extra1")) {
            MyLog.e("[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            MyLog.e("[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            MyLog.e("[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            MyLog.e("[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        MyLog.e("[onNotifyMessageArrived] " + message);
        // Arrival does not call super and does not touch the badge; it only forwards the raw
        // extras string to EventBus subscribers.
        EventBus.getDefault().post(new PushArriveEvent(message.notificationExtras));
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        MyLog.e("[onNotifyMessageDismiss] " + message);
        //数字角标清0
        JPushInterface.setBadgeNumber(MainApp.getContext(), 0);

    }

    @Override
    public void onRegister(Context context, String registrationId) {
        MyLog.e("[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        MyLog.e("[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        MyLog.e("[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The tag, alias and mobile-number result callbacks defer to the superclass and add
        // nothing here.
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }


    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        MyLog.e("[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
