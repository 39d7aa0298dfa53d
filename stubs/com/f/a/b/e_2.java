package com.f.a.b;

import android.content.Context;

import com.f.a.b.a.g_2;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * Stand-in under the image loader's renamed name: the loader's configuration and its builder,
 * handing on to Universal Image Loader's ImageLoaderConfiguration.
 */
public final class e_2 {
    final ImageLoaderConfiguration configuration;

    private e_2(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    public static class a_2 {
        private final ImageLoaderConfiguration.Builder builder;

        public a_2(Context context) {
            builder = new ImageLoaderConfiguration.Builder(context);
        }

        public a_2 a(int threadPriority) {
            builder.threadPriority(threadPriority);
            return this;
        }

        public a_2 a() {
            builder.denyCacheImageMultipleSizesInMemory();
            return this;
        }

        public a_2 a(com.f.a.a.a.a.b_2 diskCache) {
            builder.diskCache(diskCache);
            return this;
        }

        public a_2 b(int diskCacheSize) {
            builder.diskCacheSize(diskCacheSize);
            return this;
        }

        public a_2 a(com.f.a.a.a.b.b_2 fileNameGenerator) {
            builder.diskCacheFileNameGenerator(fileNameGenerator);
            return this;
        }

        public a_2 a(g_2 order) {
            builder.tasksProcessingOrder(QueueProcessingType.valueOf(order.name()));
            return this;
        }

        public a_2 b() {
            builder.writeDebugLogs();
            return this;
        }

        public e_2 c() {
            return new e_2(builder.build());
        }
    }
}
