package com.evneria.easyphone;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * 前台服务的通知：在自己的通知渠道里建通知。
 */
public class NotificationUtils {
    private final Context mContext;
    private final String mChannelId;

    /**
     * @param channelId   通知渠道 id
     * @param channelName 通知渠道名
     */
    public NotificationUtils(Context context, String channelId, String channelName) {
        mContext = context;
        mChannelId = channelId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }
    }

    /** 标题和内容的常驻通知。 */
    public NotificationCompat.Builder getNotification(String title, String content) {
        return new NotificationCompat.Builder(mContext, mChannelId)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(mContext.getApplicationInfo().icon)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_LOW);
    }
}
