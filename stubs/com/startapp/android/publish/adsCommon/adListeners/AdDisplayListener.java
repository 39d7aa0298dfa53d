package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

/**
 * Stand-in for the second ad network's SDK (no network, no real ads): what a shown ad reports.
 */
public interface AdDisplayListener {
    void adHidden(Ad ad);

    void adDisplayed(Ad ad);

    void adNotDisplayed(Ad ad);

    void adClicked(Ad ad);
}
