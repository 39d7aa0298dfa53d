package com.f.a.b.a;

/**
 * Stand-in under the image loader's renamed name: the order in which load tasks run, named as in
 * Universal Image Loader's QueueProcessingType.
 */
public enum g_2 {
    LIFO
}
