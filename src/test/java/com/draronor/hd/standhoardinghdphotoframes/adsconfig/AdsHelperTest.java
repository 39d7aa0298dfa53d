/*
 * Robolectric tests of AdsHelper: each test sets the ad fill, calls one helper method with the
 * shared Listener, and checks the views built and the callbacks heard, in order. The fills in
 * AdSettings and StartAppAd are static and outlive a test, so each test that loads an ad sets its
 * own first. Each test gets a new instance, so heard starts empty while the helper is shared.
 */
package com.draronor.hd.standhoardinghdphotoframes.adsconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draronor.hd.standhoardinghdphotoframes.vq2.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsHelperTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AdsHelper helper = AdsHelper.getInstance(activity);
    /** What the listeners heard, in order. */
    private final List<String> heard = new ArrayList<>();
    private final Listener listener = new Listener();

    /**
     * Records only what the tests check; impressions, media downloads and StartApp hides and
     * clicks add nothing to heard.
     */
    private class Listener implements NativeAdListener, InterstitialAdListener, AdDisplayListener {
        public void onError(Ad ad, AdError adError) {
            heard.add("error");
        }

        public void onAdLoaded(Ad ad) {
            heard.add("loaded");
        }

        public void onAdClicked(Ad ad) {
            heard.add("clicked");
        }

        public void onLoggingImpression(Ad ad) {
        }

        public void onMediaDownloaded(Ad ad) {
        }

        public void onInterstitialDisplayed(Ad ad) {
            heard.add("displayed");
        }

        public void onInterstitialDismissed(Ad ad) {
            heard.add("dismissed");
        }

        public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
        }

        public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
            // The cast reads the mode the helper asked for; another Ad class here would throw
            // ClassCastException.
            heard.add("shown " + ((StartAppAd) ad).getMode());
        }

        public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
            heard.add("not shown " + ((StartAppAd) ad).getMode());
        }

        public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
        }
    }

    /** The texts of the views with these ids, and whether the AdChoices view is first in its container. */
    private String shown(View adView, int... ids) {
        // Each text is followed by a space: title and body give 'Advertiser Body AdChoices' when
        // the AdChoices view comes first, else 'Advertiser Body -'.
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            // Each id must name a TextView in the ad layout, or the cast or the call throws.
            texts.append(((TextView) adView.findViewById(id)).getText()).append(' ');
        }
        View first = ((ViewGroup) adView.findViewById(R.id.ad_choices_container)).getChildAt(0);
        return texts.append(first instanceof AdChoicesView ? "AdChoices" : "-").toString();
    }

    @Test
    public void getInstanceIsSharedAndRegistersTheTestDevice() {
        assertSame(helper, AdsHelper.getInstance(Robolectric.buildActivity(Activity.class).get()));
        // testDevices is static, so the hash may have been added by getInstance in an earlier
        // test.
        assertTrue(AdSettings.testDevices.contains("YOUR_TEST_DEVICE_HASH"));
    }

    @Test
    public void nativeAdFillsTheContainer() {
        // Fill order: advertiser, body, social context, call to action, sponsored label; every
        // later load gets these texts.
        AdSettings.setTestFill("Advertiser", "Body", "Social", "Install", "Sponsored");
        FrameLayout container = new FrameLayout(activity);
        // Starts GONE so the check below shows loadNativeAd makes the container visible.
        container.setVisibility(View.GONE);

        helper.loadNativeAd(activity, container, listener);

        View adView = container.getChildAt(0);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("Advertiser Body Social Install Sponsored AdChoices", shown(adView, R.id.native_ad_title,
                R.id.native_ad_body, R.id.native_ad_social_context, R.id.native_ad_call_to_action,
                R.id.native_ad_sponsored_label));
        assertEquals(View.VISIBLE, adView.findViewById(R.id.native_ad_call_to_action).getVisibility());
        assertTrue(adView.findViewById(R.id.native_ad_call_to_action).hasOnClickListeners());
        assertEquals(List.of("loaded"), heard);
    }

    @Test
    public void nativeBannerAdWithoutCallToActionHidesTheButtonAndIsReleasedWithItsScreen() {
        // A null call to action makes hasCallToAction false, so the button below is hidden.
        AdSettings.setTestFill("Advertiser", "Body", "Social", null, "Sponsored");
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        FrameLayout container = new FrameLayout(activity);
        // The container is shown by a second screen, not by the activity the ad loads with, so the
        // release below follows the screen that shows it.
        screen.get().setContentView(container);

        helper.loadNativeBannerAd(activity, container, listener);

        View adView = container.getChildAt(0);
        assertEquals("Advertiser Social Sponsored AdChoices", shown(adView, R.id.native_ad_title,
                R.id.native_ad_social_context, R.id.native_ad_sponsored_label));
        // INVISIBLE rather than GONE, so the button still takes its space in the layout.
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.native_ad_call_to_action).getVisibility());
        assertTrue(adView.findViewById(R.id.native_ad_title).hasOnClickListeners());
        screen.destroy();
        // Destroying that screen unregisters the ad's views, so the title reports no more clicks.
        assertFalse(adView.findViewById(R.id.native_ad_title).hasOnClickListeners());
        assertEquals(List.of("loaded"), heard);
    }

    @Test
    public void nativeAdsWithoutFillReachOnError() {
        // No texts clears the fill, so both loads answer onError with AdError.NO_FILL at once.
        AdSettings.setTestFill();
        FrameLayout container = new FrameLayout(activity);

        helper.loadNativeAd(activity, container, listener);
        helper.loadNativeBannerAd(activity, container, listener);

        assertEquals(0, container.getChildCount());
        assertEquals(List.of("error", "error"), heard);
    }

    @Test
    public void interstitialLoadsAndReloadsBeforePassingOnADismissal() {
        AdSettings.setTestFill("Advertiser", "Body", "Social", "Install", "Sponsored");
        // With the fill set, the interstitial has loaded before createInterstitialAd returns.
        assertTrue(helper.createInterstitialAd(activity).isAdLoaded());
        // One-slot array, so the anonymous class below can hand the helper's listener to the test.
        InterstitialAdListener[] forwarder = new InterstitialAdListener[1];
        InterstitialAd ad = new InterstitialAd(activity, "1111") {
            @Override
            public void setAdListener(InterstitialAdListener adListener) {
                forwarder[0] = adListener;
                super.setAdListener(adListener);
            }
        };

        helper.setInterstitialListener(ad, listener);
        forwarder[0].onInterstitialDisplayed(ad);
        forwarder[0].onAdClicked(ad);
        // On dismissal the helper loads again before passing the dismissal on; with the fill set
        // that load answers at once, so 'loaded' comes before 'dismissed'.
        forwarder[0].onInterstitialDismissed(ad);

        assertEquals(List.of("displayed", "clicked", "loaded", "dismissed"), heard);
    }

    @Test
    public void bannerAndRectangleHaveTheirSizesAndReachTheListener() {
        // No fill for the banner, so it reports 'error'; the rectangle then loads with a fill and
        // reports 'loaded'.
        AdSettings.setTestFill();
        AdView banner = helper.loadBannerAd(activity, listener);
        AdSettings.setTestFill("Advertiser", "Body", "Social", "Install", "Sponsored");
        AdView rectangle = helper.loadRectangleAd(activity, listener);

        float density = activity.getResources().getDisplayMetrics().density;
        // Heights are dp times density, rounded: at density 1.5 the banner is 75 px and the
        // rectangle 375 px.
        assertEquals(Math.round(50 * density), banner.getMinimumHeight());
        assertEquals(Math.round(250 * density), rectangle.getMinimumHeight());
        assertEquals(List.of("error", "loaded"), heard);
    }

    @Test
    public void startAppAdLoadsTheAskedModeAndForwardsTheAnswer() {
        // Both run before any StartApp ad; neither result is checked.
        helper.initStartAppSdk(activity);
        helper.createStartAppBanner(activity);
        StartAppAd.setTestFill(true);
        for (StartAppAd.AdMode mode : StartAppAd.AdMode.values()) {
            helper.showStartAppAd(activity, mode, listener);
        }
        StartAppAd.setTestFill(false);
        helper.showStartAppAd(activity, StartAppAd.AdMode.VIDEO, listener);

        assertEquals(List.of("shown AUTOMATIC", "shown FULLPAGE", "shown OFFERWALL", "shown VIDEO", "not shown VIDEO"),
                heard);
    }

    @Test
    public void splashShowsTheCustomScreen() {
        // With no saved state the custom splash layout becomes the activity's content.
        helper.showSplash(activity, null);

        View screen = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The layout's root must have a ColorDrawable background of this ARGB value, or the cast
        // throws.
        assertEquals(0xFF3F51B5, ((ColorDrawable) screen.getBackground()).getColor());
    }
}
