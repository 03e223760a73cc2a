/*
 * Runs the Facebook and AdMob interstitial wrappers against the stub SDKs in a Robolectric
 * activity and checks the exact native calls recorded by NativeShadows. Each test first loads with
 * an empty id, which the stubs reject. It then loads a non-empty id, shows the ad and expects it
 * to read as unloaded afterwards.
 */
package org.cocos2dx.cpp;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.cpp.ads.admob.interstitial.mediation.AdmobIntMedAdsAndroid;
import org.cocos2dx.cpp.ads.fbaudience.interstitial.mediation.FBIntMedAdsAndroid;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialMediationTest {
    @Before
    public void startGame() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // heard is static and outlives each test, so it is emptied here, after the activity has
        // started.
        NativeShadows.heard.clear();
    }

    @Test
    public void facebookInterstitialFailsOnAnEmptyIdThenLoadsShowsAndCloses() {
        FBIntMedAdsAndroid.loadIntAds("");
        assertFalse(FBIntMedAdsAndroid.isIntAdLoaded());
        FBIntMedAdsAndroid.showIntAd();
        FBIntMedAdsAndroid.loadIntAds("placement");
        assertTrue(FBIntMedAdsAndroid.isIntAdLoaded());
        FBIntMedAdsAndroid.showIntAd();
        assertEquals(asList("FB onIntFailedToLoad", "FB onIntLoaded", "FB onIntClosed"), NativeShadows.heard);
        assertFalse(FBIntMedAdsAndroid.isIntAdLoaded());
    }

    @Test
    public void admobInterstitialFailsOnAnEmptyIdThenLoadsShowsAndCloses() {
        AdmobIntMedAdsAndroid.loadIntAds("");
        // Robolectric runs the test on the UI thread, so runOnUiThread runs the check at once and
        // the latch never blocks.
        assertFalse(AdmobIntMedAdsAndroid.isIntAdLoaded());
        AdmobIntMedAdsAndroid.showIntAd();
        AdmobIntMedAdsAndroid.loadIntAds("unit");
        assertTrue(AdmobIntMedAdsAndroid.isIntAdLoaded());
        AdmobIntMedAdsAndroid.showIntAd();
        assertEquals(asList("Admob onIntFailedToLoad", "Admob onIntLoaded", "Admob onIntClosed"), NativeShadows.heard);
        assertFalse(AdmobIntMedAdsAndroid.isIntAdLoaded());
    }
}
