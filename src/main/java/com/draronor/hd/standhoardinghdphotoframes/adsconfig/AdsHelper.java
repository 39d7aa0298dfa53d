/*
 * Wraps two ad SDKs behind one helper: Facebook Audience Network native, native banner, banner,
 * rectangle and interstitial ads, plus StartApp banners, full-screen ads and splash screens. Each
 * load method builds an ad object, gives it a listener that passes events on to the caller's
 * listener, and starts loading. The two native methods also inflate a layout into the caller's
 * container when the ad arrives and bind the ad's text, icon and media into it. Those native ads
 * are destroyed when their view leaves the window. getInstance creates the shared helper lazily,
 * and only on that first call registers a test device and starts loading a shared interstitial.
 */
package com.draronor.hd.standhoardinghdphotoframes.adsconfig;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.draronor.hd.standhoardinghdphotoframes.vq2.R;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Static fields outlive any single screen, which is why the static-field leak lint is suppressed
 * for this class.
 */
@SuppressLint("StaticFieldLeak")
public class AdsHelper extends AdsConfigBase {
    /**
     * Set only by getInstance, on its first call, and then reused.
     */
    private static AdsHelper instance;
    /**
     * Created and loaded in getInstance, on the application context rather than the caller's
     * activity.
     */
    private static InterstitialAd interstitialAd;

    public static int adSlotA;
    public static int adSlotB;
    public static int adSlotC;
    public static int adSlotD;
    public static int adSlotE;
    public static int adSlotF;
    public static int adSlotG;
    public static int adSlotH;

    /**
     * The caller's listener gets onError, or onAdLoaded once the ad is bound into the container.
     * Nothing is added to the container if loading fails.
     */
    public void loadNativeAd(final Context context, final ViewGroup container, final NativeAdListener listener) {
        final NativeAd nativeAd = new NativeAd(context, "1111");

        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Exceptions thrown by the caller's listener are swallowed, so they never reach
                // the ad SDK.
                try {
                    listener.onError(ad, adError);
                } catch (Exception ex) {
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    // If the loaded ad is not the one created here, the caller is told at once,
                    // and the view is still bound to this method's own ad.
                    if (nativeAd != ad) {
                        listener.onAdLoaded(ad);
                    }

                    // Releases any views previously registered for this ad before new ones are
                    // bound.
                    nativeAd.unregisterView();

                    LayoutInflater inflater = LayoutInflater.from(context);
                    // Inflated with attachToRoot false so the parent's layout params apply. The
                    // next line then adds the view explicitly.
                    View adView = inflater.inflate(R.layout.native_ad_unit, container, false);

                    container.addView(adView);
                    // The container may be hidden until an ad arrives; it is shown only after the
                    // view is added.
                    container.setVisibility(View.VISIBLE);

                    LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

                    // Index 0 puts the AdChoices icon before any other children of its container.
                    adChoicesContainer.addView(new AdChoicesView(context, nativeAd, true), 0);
                    AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                    TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                    MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                    TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                    TextView lblAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                    Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                    lblAdSocialContext.setText(nativeAd.getAdSocialContext());
                    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                    // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                    // shift when there is no call to action.
                    nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdTitle.setText(nativeAd.getAdvertiserName());
                    nativeAdBody.setText(nativeAd.getAdBodyText());
                    sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                    // Only the icon, media and call-to-action button respond to clicks; the title
                    // and body text do not.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdIcon);
                    clickableViews.add(nativeAdMedia);
                    clickableViews.add(nativeAdCallToAction);

                    // Registration uses the whole container, not only the inflated view, as the
                    // ad's root view.
                    nativeAd.registerViewForInteraction(
                            container,
                            nativeAdMedia,
                            nativeAdIcon,
                            clickableViews
                    );

                    // Ties the ad's lifetime to the inflated view, so leaving the screen frees the
                    // ad.
                    destroyOnDetach(adView, nativeAd);

                    // Any exception while binding, for example a missing view id in the layout,
                    // skips this call and is swallowed by the catch.
                    listener.onAdLoaded(ad);
                } catch (Exception ex) {
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });

        nativeAd.loadAd();
    }

    /**
     * Same flow as loadNativeAd but for the smaller native banner format, which has no media view
     * or body text. It binds the title, social context, sponsored label, icon and call-to-action
     * button.
     */
    public void loadNativeBannerAd(final Context context, final ViewGroup container, final NativeAdListener listener) {
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, "1111");

        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                try {
                    listener.onError(ad, adError);
                } catch (Exception ex) {
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    // As in loadNativeAd, a mismatched ad is reported straight away, before
                    // binding continues with this method's own ad.
                    if (nativeBannerAd != ad) {
                        listener.onAdLoaded(ad);
                    }

                    nativeBannerAd.unregisterView();

                    // Add the Ad view into the ad container.
                    LayoutInflater inflater = LayoutInflater.from(context);
                    // Inflate the Ad view.
                    View adView = inflater.inflate(R.layout.native_banner_ad_unit, container, false);
                    // The inflated view is added and the container made visible before any field
                    // is filled in. An exception after this point leaves a partly filled view in
                    // place.
                    container.addView(adView);
                    container.setVisibility(View.VISIBLE);
                    // Create native UI using the ad metadata.
                    RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

                    AdChoicesView adChoicesView = new AdChoicesView(context, nativeBannerAd, true);
                    adChoicesContainer.addView(adChoicesView, 0);
                    TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                    TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                    TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                    AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
                    Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
                    // Set the Text.
                    nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
                    nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
                    nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
                    sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
                    // Create a list of clickable views
                    List<View> clickableViews = new ArrayList<>();
                    // Unlike the full native ad, the title is clickable here, and the icon is not
                    // in the list.
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);

                    // Register the Title and CTA button to listen for clicks.
                    nativeBannerAd.registerViewForInteraction(
                            adView,
                            nativeAdIconView,
                            clickableViews
                    );

                    // Here the inflated view, not the container, was registered for interaction,
                    // and that same view's detach ends the ad.
                    destroyOnDetach(adView, nativeBannerAd);

                    listener.onAdLoaded(ad);
                } catch (Exception ex) {
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });

        nativeBannerAd.loadAd();
    }

    /** Releases the ad when its view leaves the window, e.g. when its screen is destroyed. */
    private void destroyOnDetach(View adView, final NativeAdBase ad) {
        // The attach callback does nothing; only detaching matters.
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                ad.destroy();
            }
        });
    }

    /**
     * Returns a new interstitial that has already been asked to load. Call setInterstitialListener
     * before the load finishes to receive its events.
     */
    public InterstitialAd createInterstitialAd(Activity activity) {
        InterstitialAd adObject = new InterstitialAd(
                activity,
                "1111");

        // A freshly created ad is normally not loaded, so this almost always starts a load.
        if (!adObject.isAdLoaded()) {
            adObject.loadAd();
        }

        return adObject;
    }

    /**
     * Returns the same ad object so the call can be chained with createInterstitialAd. Every event
     * is passed on to the caller's listener.
     */
    public InterstitialAd setInterstitialListener(final InterstitialAd adObject, final InterstitialAdListener listener) {
        adObject.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                listener.onError(ad, adError);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                listener.onAdLoaded(ad);
            }

            @Override
            public void onAdClicked(Ad ad) {
                listener.onAdClicked(ad);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                listener.onLoggingImpression(ad);
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                listener.onInterstitialDisplayed(ad);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Starts loading the next interstitial as soon as this one closes, so the same
                // object is ready to show again. The caller is notified after the reload request.
                adObject.loadAd();
                listener.onInterstitialDismissed(ad);
            }
        });

        return adObject;
    }

    /**
     * Creates a 50-dp-high banner and starts loading it before returning. The caller must still
     * add the returned view to a layout for it to appear.
     */
    public AdView loadBannerAd(Context context, final AdListener listener) {
        AdView adView = new AdView(
                context,
                "1111",
                AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                listener.onError(ad, adError);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                listener.onAdLoaded(ad);
            }

            @Override
            public void onAdClicked(Ad ad) {
                listener.onAdClicked(ad);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                listener.onLoggingImpression(ad);
            }
        });

        // Loading starts here, before the caller has attached the view, so the listener may fire
        // after the view is placed.
        adView.loadAd();

        return adView;
    }

    /**
     * Same as loadBannerAd but with a 250-dp-high rectangle size.
     */
    public AdView loadRectangleAd(Context context, final AdListener listener) {
        AdView adView = new AdView(
                context,
                "1111",
                AdSize.RECTANGLE_HEIGHT_250);

        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                listener.onError(ad, adError);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                listener.onAdLoaded(ad);
            }

            @Override
            public void onAdClicked(Ad ad) {
                listener.onAdClicked(ad);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                listener.onLoggingImpression(ad);
            }
        });

        adView.loadAd();

        return adView;
    }

    public void initStartAppSdk(Activity activity) {
        // The two ID strings are passed to the StartApp SDK as the developer and app identifiers.
        StartAppSDK.init(activity, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
    }

    public Banner createStartAppBanner(Activity activity) {
        // The listener ignores every event, so callers learn nothing about load failures or clicks
        // on this banner.
        return new Banner(activity, new BannerListener() {
            @Override
            public void onReceiveAd(View view) {

            }

            @Override
            public void onFailedToReceiveAd(View view) {

            }

            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Loads a StartApp full-screen ad in the chosen mode and asks for it to be shown right away,
     * without waiting for a load callback. Display events go to the caller's listener.
     */
    public void showStartAppAd(Activity activity, final StartAppAd.AdMode adMode, final AdDisplayListener listener) {
        StartAppAd ad = new StartAppAd(activity);

        // Wraps the caller's listener so each StartApp display event is passed straight through.
        AdDisplayListener displayListener = new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                listener.adHidden(ad);
            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                listener.adDisplayed(ad);
            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                listener.adNotDisplayed(ad);
            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                listener.adClicked(ad);
            }
        };

        // VIDEO, AUTOMATIC and OFFERWALL load in their own modes. Any other mode, FULLPAGE
        // included, falls to the default and loads FULLPAGE.
        switch (adMode) {
            case VIDEO: {
                ad.loadAd(StartAppAd.AdMode.VIDEO);
                ad.showAd(displayListener);
                break;
            }
            case AUTOMATIC: {
                ad.loadAd(StartAppAd.AdMode.AUTOMATIC);
                ad.showAd(displayListener);
                break;
            }
            case OFFERWALL: {
                ad.loadAd(StartAppAd.AdMode.OFFERWALL);
                ad.showAd(displayListener);
                break;
            }
            default: {
                ad.loadAd(StartAppAd.AdMode.FULLPAGE);
                ad.showAd(displayListener);
                break;
            }
        }
    }

    /**
     * The USER_DEFINED theme makes the StartApp splash show this app's own splash layout.
     * savedInstanceState is passed through unchanged.
     */
    public void showSplash(Activity activity, Bundle savedInstanceState) {
        SplashConfig config = new SplashConfig()
                .setTheme(SplashConfig.Theme.USER_DEFINED)
                .setCustomScreen(R.layout.activity_splash);

        StartAppAd.showSplash(activity, savedInstanceState, config);
    }

    /**
     * Lazily creates the shared helper. The activity is read only on the first call, to get its
     * application context; later calls ignore it.
     */
    public static AdsHelper getInstance(Activity activity) {
        if (instance == null) {
            instance = new AdsHelper();
            // Registered once, together with the first instance, so this device receives test ads.
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
            // The interstitial is created and starts loading only on the first call, on the
            // application's context so that it does not hold that first activity.
            interstitialAd = new InterstitialAd(activity.getApplicationContext(), "1111");
            interstitialAd.loadAd();
        }

        return instance;
    }
}
