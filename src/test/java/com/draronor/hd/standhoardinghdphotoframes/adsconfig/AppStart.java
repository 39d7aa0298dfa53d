/*
 * Runs as a plain program: main hands this class to JUnitCore, so Robolectric starts AppController
 * before the test body prints the title and bucket count.
 */
package com.draronor.hd.standhoardinghdphotoframes.adsconfig;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric, standing for Android, creates AppController from the manifest and starts
 * it as a device would; this prints what started.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        System.out.println("Started " + AppController.appTitle + " with "
                + AppController.getInstance().getImagesByBucket().size() + " image buckets");
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Exits 1 on any failure, after its trace went to stderr.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
