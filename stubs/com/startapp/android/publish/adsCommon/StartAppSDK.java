package com.startapp.android.publish.adsCommon;

import android.app.Activity;

/**
 * Stand-in for the second ad network's SDK (no network, no real ads): its start,
 * which keeps the ids it is given.
 */
public final class StartAppSDK {
    public static String developerId;
    public static String appId;
    public static boolean returnAds;

    private StartAppSDK() {
    }

    public static void init(Activity activity, String developerId, String appId, boolean returnAds) {
        // Only stores the ids; StartApp's init starts its SDK.
        StartAppSDK.developerId = developerId;
        StartAppSDK.appId = appId;
        StartAppSDK.returnAds = returnAds;
    }
}
