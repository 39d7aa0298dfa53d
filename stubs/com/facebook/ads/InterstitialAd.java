package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad network's SDK (no network, no real ads): a full-screen ad.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void loadAd() {
        // Answers at once from the fill; the SDK loads asynchronously.
        loaded = AdSettings.answer(this, listener);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }
}
