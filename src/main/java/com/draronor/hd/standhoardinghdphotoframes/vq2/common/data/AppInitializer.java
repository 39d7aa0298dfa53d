/*
 * Never instantiated: the single static step only calls loadImages on the AppController singleton,
 * which must already be set.
 */
package com.draronor.hd.standhoardinghdphotoframes.vq2.common.data;

import com.draronor.hd.standhoardinghdphotoframes.adsconfig.AppController;

/**
 * Startup step run from AppController.onCreate once the instance is stored: loads the gallery.
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void init() {
        AppController.getInstance().loadImages();
    }
}
