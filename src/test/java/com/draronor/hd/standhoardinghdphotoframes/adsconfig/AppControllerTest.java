/*
 * Robolectric tests of the AppController that the manifest starts: the settings onCreate leaves,
 * the push handler that empties shown notifications once one is opened, and the reload that groups
 * the device's images by bucket. The Images provider below answers the app's MediaStore query with
 * four fixed rows.
 */
package com.draronor.hd.standhoardinghdphotoframes.adsconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.draronor.hd.standhoardinghdphotoframes.vq2.common.data.GalleryImage;
import com.facebook.ads.AdSettings;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {
    /**
     * Robolectric creates the application class named in the manifest; the cast fails unless that
     * is AppController.
     */
    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    @Test
    public void startSetsTitleLoaderPushAndAdMode() {
        assertSame(app, AppController.getInstance());
        assertEquals("Photo Frames_1", AppController.appTitle);
        assertTrue(app.getImagesByBucket().isEmpty());
        // The loader outlives each test's app in Robolectric's sandbox: start again on a fresh one.
        ImageLoader.getInstance().destroy();
        app.onCreate();
        assertTrue(ImageLoader.getInstance().isInited());
        // The loader's disk cache must sit in StorageUtils' cache directory for this app.
        assertEquals(StorageUtils.getCacheDirectory(app), ImageLoader.getInstance().getDiskCache().getDirectory());
        assertEquals(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE, AdSettings.integrationErrorMode);
    }

    @Test
    public void openingANotificationClearsTheShownOnes() {
        OSNotification first = new OSNotification("first");
        // Both enter shown only if AppController set the in-focus display to Notification.
        OneSignal.deliver(first);
        OneSignal.deliver(new OSNotification("second"));
        assertTrue(OneSignal.shown.contains(first));
        // open calls the opened handler only for a shown notification; the app's handler then
        // empties shown entirely, not just the opened one.
        OneSignal.open(first);
        assertTrue(OneSignal.shown.isEmpty());
    }

    @Test
    public void reloadGroupsByBucketDropsGifAndClearsSelection() throws Exception {
        GalleryImage selected = new GalleryImage();
        // The same object added twice: the list keeps both entries and count reaches 2.
        app.addImage(selected);
        app.addImage(selected);
        assertEquals(2, selected.count);
        // Reads the private list by reflection, so renaming the field breaks this test.
        Field images = AppController.class.getDeclaredField("images");
        images.setAccessible(true);
        assertEquals(2, ((List<?>) images.get(app)).size());
        // Registers Images under MediaStore's authority, so the app's MediaStore query reaches the
        // rows below.
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);

        app.reloadImages();

        assertTrue(((List<?>) images.get(app)).isEmpty());
        // The bucket id is the first row's, b3, even though that bucket ends up with no images.
        assertEquals("b3", app.getBucketId());
        // b3 gets no key because its row, '/x/0.gif', is left out.
        assertEquals(new HashSet<>(Arrays.asList("b1", "b2")), app.getImagesByBucket().keySet());
        assertEquals("/a/1.jpg", app.getBucketImages("b1").get(0).getPath());
        assertEquals(2, app.getBucketImages("b2").size());
        // A bucket with no key gives an empty list, not null.
        assertTrue(app.getBucketImages("b3").isEmpty());
        // The app must close the cursor it got from the query.
        assertTrue(Images.last.isClosed());
    }

    /** The device's images: the first row is a GIF alone in its bucket. */
    public static class Images extends ContentProvider {
        static Cursor last;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns come from the app's projection and each row has five values, so a projection
            // of another length makes addRow throw IllegalArgumentException.
            MatrixCursor cursor = new MatrixCursor(projection);
            String[][] rows = {{"/x/0.gif", "b3"}, {"/a/1.jpg", "b1"}, {"/s/2.GIF", "b2"}, {"/s/3.png", "b2"}};
            for (int i = 0; i < rows.length; i++) {
                cursor.addRow(new Object[]{rows[i][0], i, "name " + rows[i][1], rows[i][1], 0});
            }
            return last = cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
