/*
 * Relays AdMob interstitial lifecycle events to the static native hooks in AdmobIntMedAdsAndroid:
 * load success, load failure and close each trigger one native call, while open and
 * leave-application are only logged.
 */
package org.cocos2dx.cpp.ads.admob.interstitial.mediation;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class AdmobIntMedAdsListener extends AdListener {
    /**
     * The tag comes from AdmobIntMedAdsAndroid, so these log entries appear under that class's
     * name.
     */
    private static final String TAG = AdmobIntMedAdsAndroid.class.getSimpleName();

    @Override
    public void onAdLoaded() {
        Log.v(TAG, "Rowan test onAdLoaded");
        AdmobIntMedAdsAndroid.onIntLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.v(TAG, "Rowan test onAdFailedToLoad: " + loadAdError.getCode());
        AdmobIntMedAdsAndroid.onIntFailedToLoad();
    }

    @Override
    public void onAdOpened() {
        Log.v(TAG, "Rowan test onAdOpened");
    }

    @Override
    public void onAdLeftApplication() {
        Log.v(TAG, "Rowan test onAdLeftApplication");
    }

    @Override
    public void onAdClosed() {
        Log.v(TAG, "Rowan test onAdClosed");
        AdmobIntMedAdsAndroid.onIntClosed();
    }
}
