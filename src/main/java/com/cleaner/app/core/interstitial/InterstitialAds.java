/*
 * Keeps the interstitial state in static fields shared by every screen. adUnitId must be set
 * before a Manager is built, because the constructor creates the InterstitialAd from it. Each new
 * Manager replaces the static interstitialAd, and loadAd always acts on the latest one.
 */
package com.cleaner.app.core.interstitial;

import android.app.Activity;

import d.d.b.a.a.InterstitialAd;
import d.d.b.a.e.a.nn2;
import d.d.b.a.e.a.qn2;

/**
 * The app's one interstitial ad and its manager. A subclass says in onAdClosed() what follows the
 * ad.
 */
public class InterstitialAds {
    public static String adUnitId;
    public static Manager manager;
    public static InterstitialAd interstitialAd;

    /**
     * Empty by default, so a plain instance does nothing after the ad closes.
     */
    public void onAdClosed() {
    }

    /**
     * Creates the interstitial for adUnitId and loads it on request.
     */
    public static class Manager {
        public Manager(Activity activity) {
            interstitialAd = new InterstitialAd(activity, adUnitId);
        }

        public void loadAd() {
            interstitialAd.b(new nn2(new qn2()));
        }
    }
}
