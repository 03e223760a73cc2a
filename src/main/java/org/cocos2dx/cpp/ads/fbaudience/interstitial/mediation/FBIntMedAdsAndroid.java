/*
 * Loads and shows one Facebook Audience Network interstitial, running every SDK call on the
 * activity's UI thread. loadIntAds replaces the single shared ad with a new one whose listener is
 * FBIntMedAdsListener. isIntAdLoaded reads that ad's state from any thread by blocking on a latch,
 * and showIntAd shows the ad only when it reports loaded.
 */
package org.cocos2dx.cpp.ads.fbaudience.interstitial.mediation;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.concurrent.CountDownLatch;

import org.cocos2dx.cpp.AppActivity;

public class FBIntMedAdsAndroid {
    private static final String TAG = FBIntMedAdsAndroid.class.getSimpleName();

    /**
     * Shared by all three methods, read and written only inside UI-thread runnables, and null
     * until the first load.
     */
    private static InterstitialAd mInterstitialAd;

    public static void loadIntAds(final String placementID) {
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each call destroys the previous ad and starts a fresh load, so only the latest
                // placement can be shown.
                if (mInterstitialAd != null) {
                    mInterstitialAd.destroy();
                }
                mInterstitialAd = null;
                mInterstitialAd = new InterstitialAd(AppActivity.getsActivity(), placementID);

                // Create listeners for the Interstitial Ad
                InterstitialAdListener interstitialAdListener = new FBIntMedAdsListener();

                InterstitialAd.InterstitialLoadAdConfig loadAdConfig = mInterstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build();

                mInterstitialAd.loadAd(loadAdConfig);
            }
        });
    }

    public static boolean isIntAdLoaded() {
        final CountDownLatch latch = new CountDownLatch(1);
        // A one-element array lets the runnable hand its answer back to the waiting caller once
        // the latch is released.
        final boolean[] result = new boolean[1];
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                result[0] =  mInterstitialAd != null && mInterstitialAd.isAdLoaded();
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            latch.countDown();
        }
        return result[0];
    }

    public static void showIntAd() {
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This runs on the UI thread, so the runOnUiThread inside isIntAdLoaded executes
                // its task at once and the latch is already at zero before await is reached.
                if (isIntAdLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }

    public static native void onIntLoaded();
    public static native void onIntFailedToLoad();
    public static native void onIntFailedToShow();
    public static native void onIntClosed();
}
