/*
 * Links the ad library's close event to the app. The InterstitialAds subclass runs its follow-up
 * first, and only then does the shared manager start loading a new ad for the next showing.
 */
package com.cleaner.app.core.interstitial;

import d.d.b.a.a.AdListener;

/**
 * When the interstitial closes, tells the listener and loads the next ad.
 */
public class InterstitialAdListener extends AdListener {
    public final InterstitialAds.Manager manager;
    public final InterstitialAds listener;

    public InterstitialAdListener(InterstitialAds.Manager manager, InterstitialAds listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        listener.onAdClosed();
        manager.loadAd();
    }
}
