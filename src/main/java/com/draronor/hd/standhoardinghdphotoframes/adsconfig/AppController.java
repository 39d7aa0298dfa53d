/*
 * Runs as the app's Application object. At startup it installs multidex, publishes itself as a
 * static instance, and sets the app title, image loader, OneSignal push handling and Audience
 * Network error mode. It also keeps an in-memory index of device photos grouped by MediaStore
 * bucket ID. loadImages builds the index from a MediaStore query, getBucketImages reads from it,
 * and reloadImages throws it away and rebuilds it. The index is null until loadImages first runs.
 */
package com.draronor.hd.standhoardinghdphotoframes.adsconfig;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;

import com.facebook.ads.AdSettings;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.draronor.hd.standhoardinghdphotoframes.vq2.R;
import com.draronor.hd.standhoardinghdphotoframes.vq2.common.data.AppInitializer;
import com.draronor.hd.standhoardinghdphotoframes.vq2.common.data.GalleryImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class AppController extends MultiDexApplication {
    @SuppressLint("StaticFieldLeak")
    private static AppController instance;
    /**
     * Built in onCreate as the app_name string, an underscore, then the dev_code string.
     */
    public static String appTitle = "";
    /**
     * After loadImages, holds the bucket ID from the first row of the query, or an empty string if
     * no query has yielded a row yet.
     */
    private String bucketId = "";
    /**
     * Filled only through addImage and emptied by reloadImages. loadImages does not add to it.
     */
    private final ArrayList<GalleryImage> images = new ArrayList<>();
    /**
     * Maps a MediaStore bucket ID to its non-GIF images. Replaced by each loadImages call and set
     * to null by reloadImages.
     */
    private HashMap<String, ArrayList<GalleryImage>> imagesByBucket;

    public static synchronized AppController getInstance() {
        return instance;
    }

    /**
     * The disk cache lives in the app's cache directory and its files are named by MD5 hash. LIFO
     * order means the most recently requested images are loaded first, which suits fast scrolling.
     */
    private static void initImageLoader(Context context) {
        File cacheDir = StorageUtils.getCacheDirectory(context);
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        // NORM_PRIORITY is 5, so loader threads run at priority 3, below the UI thread.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCache(new UnlimitedDiskCache(cacheDir));
        // 50 * 1024 * 1024 = 52,428,800 bytes.
        config.diskCacheSize(50 * 1024 * 1024);
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();

        ImageLoader.getInstance().init(config.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else in onCreate, so getInstance returns this object for the rest of
        // startup.
        instance = this;
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        appTitle = getResources().getString(R.string.app_name) + "_" + getString(R.string.dev_code);
        AppInitializer.init();
        initImageLoader(getApplicationContext());

        OneSignal
                .setLogLevel(
                        OneSignal.LOG_LEVEL.VERBOSE,
                        OneSignal.LOG_LEVEL.WARN
                );

        // Notifications that arrive while the app is in the foreground are still shown as system
        // notifications.
        OneSignal
                .startInit(this)
                .setNotificationReceivedHandler(new ReceivedHandler())
                .setNotificationOpenedHandler(new OpenedHandler())
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .init();

        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here rather than in onCreate so the secondary dex files are on the classpath
        // before onCreate runs.
        MultiDex.install(this);
    }

    private class ReceivedHandler implements OneSignal.NotificationReceivedHandler {

        @Override
        public void notificationReceived(OSNotification notification) {
        }
    }

    private class OpenedHandler implements OneSignal.NotificationOpenedHandler {

        @Override
        public void notificationOpened(OSNotificationOpenResult result) {
            // Opening any one notification clears all of this app's OneSignal notifications from
            // the tray.
            OneSignal.clearOneSignalNotifications();
        }
    }

    public HashMap<String, ArrayList<GalleryImage>> getImagesByBucket() {
        return imagesByBucket;
    }

    private ArrayList<GalleryImage> getImages() {
        return images;
    }

    /**
     * loadImages must have run first, because the map is null before then. An unknown bucket gets
     * a fresh empty list that is not stored, so anything added to it is lost.
     */
    public ArrayList<GalleryImage> getBucketImages(String bucketId) {
        ArrayList<GalleryImage> bucketImages = getImagesByBucket().get(bucketId);

        if (bucketImages == null) {
            bucketImages = new ArrayList<>();
        }

        return bucketImages;
    }

    /**
     * Each call appends the image and raises its count by one; adding the same image twice leaves
     * its count at 2.
     */
    public void addImage(GalleryImage image) {
        images.add(image);
        image.count++;
    }

    @SuppressWarnings("ConstantConditions")
    public void loadImages() {
        try {
            ArrayList<String> buckets = new ArrayList<>();
            imagesByBucket = new HashMap<>();
            String[] cols = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.DATE_TAKEN};
            Cursor imagesCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cols, null, null, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " DESC");
            assert imagesCursor != null;
            if (imagesCursor.moveToFirst()) {
                int nameCol = imagesCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int bucketIdCol = imagesCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
                // Taken from the first row before GIFs are filtered. For example, with buckets
                // named Camera and Screenshots, the descending sort puts Screenshots first, so its
                // ID becomes bucketId.
                setBucketId(imagesCursor.getString(bucketIdCol));
                do {
                    GalleryImage image = new GalleryImage();
                    image.setPath(imagesCursor.getString(imagesCursor.getColumnIndex(MediaStore.Images.Media.DATA)));

                    // The suffix check is case-sensitive, so a path ending in .GIF is kept.
                    if (!image.getPath().endsWith(".gif")) {
                        String bucketName = imagesCursor.getString(nameCol);
                        String bucketId = imagesCursor.getString(bucketIdCol);

                        if (!buckets.contains(bucketId)) {
                            buckets.add(bucketId);
                        }

                        // Gets or creates this bucket's list. Putting it back is harmless when it
                        // already existed, because it is the same list.
                        ArrayList<GalleryImage> bucketImages = imagesByBucket.get(bucketId);
                        if (bucketImages == null) {
                            bucketImages = new ArrayList<>();
                        }
                        image.setBucketName(bucketName);
                        bucketImages.add(image);
                        imagesByBucket.put(bucketId, bucketImages);
                    }
                } while (imagesCursor.moveToNext());
            }
            imagesCursor.close();
        } catch (Exception ex) {
            Log.e("AppController", "Could not load the images", ex);
        }
    }

    /**
     * Drops the bucket map and the addImage list, requests garbage collection, then rebuilds the
     * map from MediaStore. Between those steps the map is null.
     */
    public void reloadImages() {
        imagesByBucket = null;
        getImages().clear();
        System.gc();
        loadImages();
    }

    public String getBucketId() {
        return bucketId;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }
}
