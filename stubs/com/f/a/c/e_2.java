package com.f.a.c;

import android.content.Context;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

/**
 * Stand-in under the image loader's renamed name: storage helpers, handing on to Universal Image
 * Loader's StorageUtils.
 */
public final class e_2 {
    private e_2() {
    }

    public static File a(Context context) {
        return StorageUtils.getCacheDirectory(context);
    }
}
