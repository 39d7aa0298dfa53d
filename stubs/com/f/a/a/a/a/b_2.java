package com.f.a.a.a.a;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;

/**
 * Stand-in under the image loader's renamed name: Universal Image Loader's unlimited disk cache.
 */
public class b_2 extends UnlimitedDiskCache {
    public b_2(File cacheDir) {
        super(cacheDir);
    }
}
