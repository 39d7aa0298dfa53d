package com.facebook.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad network's SDK (no network, no real ads): what native ads share: their
 * texts from the fill, and the views registered to report clicks.
 */
public abstract class NativeAdBase implements Ad {
    private NativeAdListener listener;
    private String[] texts;
    private final List<View> registered = new ArrayList<>();

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        texts = AdSettings.fill;
        // Answers at once from the shared fill; the SDK loads over the network and calls back
        // later.
        AdSettings.answer(this, listener);
    }

    void registerClicks(List<View> clickableViews) {
        for (View view : clickableViews) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
            registered.add(view);
        }
    }

    public void unregisterView() {
        for (View view : registered) {
            view.setOnClickListener(null);
        }
        registered.clear();
    }

    /** The stand-in holds no media or connection: only its views stop reporting clicks. */
    public void destroy() {
        unregisterView();
    }

    String text(int index) {
        return texts == null ? null : texts[index];
    }

    public String getAdvertiserName() {
        return text(0);
    }

    public String getAdSocialContext() {
        return text(2);
    }

    public String getAdCallToAction() {
        return text(3);
    }

    public boolean hasCallToAction() {
        return text(3) != null;
    }

    public String getSponsoredTranslation() {
        return text(4);
    }
}
