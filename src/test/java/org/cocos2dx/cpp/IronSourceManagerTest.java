/*
 * Tests IronSourceManager and IronSourceIntMedAdsAndroid against the stub IronSource SDK in a
 * Robolectric activity, checking which native hooks fire and in what order. Before each test, two
 * interstitial instance ids are listed and the SDK is initialised. The tests cover a listed
 * interstitial, an unlisted rewarded video, failed and unloaded cases, and the banner placed in
 * the content view.
 */
package org.cocos2dx.cpp;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.widget.FrameLayout;

import org.cocos2dx.cpp.ads.ironsource.interstitial.mediation.IronSourceIntMedAdsAndroid;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IronSourceManagerTest {
    private AppActivity activity;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        NativeShadows.heard.clear();
        IronSourceIntMedAdsAndroid.setInstanceIds("int1,int2");
        IronSourceIntMedAdsAndroid.initIronSourceAds("appKey");
    }

    @Test
    public void listedInterstitialLoadsShowsAndClosesThroughItsOwnNatives() {
        IronSourceIntMedAdsAndroid.loadIntAds("int2");
        assertTrue(IronSourceIntMedAdsAndroid.isIntAdLoaded("int2"));
        IronSourceIntMedAdsAndroid.showIntAd("int2");
        assertEquals(asList("IronSource onIntLoaded", "IronSource onIntClosed"), NativeShadows.heard);
        assertFalse(IronSourceIntMedAdsAndroid.isIntAdLoaded("int2"));
    }

    @Test
    public void unlistedRewardedVideoRewardsThenCloses() {
        IronSourceManager.loadRewardedAd("video");
        assertTrue(IronSourceManager.isRewardedAdLoaded("video"));
        IronSourceManager.showRewardedAd("video");
        // The rewarded natives get "IronSource" as their id, not "video", and the reward arrives
        // as 10.0 before the close.
        assertEquals(asList("onRewardedAdLoaded IronSource", "onRewardedVideoCompleted 10.0 IronSource",
                "onRewardedVideoClosed IronSource"), NativeShadows.heard);
        assertFalse(IronSourceManager.isRewardedAdLoaded("video"));
    }

    @Test
    public void failedLoadGivesFixedErrorAndUnloadedShowIsSilent() {
        IronSourceManager.loadRewardedAd("");
        // The expected error text is a fixed "error message", not the stub's "510: load failed".
        assertEquals(asList("onRewardedError IronSource/error message"), NativeShadows.heard);
        NativeShadows.heard.clear();
        // Showing a video that never loaded, or int1, which is listed but not loaded, must record
        // nothing.
        IronSourceManager.showRewardedAd("never");
        IronSourceManager.showInterstitialAd("int1");
        assertEquals(asList(), NativeShadows.heard);
    }

    @Test
    public void bannerLoadsShowsAtTheGivenEdgeAndIsRemoved() {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Before initBannerAd, load and show add no view to the content.
        IronSourceManager.loadBannerAd();
        IronSourceManager.showBannerAd(1);
        assertEquals(0, content.getChildCount());

        IronSourceManager.initBannerAd("banner");
        IronSourceManager.loadBannerAd();
        assertTrue(IronSourceManager.isBannerAdsAvailable());
        assertEquals(asList("onBannerAdLoaded"), NativeShadows.heard);
        IronSourceManager.showBannerAd(1);
        // Position 1 places the banner at the bottom centre; position 0 below places it at the top
        // centre.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, gravity(content));
        IronSourceManager.removeBannerAd();
        assertEquals(0, content.getChildCount());
        IronSourceManager.showBannerAd(0);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, gravity(content));
    }

    /**
     * Asserts the content holds exactly one view, then returns the gravity from its layout
     * parameters.
     */
    private static int gravity(FrameLayout content) {
        assertEquals(1, content.getChildCount());
        return ((FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams()).gravity;
    }
}
