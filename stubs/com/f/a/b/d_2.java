package com.f.a.b;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Stand-in under the image loader's renamed name: the image loader, handing on to Universal Image
 * Loader's ImageLoader.
 */
public class d_2 {
    private static final d_2 instance = new d_2();

    public static d_2 a() {
        return instance;
    }

    public void a(e_2 configuration) {
        ImageLoader.getInstance().init(configuration.configuration);
    }
}
