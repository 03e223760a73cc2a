/*
 * Receives IronSource demand-only interstitial and rewarded video callbacks. Each load success,
 * load failure, close and show failure is passed, with its instance id, to the matching static
 * interstitial method of IronSourceIntMedAdsAndroid. Both ad kinds feed the same four methods, so
 * only the instance id tells them apart there. Open, click and reward events are only logged.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;

import org.cocos2dx.cpp.ads.ironsource.interstitial.mediation.IronSourceIntMedAdsAndroid;

/**
 * One object can serve as both listeners, because the two interfaces share no method name.
 */
public class IronSourceDemandOnlyListener implements ISDemandOnlyInterstitialListener, ISDemandOnlyRewardedVideoListener {
    private static final String TAG = "IronSourceDemandOnlyListener";

    @Override
    public void onInterstitialAdReady(String instanceId) {
        IronSourceIntMedAdsAndroid.onIntLoaded(instanceId);
    }

    @Override
    public void onInterstitialAdLoadFailed(String instanceId, IronSourceError error) {
        IronSourceIntMedAdsAndroid.onIntFailedToLoad(instanceId);
    }

    @Override
    public void onInterstitialAdOpened(String instanceId) {
        Log.v(TAG, "Tomas test onInterstitialAdOpened: " + instanceId);
    }

    @Override
    public void onInterstitialAdClosed(String instanceId) {
        IronSourceIntMedAdsAndroid.onIntClosed(instanceId);
    }

    @Override
    public void onInterstitialAdShowFailed(String instanceId, IronSourceError error) {
        IronSourceIntMedAdsAndroid.onIntFailedToShow(instanceId);
    }

    @Override
    public void onInterstitialAdClicked(String instanceId) {
        Log.v(TAG, "Tomas test onInterstitialAdClicked: " + instanceId);
    }

    /**
     * A rewarded video is reported through the interstitial methods: as loaded here, and likewise
     * for load failure, close and show failure below.
     */
    @Override
    public void onRewardedVideoAdLoadSuccess(String instanceId) {
        IronSourceIntMedAdsAndroid.onIntLoaded(instanceId);
    }

    @Override
    public void onRewardedVideoAdLoadFailed(String instanceId, IronSourceError error) {
        IronSourceIntMedAdsAndroid.onIntFailedToLoad(instanceId);
    }

    @Override
    public void onRewardedVideoAdOpened(String instanceId) {
        Log.v(TAG, "Tomas test onRewardedVideoAdOpened: " + instanceId);
    }

    @Override
    public void onRewardedVideoAdClosed(String instanceId) {
        IronSourceIntMedAdsAndroid.onIntClosed(instanceId);
    }

    @Override
    public void onRewardedVideoAdShowFailed(String instanceId, IronSourceError error) {
        IronSourceIntMedAdsAndroid.onIntFailedToShow(instanceId);
    }

    @Override
    public void onRewardedVideoAdClicked(String instanceId) {
        Log.v(TAG, "Tomas test onRewardedVideoAdClicked: " + instanceId);
    }

    /**
     * The reward is only logged; no other code learns of it from this listener.
     */
    @Override
    public void onRewardedVideoAdRewarded(String instanceId) {
        Log.v(TAG, "Tomas test onRewardedVideoAdRewarded: " + instanceId);
    }
}
