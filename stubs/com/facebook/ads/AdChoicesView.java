package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for the ad network's SDK (no network, no real ads): the AdChoices label of a native ad.
 */
public class AdChoicesView extends TextView {
    /**
     * Ignores ad and expandable, unlike the SDK.
     */
    public AdChoicesView(Context context, NativeAdBase ad, boolean expandable) {
        super(context);
        setText("AdChoices");
    }
}
