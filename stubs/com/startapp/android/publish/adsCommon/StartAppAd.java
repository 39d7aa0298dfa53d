package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * Stand-in for the second ad network's SDK (no network, no real ads): a full-screen ad, and the splash
 * screen. It is displayed only after a test or a run has given a fill through setTestFill.
 */
public class StartAppAd extends Ad {
    public enum AdMode {AUTOMATIC, FULLPAGE, OFFERWALL, VIDEO}

    private static boolean fill;
    private AdMode mode;

    public StartAppAd(Context context) {
    }

    /** For tests and runs only, never called by the app. */
    public static void setTestFill(boolean filled) {
        fill = filled;
    }

    public void loadAd(AdMode mode) {
        // Only records the mode; StartApp's loadAd fetches an ad.
        this.mode = mode;
    }

    public AdMode getMode() {
        return mode;
    }

    public void showAd(AdDisplayListener listener) {
        // Decided by the static fill, not by a loaded ad as in StartApp.
        if (fill) {
            listener.adDisplayed(this);
        } else {
            listener.adNotDisplayed(this);
        }
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
        if (savedInstanceState == null && config.getTheme() == SplashConfig.Theme.USER_DEFINED) {
            activity.setContentView(config.getCustomScreen());
        }
    }
}
