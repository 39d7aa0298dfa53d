package com.startapp.android.publish.adsCommon;

/**
 * Stand-in for the second ad network's SDK (no network, no real ads): any ad.
 */
public abstract class Ad {
}
