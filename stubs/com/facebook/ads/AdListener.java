package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK (no network, no real ads): what an ad reports.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
