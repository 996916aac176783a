/*
 * Home screen whose click handler routes the bound buttons. junk_clean swaps in a MainFragment,
 * cvRamBooster opens the RAM booster, and rate_us opens the store page. For optimize, the static
 * InterstitialAds state is set up on first use, and the RAM booster screen opens from the local
 * listener's onAdClosed. When an ad is ready, that listener is passed on through
 * InterstitialAdListener; otherwise it is called directly.
 */
package com.jallavan.phone.optimizer.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.cleaner.app.core.interstitial.InterstitialAdListener;
import com.cleaner.app.core.interstitial.InterstitialAds;
import com.cleaner.app.core.ui.base.BaseActivity;
import com.jallavan.phone.optimizer.HomeActivity;
import com.jallavan.phone.optimizer.R;

import java.util.Objects;
import java.util.Random;

public class HomeFragment extends BaseFragment {
    public HomeActivity activity;
    /**
     * nextInt(length) picks an index from 0 to 16, so each of the 17 percentages, from 33 to 90,
     * is equally likely.
     */
    public int progressValues[] = {33, 35, 36, 38, 40, 45, 48, 54, 57, 60, 63, 67, 75, 78, 80, 84, 90};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home2;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The cast requires a HomeActivity host; any other activity throws ClassCastException
        // here.
        this.activity = (HomeActivity) getActivity();
        Random random = new Random();
        int random1 = this.progressValues[random.nextInt(this.progressValues.length)];
        int mem = this.progressValues[random.nextInt(this.progressValues.length)];
    }

    @OnClick
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId != R.id.optimize) {
            if (viewId == R.id.junk_clean) {
                BaseActivity baseActivity = this.activity;
                // Replaces only when the current fragment is not already a MainFragment, so
                // repeated taps do not swap in a second copy.
                if (!(baseActivity.getCurrentFragment() != null && baseActivity.getCurrentFragment() instanceof MainFragment)) {
                    Fragment mainFragment = new MainFragment();
                    mainFragment.setArguments(new Bundle());
                    baseActivity.replaceFragment(mainFragment, "HomeFragment");
                }
            } else if (viewId == R.id.rate_us) {
                Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=APP ID"));
                // A detached fragment throws IllegalStateException here rather than
                // opening the store page.
                startActivity(browserIntent);
            } else if (viewId == R.id.cvRamBooster) {
                this.activity.showRamBoosterFragment();
            }
        } else {
            final HomeActivity homeActivity = this.activity;
            InterstitialAds.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
            // The manager lives in a static field and is created only on the first optimize tap;
            // later taps reuse it.
            if (InterstitialAds.manager == null) {
                InterstitialAds.manager = new InterstitialAds.Manager(homeActivity);
            }
            InterstitialAds.Manager manager = InterstitialAds.manager;
            // A local subclass, so onAdClosed can reach this fragment's activity through
            // HomeFragment.this.
            class RamBoostAdListener extends InterstitialAds {
                @Override
                public void onAdClosed() {
                    HomeFragment.this.activity.showRamBoosterFragment();
                }
            }
            RamBoostAdListener adListener = new RamBoostAdListener();
            Objects.requireNonNull(manager);
            // Show the interstitial first if one is ready, otherwise load one and go straight on
            if (InterstitialAds.interstitialAd.a()) {
                InterstitialAds.interstitialAd.f();
                InterstitialAds.interstitialAd.c(new InterstitialAdListener(manager, adListener));
                return;
            }
            // With no ad ready, a load is started, but onAdClosed is called at once, so the RAM
            // booster opens without waiting for it.
            manager.loadAd();
            adListener.onAdClosed();
        }
    }

    @Override
    public void onFragmentReady() {
    }
}
