package org.cocos2dx.cpp.ads.admob.interstitial.mediation;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.concurrent.CountDownLatch;

import org.cocos2dx.cpp.AppActivity;

public class AdmobIntMedAdsAndroid {
    private static InterstitialAd mInterstitialAd;

    public static void loadIntAds(final String adUnitId) {
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each call drops the previous ad and starts a fresh load, so only the latest
                // ad unit can be shown.
                mInterstitialAd = new InterstitialAd(AppActivity.getsActivity());
                mInterstitialAd.setAdUnitId(adUnitId);
                mInterstitialAd.setAdListener(new AdmobIntMedAdsListener());
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    /**
     * Blocks the caller until the UI thread has read the state; on the UI thread it does not wait.
     */
    public static boolean isIntAdLoaded() {
        final CountDownLatch latch = new CountDownLatch(1);
        final boolean[] result = new boolean[1];
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                result[0] = mInterstitialAd != null && mInterstitialAd.isLoaded();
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
                if (isIntAdLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }

    public static native void onIntLoaded();
    public static native void onIntFailedToLoad();
    public static native void onIntClosed();
}
