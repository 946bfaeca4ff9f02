// Stand-in for JPush (JiGuang push) 4.x (cn.jpush.android.api): only the members this app uses.
package cn.jpush.android.api;

public class NotificationMessage {
    /** The notification's extras as a JSON string. */
    public String notificationExtras;
}
