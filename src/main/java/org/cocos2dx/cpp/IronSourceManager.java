/*
 * Connects the game to the IronSource ads SDK in demand-only mode, covering interstitial, rewarded
 * video and banner ads. Every SDK call is posted to the activity's UI thread with runOnUiThread.
 * The readiness queries block the calling thread on a CountDownLatch until the UI thread reports
 * back. initIronSourceAds has to run before any interstitial or rewarded load. The banner methods
 * share one static banner view, which initBannerAd creates and loadBannerAd, showBannerAd and
 * removeBannerAd then use in that order. The native methods at the end are the entry points into
 * the game's native code.
 */
package org.cocos2dx.cpp;

import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.integration.IntegrationHelper;

import java.util.concurrent.CountDownLatch;

public class IronSourceManager {

    private static final String TAG = "IronSourceManager";
    private static AppActivity sActivity = AppActivity.getsActivity();

    /**
     * Shared banner view that stays null until the task posted by initBannerAd has run on the UI
     * thread.
     */
    private static IronSourceBannerLayout ironSourceBanner;
    /**
     * One listener instance that initBannerAd attaches to each banner it creates.
     */
    private static IronSourceListener ironSourceListener = new IronSourceListener();
    private static IronSourceDemandOnlyListener ironSourceDemandOnlyListener = new IronSourceDemandOnlyListener();

    public static void initIronSourceAds(String appKey) {

        Log.v(TAG, "Tomas test initIronSourceAds appKey: " + appKey);
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Listeners are registered in the same UI-thread task before the SDK is
                // initialized.
                IntegrationHelper.validateIntegration(AppActivity.getsActivity());
                IronSource.setISDemandOnlyInterstitialListener(new IronSourceDemandOnlyListener());
                IronSource.setISDemandOnlyRewardedVideoListener(new IronSourceDemandOnlyListener());
                // Only the rewarded video and interstitial units are initialized here, while
                // banners are created separately through createBanner.
                IronSource.initISDemandOnly(AppActivity.getsActivity(), appKey, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL);
            }
        });

    }

    public static void initInterstitialAd(String instanceId) {
    }

    // load the interstitial ad for <instanceId>
    public static void loadInterstitialAd(String instanceId) {
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IronSource.loadISDemandOnlyInterstitial(instanceId);
            }
        });
    }

    // Checks readiness on the UI thread and waits for the result
    public static boolean isInterstitialAdLoaded(String instanceId) {
        // A count-1 latch plus a one-element array lets the anonymous Runnable pass its result
        // back, because it can only capture effectively final locals.
        CountDownLatch latch = new CountDownLatch(1);
        boolean[] isAvailable = new boolean[1];

        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isAvailable[0] = IronSource.isISDemandOnlyInterstitialReady(instanceId);
                latch.countDown();
            }
        });

        try {
            // Blocks the caller until the UI-thread task counts down, and the latch guarantees the
            // array write is visible after await returns.
            latch.await();
        } catch (InterruptedException e) {
            // If interrupted, just release the latch (not ideal, but avoids blocking)
            latch.countDown();
        }

        // If the wait was interrupted before the task ran, this returns the array's default value,
        // false.
        return isAvailable[0];
    }

    // show interstitial ad for <instanceId> if it is ready
    public static void showInterstitialAd(String instanceId) {

        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The interstitial is shown only when the SDK reports it ready, and otherwise the
                // call does nothing.
                if (isInterstitialAdLoaded(instanceId)) {
                    IronSource.showISDemandOnlyInterstitial(instanceId);
                }
            }
        });
    }

    public static void initRewardedAd(String instanceId) {
    }

    public static void loadRewardedAd(String instanceId) {
        Log.v(TAG, "Tomas test loadRewardedAd instanceId: " + instanceId);
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IronSource.loadISDemandOnlyRewardedVideo(instanceId);
            }
        });
    }

    // Checks availability on the UI thread and waits for the result
    public static boolean isRewardedAdLoaded(String instanceId) {
        // Uses the same latch-and-array handoff as isInterstitialAdLoaded, but queries rewarded
        // video availability.
        CountDownLatch latch = new CountDownLatch(1);
        boolean[] isAvailable = new boolean[1];

        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isAvailable[0] = IronSource.isISDemandOnlyRewardedVideoAvailable(instanceId);
                latch.countDown();
            }
        });

        try {
            latch.await();
        } catch (InterruptedException e) {
            // If interrupted, just release the latch (not ideal, but avoids blocking)
            latch.countDown();
        }

        return isAvailable[0];
    }

    public static void showRewardedAd(String instanceId) {
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The rewarded video is shown only when available, and otherwise the call does
                // nothing.
                if (isRewardedAdLoaded(instanceId)) {
                    IronSource.showISDemandOnlyRewardedVideo(instanceId);
                }
            }
        });
    }

    public static void initBannerAd(String instanceId) {
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Creates a standard-size banner and replaces any previously stored banner
                // reference.
                ironSourceBanner = IronSource.createBanner(AppActivity.getsActivity(), ISBannerSize.BANNER);
                ironSourceBanner.setBannerListener(ironSourceListener);
            }
        });
    }

    public static void loadBannerAd() {
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Relies on initBannerAd having set ironSourceBanner first, and tasks posted from
                // one thread run in call order, so calling initBannerAd then loadBannerAd keeps
                // that order.
                IronSource.loadBanner(ironSourceBanner);
                Log.v(TAG, "Tomas test loadBannerAd");
            }
        });
    }

    /**
     * Starts false, so isBannerAdsAvailable reports false until this public flag is set to true.
     */
    public static boolean isBannerAdLoaded = false;

    public static boolean isBannerAdsAvailable() {
        // Both conditions must hold: a banner must exist and the loaded flag must be set.
        if (ironSourceBanner != null && isBannerAdLoaded) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * position 0 places the banner at the top and 1 at the bottom, and any other value, such as 2,
     * keeps the top gravity set just below.
     */
    public static void showBannerAd(final int position) {
        Log.v(TAG, "Tomas test showBannerAd 1");

        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (isBannerAdsAvailable()) {
                    // android.R.id.content is the activity's root content FrameLayout, so the
                    // banner is drawn on top of the game view.
                    FrameLayout rootFrameLayout = AppActivity.getsActivity().findViewById(android.R.id.content);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    if (position == 0) {
                        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    } else if (position == 1) {
                        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    }

                    // Width matches the parent and height wraps the banner, so the gravity only
                    // chooses the vertical edge.
                    ironSourceBanner.setLayoutParams(layoutParams);
                    rootFrameLayout.addView(ironSourceBanner);
                }
            }
        });

    }

    public static void removeBannerAd() {

        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The parent check makes this do nothing when the banner was never added to a
                // layout or was already removed.
                if (ironSourceBanner != null && ironSourceBanner.getParent() != null) {
                    ((ViewGroup) ironSourceBanner.getParent()).removeView(ironSourceBanner);
                }
            }
        });
    }

    /**
     * Static methods implemented in native code, which Java calls to report rewarded-ad events to
     * the game.
     */
    public native static void onRewardedAdLoaded(String instanceId);
    public native static void onRewardedError(String instanceId, String error);
    public native static void onRewardedVideoClosed(String instanceId);
    public native static void onRewardedVideoCompleted(double rewardCount, String instanceId);

    /**
     * Banner events carry no arguments because only the single shared banner exists.
     */
    public native static void onBannerAdLoaded ();
    public native static void onBannerAdLoadFailed();
    public native static void onBannerAdClicked();
    public native static void onBannerAdShow();
    public native static void onBannerAdRemove();
}
