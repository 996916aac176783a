/*
 * Each loaded ad inflates a new R.layout.native_ad_view and swaps it into the container. The
 * container therefore holds at most one ad view at a time.
 */
package com.cleaner.app.core.nativeads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cleaner.app.core.listeners.NativeAdCallback;
import com.jallavan.phone.optimizer.R;

import d.d.b.a.a.u.NativeAd;

/**
 * Puts a loaded native ad's view into the screen's ad container, in place of any earlier one.
 */
public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final FrameLayout container;
    public final NativeAdCallback callback;

    public NativeAdLoadedListener(FrameLayout container, NativeAdCallback callback) {
        this.container = container;
        this.callback = callback;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Passing the container as parent with attachToRoot false gives the view the container's
        // layout params without adding it, so the removeAllViews and addView that follow control
        // the swap.
        View adView = LayoutInflater.from(container.getContext()).inflate(R.layout.native_ad_view, container, false);
        container.removeAllViews();
        container.addView(adView);
    }
}
