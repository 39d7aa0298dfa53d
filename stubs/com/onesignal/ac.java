package com.onesignal;

/**
 * Stand-in for the push service's result of opening a notification (renamed class).
 */
public class ac {
    public final aa notification;

    ac(aa notification) {
        this.notification = notification;
    }
}
