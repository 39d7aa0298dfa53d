package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK (no network, no real ads): what a native ad reports.
 */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
