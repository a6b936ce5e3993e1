// Stand-in for the JPush SDK, written for this app.
package cn.jpush.android.api;

public class NotificationMessage {
    /** The extras of the notification as a JSON text. */
    public String notificationExtras;
}
