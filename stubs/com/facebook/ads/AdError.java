package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK (no network, no real ads): why an ad did not load.
 */
public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    /**
     * Fields here; the SDK uses getters.
     */
    public final int code;
    public final String message;

    private AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
