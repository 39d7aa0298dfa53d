package com.f.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

/**
 * Stand-in under the image loader's renamed name: Universal Image Loader's MD5 file name generator.
 */
public class b_2 extends Md5FileNameGenerator {
}
