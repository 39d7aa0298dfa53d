package com.onesignal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the push service, with no server and no network. The app starts it
 * through startInit(Context); deliver and open take the server's and the user's part, for tests and runs.
 */
public final class OneSignal {
    public enum LOG_LEVEL {VERBOSE, WARN}

    public enum OSInFocusDisplayOption {Notification}

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    static LOG_LEVEL logLevel;
    static LOG_LEVEL visualLevel;
    private static NotificationReceivedHandler receivedHandler;
    private static NotificationOpenedHandler openedHandler;
    private static OSInFocusDisplayOption display;
    public static final List<OSNotification> shown = new ArrayList<>();

    private OneSignal() {
    }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
        // Only stored here; OneSignal filters its logging by these levels.
        OneSignal.logLevel = logLevel;
        OneSignal.visualLevel = visualLevel;
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /** Clears the notifications shown. */
    public static void clearOneSignalNotifications() {
        // Clears only this list here; OneSignal removes its notifications from the device.
        shown.clear();
    }

    /** A push arrives: it is shown while the display is Notification and handed to the received handler. */
    public static void deliver(OSNotification notification) {
        if (display == OSInFocusDisplayOption.Notification) {
            shown.add(notification);
        }
        if (receivedHandler != null) {
            receivedHandler.notificationReceived(notification);
        }
    }

    /** The user opens a shown notification. */
    public static void open(OSNotification notification) {
        if (shown.contains(notification) && openedHandler != null) {
            openedHandler.notificationOpened(new OSNotificationOpenResult(notification));
        }
    }

    public static final class Builder {
        private NotificationReceivedHandler received;
        private NotificationOpenedHandler opened;
        private OSInFocusDisplayOption inFocusDisplay;

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            received = handler;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            opened = handler;
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption display) {
            inFocusDisplay = display;
            return this;
        }

        public void init() {
            // Only stores the handlers and display here; OneSignal's init also starts the SDK and
            // registers with its server.
            receivedHandler = received;
            openedHandler = opened;
            display = inFocusDisplay;
        }
    }
}
