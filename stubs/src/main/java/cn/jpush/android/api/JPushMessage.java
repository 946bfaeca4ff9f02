// Stand-in for JPush (JiGuang push) 4.x (cn.jpush.android.api): only the members this app uses.
package cn.jpush.android.api;

/** Only passed to the app's receiver callbacks; the app reads none of its fields. */
public class JPushMessage {
}
