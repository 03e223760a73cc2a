// Stand-in for Google Mobile Ads' InterstitialAd, 19.x API: loads and shows with real state.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Reports at once inside loadAd; the real SDK loads asynchronously.
     */
    public void loadAd(AdRequest request) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            adListener.onAdFailedToLoad(new LoadAdError(1));
        } else {
            loaded = true;
            adListener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        adListener.onAdOpened();
        adListener.onAdClosed();
    }
}
