/*
 * Extends the base binding so a HomeFragment gets nativeAdContainer plus click handling on the
 * optimize, junk_clean, cvRamBooster and rate_us views, all routed to HomeFragment.onClick. The
 * four views are kept in fields so that unbind can detach their listeners. unbind then lets the
 * base class clear nativeAdContainer and its own target.
 */
package com.jallavan.phone.optimizer.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallavan.phone.optimizer.R;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
    public HomeFragment homeTarget;
    public View optimizeButton;
    public View junkCleanButton;
    public View cvRamBoosterButton;
    public View rateUsButton;

    /**
     * super runs first and binds nativeAdContainer; each findRequiredView then throws if its id is
     * missing from the inflated layout.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        super(target, source);
        this.homeTarget = target;
        View view = Utils.findRequiredView(source, R.id.optimize, "method 'onClick'");
        this.optimizeButton = view;
        // DebouncingOnClickListener ignores clicks that arrive before the re-enable it posts to
        // the main thread has run, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.junk_clean, "method 'onClick'");
        this.junkCleanButton = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.cvRamBooster, "method 'onClick'");
        this.cvRamBoosterButton = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.rate_us, "method 'onClick'");
        this.rateUsButton = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // homeTarget acts as the bound flag: it is nulled before anything else, so a repeat call
        // throws instead of touching the view fields that are already null.
        if (this.homeTarget != null) {
            this.homeTarget = null;
            // The anonymous listeners capture the fragment; removing them drops that reference
            // from the views.
            this.optimizeButton.setOnClickListener(null);
            this.optimizeButton = null;
            this.junkCleanButton.setOnClickListener(null);
            this.junkCleanButton = null;
            this.cvRamBoosterButton.setOnClickListener(null);
            this.cvRamBoosterButton = null;
            this.rateUsButton.setOnClickListener(null);
            this.rateUsButton = null;
            // The base unbind runs last, after this class has released its own views.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
