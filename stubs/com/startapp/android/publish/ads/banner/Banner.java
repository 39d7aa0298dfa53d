package com.startapp.android.publish.ads.banner;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the second ad network's SDK (no network, no real ads): a plain banner view that the
 * caller places in a layout.
 */
public class Banner extends View {
    public Banner(Activity activity, BannerListener listener) {
        // Shows no ad, unlike the SDK's.
        super(activity);
    }
}
