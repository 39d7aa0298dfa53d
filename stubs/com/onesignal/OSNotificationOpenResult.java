package com.onesignal;

/**
 * Stand-in for the push service's result of opening a notification.
 */
public class OSNotificationOpenResult {
    public final OSNotification notification;

    OSNotificationOpenResult(OSNotification notification) {
        this.notification = notification;
    }
}
