// Stand-in for Facebook Audience Network's InterstitialAd: loads and shows with real state.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private boolean loaded;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public class InterstitialLoadAdConfig {
        private InterstitialAdListener listener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    /**
     * Calls the listener at once inside loadAd, while the real SDK loads over the network and
     * reports later.
     */
    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        if (placementId == null || placementId.isEmpty()) {
            listener.onError(this, new AdError("empty placement id"));
        } else {
            loaded = true;
            listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void destroy() {
        loaded = false;
    }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
        return true;
    }
}
