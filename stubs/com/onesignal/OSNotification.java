package com.onesignal;

/**
 * Stand-in for the push service's notification: its text only, no server.
 */
public class OSNotification {
    public final String body;

    public OSNotification(String body) {
        this.body = body;
    }
}
