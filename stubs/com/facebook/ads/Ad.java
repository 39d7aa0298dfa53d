package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK (no network, no real ads): any ad.
 */
public interface Ad {
}
