/*
 * Robolectric shadows replace the static callback methods of IronSourceManager and the three
 * interstitial wrappers with Java bodies. Each body appends one string to heard. The interstitial
 * shadows give a network prefix and the method name; the manager shadows give the method name
 * followed by its arguments. Tests compare heard against an exact ordered list.
 */
package org.cocos2dx.cpp;

import org.cocos2dx.cpp.ads.admob.interstitial.mediation.AdmobIntMedAdsAndroid;
import org.cocos2dx.cpp.ads.fbaudience.interstitial.mediation.FBIntMedAdsAndroid;
import org.cocos2dx.cpp.ads.ironsource.interstitial.mediation.IronSourceIntMedAdsAndroid;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** Plays the game's native side: each native call is recorded with its arguments. */
public class NativeShadows {
    /**
     * Shared by every shadow and every test; nothing here clears it, so each test's setup must.
     */
    public static final List<String> heard = new ArrayList<>();

    @Implements(IronSourceManager.class)
    public static class Manager {
        @Implementation protected static void onRewardedAdLoaded(String id) { heard.add("onRewardedAdLoaded " + id); }
        /**
         * Id and error are joined by a slash, giving "IronSource/error message" in the failed-load
         * test.
         */
        @Implementation protected static void onRewardedError(String id, String error) { heard.add("onRewardedError " + id + "/" + error); }
        @Implementation protected static void onRewardedVideoClosed(String id) { heard.add("onRewardedVideoClosed " + id); }
        /**
         * The double is printed in Java's form, so a reward of 10 is recorded as "10.0".
         */
        @Implementation protected static void onRewardedVideoCompleted(double reward, String id) { heard.add("onRewardedVideoCompleted " + reward + " " + id); }
        @Implementation protected static void onBannerAdLoaded() { heard.add("onBannerAdLoaded"); }
    }

    @Implements(IronSourceIntMedAdsAndroid.class)
    public static class IronSourceInt {
        /**
         * Only the no-argument onIntLoaded, onIntFailedToLoad and onIntClosed are shadowed; the
         * String-taking versions that IronSourceDemandOnlyListener calls are other methods.
         */
        @Implementation protected static void onIntLoaded() { heard.add("IronSource onIntLoaded"); }
        @Implementation protected static void onIntFailedToLoad() { heard.add("IronSource onIntFailedToLoad"); }
        @Implementation protected static void onIntClosed() { heard.add("IronSource onIntClosed"); }
    }

    @Implements(FBIntMedAdsAndroid.class)
    public static class Facebook {
        @Implementation protected static void onIntLoaded() { heard.add("FB onIntLoaded"); }
        @Implementation protected static void onIntFailedToLoad() { heard.add("FB onIntFailedToLoad"); }
        @Implementation protected static void onIntClosed() { heard.add("FB onIntClosed"); }
    }

    @Implements(AdmobIntMedAdsAndroid.class)
    public static class Admob {
        @Implementation protected static void onIntLoaded() { heard.add("Admob onIntLoaded"); }
        @Implementation protected static void onIntFailedToLoad() { heard.add("Admob onIntFailedToLoad"); }
        @Implementation protected static void onIntClosed() { heard.add("Admob onIntClosed"); }
    }
}
