package org.cocos2dx.cpp.ads.fbaudience.interstitial.mediation;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FBIntMedAdsListener implements InterstitialAdListener {
    /**
     * Logs under the FBIntMedAdsAndroid name, so listener and wrapper output share one tag.
     */
    private static final String TAG = FBIntMedAdsAndroid.class.getSimpleName();

    @Override
    public void onAdLoaded(Ad ad) {
        Log.v(TAG, "Rowan test onAdLoaded");
        FBIntMedAdsAndroid.onIntLoaded();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.v(TAG, "Rowan test onError: " + adError.getErrorMessage());
        FBIntMedAdsAndroid.onIntFailedToLoad();
    }

    /**
     * Display, clicks and impressions only log; native code hears only load, load failure and close.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.v(TAG, "Rowan test onInterstitialDisplayed");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.v(TAG, "Rowan test onAdClicked");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.v(TAG, "Rowan test onLoggingImpression");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.v(TAG, "Rowan test onInterstitialDismissed");
        FBIntMedAdsAndroid.onIntClosed();
    }
}
