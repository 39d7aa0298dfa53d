package com.onesignal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the push service (renamed class), with no server and no network. The app starts it
 * through b(Context); deliver and open take the server's and the user's part, for tests and runs.
 */
public final class aj {
    public enum i {VERBOSE, WARN}

    public enum l {Notification}

    public interface k {
        void a(aa notification);
    }

    public interface j {
        void a(ac result);
    }

    static i logLevel;
    static i visualLevel;
    private static k receivedHandler;
    private static j openedHandler;
    private static l display;
    public static final List<aa> shown = new ArrayList<>();

    private aj() {
    }

    public static void a(i logLevel, i visualLevel) {
        aj.logLevel = logLevel;
        aj.visualLevel = visualLevel;
    }

    public static Builder b(Context context) {
        return new Builder();
    }

    /** Clears the notifications shown. */
    public static void p() {
        shown.clear();
    }

    /** A push arrives: it is shown while the display is Notification and handed to the received handler. */
    public static void deliver(aa notification) {
        if (display == l.Notification) {
            shown.add(notification);
        }
        if (receivedHandler != null) {
            receivedHandler.a(notification);
        }
    }

    /** The user opens a shown notification. */
    public static void open(aa notification) {
        if (shown.contains(notification) && openedHandler != null) {
            openedHandler.a(new ac(notification));
        }
    }

    public static final class Builder {
        private k received;
        private j opened;
        private l inFocusDisplay;

        public Builder a(k handler) {
            received = handler;
            return this;
        }

        public Builder a(j handler) {
            opened = handler;
            return this;
        }

        public Builder a(l display) {
            inFocusDisplay = display;
            return this;
        }

        public void a() {
            receivedHandler = received;
            openedHandler = opened;
            display = inFocusDisplay;
        }
    }
}
