/*
 * Holds static ad settings that subclasses inherit: the URL of a home-ads XML feed and a brand
 * name.
 */
package com.draronor.hd.standhoardinghdphotoframes.adsconfig;

public abstract class AdsConfigBase {
    public static String homeAdsUrl = "http://www.samplestudio.example/frames/homeads/homeads.xml";
    public static String brandName = "SampleStudio";
}
