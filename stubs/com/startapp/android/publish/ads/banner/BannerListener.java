package com.startapp.android.publish.ads.banner;

import android.view.View;

/**
 * Stand-in for the second ad network's SDK (no network, no real ads): what a banner reports.
 */
public interface BannerListener {
    void onReceiveAd(View view);

    void onFailedToReceiveAd(View view);

    void onClick(View view);
}
