/*
 * Binds the shared nativeAdContainer field for every BaseFragment and clears it again; each
 * screen's binding class extends this one and calls its constructor first and its unbind last.
 */
package com.jallavan.phone.optimizer.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.jallavan.phone.optimizer.R;

public class BaseFragment_ViewBinding implements Unbinder {
    public BaseFragment target;

    public BaseFragment_ViewBinding(BaseFragment fragment, View source) {
        this.target = fragment;
        // findViewById returns null when the layout has no such id, unlike the findRequiredView
        // lookups in the subclasses.
        fragment.nativeAdContainer = Utils.castView(source.findViewById(R.id.nativeAdContainer), R.id.nativeAdContainer, "field 'nativeAdContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        BaseFragment fragment = this.target;
        // target is cleared first, so a second unbind finds null and throws.
        if (fragment != null) {
            this.target = null;
            fragment.nativeAdContainer = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
