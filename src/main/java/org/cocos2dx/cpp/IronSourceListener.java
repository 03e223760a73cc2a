/*
 * Logs each IronSource banner event and forwards it to a static hook of IronSourceManager.
 * Presenting and dismissing the ad screen are forwarded as banner show and banner remove. Leaving
 * the application is only logged.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceListener implements BannerListener {
    private static final String TAG = "IronSourceListener";

    @Override
    public void onBannerAdLoaded() {
        Log.v(TAG, "Tomas test onBannerAdLoaded");
        // The flag is set before the hook runs, so the hook already sees the banner as loaded.
        IronSourceManager.isBannerAdLoaded = true;
        IronSourceManager.onBannerAdLoaded();
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        Log.v(TAG, "Tomas test onBannerAdLoadFailed: " + error);
        IronSourceManager.onBannerAdLoadFailed();
    }

    @Override
    public void onBannerAdClicked() {
        Log.v(TAG, "Tomas test onBannerAdClicked");
        IronSourceManager.onBannerAdClicked();
    }

    @Override
    public void onBannerAdScreenPresented() {
        Log.v(TAG, "Tomas test onBannerAdScreenPresented");
        IronSourceManager.onBannerAdShow();
    }

    @Override
    public void onBannerAdScreenDismissed() {
        Log.v(TAG, "Tomas test onBannerAdScreenDismissed");
        IronSourceManager.onBannerAdRemove();
    }

    @Override
    public void onBannerAdLeftApplication() {
        Log.v(TAG, "Tomas test onBannerAdLeftApplication");
    }
}
