package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ad network's SDK (no network, no real ads): settings it keeps, and the
 * one entry through which a test or a run gives it a fill.
 */
public final class AdSettings {
    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CRASH_DEBUG_MODE,
        INTEGRATION_ERROR_CALLBACK_MODE
    }

    public static IntegrationErrorMode integrationErrorMode;
    public static final Set<String> testDevices = new HashSet<>();
    static String[] fill;

    private AdSettings() {
    }

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
        // Only stored here; the SDK acts on it for integration errors.
        integrationErrorMode = mode;
    }

    public static void addTestDevice(String deviceHash) {
        // Only recorded here; the SDK then serves this device test ads.
        testDevices.add(deviceHash);
    }

    /**
     * For tests and runs only, never called by the app: the texts every ad loaded from now on is
     * filled with (advertiser name, body, social context, call to action or null for none,
     * sponsored label). With no texts, no ad fills.
     */
    public static void setTestFill(String... texts) {
        fill = texts.length == 0 ? null : texts;
    }

    /** Answers a load at once: onAdLoaded with a fill, else onError. Returns whether it filled. */
    static boolean answer(Ad ad, AdListener listener) {
        if (listener != null) {
            if (fill == null) {
                listener.onError(ad, AdError.NO_FILL);
            } else {
                listener.onAdLoaded(ad);
            }
        }
        return fill != null;
    }
}
