package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad network's SDK (no network, no real ads): a banner of the given size.
 */
public class AdView extends FrameLayout implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setMinimumHeight(Math.round(size.height * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Answers at once from the fill; the SDK loads asynchronously.
        AdSettings.answer(this, listener);
    }
}
