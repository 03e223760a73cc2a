// Stand-in for the IronSource SDK's IronSource: demand-only ads and the banner, with real state.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;

import java.util.HashSet;
import java.util.Set;

public class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL }

    private static boolean initialized;
    private static ISDemandOnlyInterstitialListener interstitialListener;
    private static ISDemandOnlyRewardedVideoListener rewardedVideoListener;
    private static final Set<String> readyInterstitials = new HashSet<>();
    private static final Set<String> readyVideos = new HashSet<>();

    public static void setISDemandOnlyInterstitialListener(ISDemandOnlyInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setISDemandOnlyRewardedVideoListener(ISDemandOnlyRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    /**
     * Only sets a flag and ignores the context, key and ad units, which the real SDK uses to start
     * up.
     */
    public static void initISDemandOnly(Context context, String appKey, AD_UNIT... adUnits) {
        initialized = true;
    }

    private static boolean canLoad(String instanceId) {
        return initialized && instanceId != null && !instanceId.isEmpty();
    }

    /**
     * Calls back at once on the caller's thread; the real SDK loads over the network and calls
     * back later.
     */
    public static void loadISDemandOnlyInterstitial(String instanceId) {
        if (!canLoad(instanceId)) {
            interstitialListener.onInterstitialAdLoadFailed(instanceId, new IronSourceError(510, "load failed"));
        } else {
            readyInterstitials.add(instanceId);
            interstitialListener.onInterstitialAdReady(instanceId);
        }
    }

    public static boolean isISDemandOnlyInterstitialReady(String instanceId) {
        return readyInterstitials.contains(instanceId);
    }

    public static void showISDemandOnlyInterstitial(String instanceId) {
        if (!readyInterstitials.remove(instanceId)) {
            interstitialListener.onInterstitialAdShowFailed(instanceId, new IronSourceError(509, "not ready"));
            return;
        }
        interstitialListener.onInterstitialAdOpened(instanceId);
        interstitialListener.onInterstitialAdClosed(instanceId);
    }

    public static void loadISDemandOnlyRewardedVideo(String instanceId) {
        if (!canLoad(instanceId)) {
            rewardedVideoListener.onRewardedVideoAdLoadFailed(instanceId, new IronSourceError(510, "load failed"));
        } else {
            readyVideos.add(instanceId);
            rewardedVideoListener.onRewardedVideoAdLoadSuccess(instanceId);
        }
    }

    public static boolean isISDemandOnlyRewardedVideoAvailable(String instanceId) {
        return readyVideos.contains(instanceId);
    }

    public static void showISDemandOnlyRewardedVideo(String instanceId) {
        if (!readyVideos.remove(instanceId)) {
            rewardedVideoListener.onRewardedVideoAdShowFailed(instanceId, new IronSourceError(509, "not ready"));
            return;
        }
        rewardedVideoListener.onRewardedVideoAdOpened(instanceId);
        rewardedVideoListener.onRewardedVideoAdRewarded(instanceId);
        rewardedVideoListener.onRewardedVideoAdClosed(instanceId);
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    /**
     * Reports a load at once whenever a listener is set and never reports a failure, unlike the
     * real SDK.
     */
    public static void loadBanner(IronSourceBannerLayout banner) {
        if (banner != null && banner.getBannerListener() != null) {
            banner.getBannerListener().onBannerAdLoaded();
        }
    }
}
