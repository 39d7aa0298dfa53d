package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the ad network's SDK (no network, no real ads): a native ad with media.
 */
public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
    }

    public String getAdBodyText() {
        return text(1);
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
        // Ignores mediaView and iconView; the SDK fills them.
        registerClicks(clickableViews);
    }
}
