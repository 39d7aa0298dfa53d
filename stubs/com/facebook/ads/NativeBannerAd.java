package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the ad network's SDK (no network, no real ads): a native banner ad.
 */
public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
    }

    public void registerViewForInteraction(View view, AdIconView iconView, List<View> clickableViews) {
        // Ignores iconView; the SDK draws icons there.
        registerClicks(clickableViews);
    }
}
