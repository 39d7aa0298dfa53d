package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad network's SDK (no network, no real ads): the view that shows a native ad's icon.
 */
public class AdIconView extends View {
    /**
     * Draws no icon, unlike the SDK's.
     */
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
