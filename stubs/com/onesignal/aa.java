package com.onesignal;

/**
 * Stand-in for the push service's notification (renamed class): its text only, no server.
 */
public class aa {
    public final String body;

    public aa(String body) {
        this.body = body;
    }
}
