package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK (no network, no real ads): banner sizes, by height in dp.
 */
public enum AdSize {
    BANNER_HEIGHT_50(50),
    RECTANGLE_HEIGHT_250(250);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
