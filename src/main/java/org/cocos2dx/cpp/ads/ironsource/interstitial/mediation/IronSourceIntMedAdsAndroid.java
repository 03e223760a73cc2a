/*
 * Forwards interstitial load, check and show requests to IronSourceManager and routes IronSource
 * callbacks by instance ID. setInstanceIds must run before any callback, because isForIntMed reads
 * the list it builds. Each callback checks whether its instance ID is in that list. If it is, the
 * matching native interstitial hook is called. Otherwise the event is passed to IronSourceManager
 * as a rewarded video event for the "IronSource" network.
 */
package org.cocos2dx.cpp.ads.ironsource.interstitial.mediation;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

import org.cocos2dx.cpp.IronSourceManager;

public class IronSourceIntMedAdsAndroid {
    private static final String TAG = IronSourceIntMedAdsAndroid.class.getSimpleName();

    public static void initIronSourceAds(String appKey) {
        IronSourceManager.initIronSourceAds(appKey);
    }

    public static void loadIntAds(String instanceId) {
        IronSourceManager.loadInterstitialAd(instanceId);
    }

    public static boolean isIntAdLoaded(String instanceId) {
        return IronSourceManager.isInterstitialAdLoaded(instanceId);
    }

    public static void showIntAd(String instanceId) {
        IronSourceManager.showInterstitialAd(instanceId);
    }

    private static String instanceIdsStr;
    private static List<String> instanceIdsArray;
    public static void setInstanceIds(String idsStr) {
        instanceIdsStr = idsStr;

        // The string is split on commas without trimming, so "a, b" yields " b" with a leading
        // space, which will not match "b". Arrays.asList returns a fixed-size list.
        instanceIdsArray = Arrays.asList(instanceIdsStr.split(","));

        for (String str : instanceIdsArray) {
            Log.v(TAG, "Rowan test instanceIdsArray: " + str);
        }
    }

    // Instances not in the configured list are handled as rewarded video callbacks
    public static boolean isForIntMed(String instanceId) {
        // The scan is linear and uses exact, case-sensitive equals; setInstanceIds must have run
        // first, or the list is null and this loop throws NullPointerException.
        for (String str : instanceIdsArray) {
            Log.v(TAG, "Rowan test instanceId: " + str);
            if (str.equals(instanceId)) {
                return true;
            }
        }
        return false;
    }

    public static void onIntClosed(String instanceId) {
        if (isForIntMed(instanceId)) {
            Log.v(TAG, "Rowan test found _instanceId: " + instanceId);
            onIntClosed();
        } else {
            Log.v(TAG, "Rowan test not found _instanceId: " + instanceId);
            // A close from a non-interstitial instance is reported as a completed rewarded video
            // worth a fixed 10.0, then as a close.
            IronSourceManager.onRewardedVideoCompleted(10.0, "IronSource");
            IronSourceManager.onRewardedVideoClosed("IronSource");
        }
    }

    public static void onIntLoaded(String instanceId) {
        if (isForIntMed(instanceId)) {
            Log.v(TAG, "Rowan test found _instanceId: " + instanceId);
            onIntLoaded();
        } else {
            Log.v(TAG, "Rowan test not found _instanceId: " + instanceId);
            IronSourceManager.onRewardedAdLoaded("IronSource");
        }
    }

    /**
     * Rewarded load failures carry a fixed error message, not the SDK's details.
     */
    public static void onIntFailedToLoad(String instanceId) {
        if (isForIntMed(instanceId)) {
            Log.v(TAG, "Rowan test found _instanceId: " + instanceId);
            onIntFailedToLoad();
        } else {
            Log.v(TAG, "Rowan test not found _instanceId: " + instanceId);
            IronSourceManager.onRewardedError("IronSource", "error message");
        }
    }

    public static void onIntFailedToShow(String instanceId) {
        if (isForIntMed(instanceId)) {
            Log.v(TAG, "Rowan test found _instanceId: " + instanceId);
            onIntFailedToShow();
        } else {
            Log.v(TAG, "Rowan test not found _instanceId: " + instanceId);
            // For rewarded instances, a show failure is reported only as a close, with no error
            // callback.
            IronSourceManager.onRewardedVideoClosed("IronSource");
        }
    }

    public static native void onIntLoaded();
    public static native void onIntFailedToLoad();
    public static native void onIntFailedToShow();
    public static native void onIntClosed();
}
