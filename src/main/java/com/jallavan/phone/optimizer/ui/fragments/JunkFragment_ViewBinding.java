/*
 * Extends the base binding so a JunkFragment gets nativeAdContainer plus click handling on the
 * cvApk, cvLogFiles, cvTempFiles and cvEmptyFolders cards, all routed to JunkFragment.onClick. The
 * card views are held in fields so that unbind can remove their listeners before the base unbind
 * clears nativeAdContainer.
 */
package com.jallavan.phone.optimizer.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallavan.phone.optimizer.R;

public class JunkFragment_ViewBinding extends BaseFragment_ViewBinding {
    public JunkFragment junkTarget;
    public View cvApkView;
    public View cvLogFilesView;
    public View cvTempFilesView;
    public View cvEmptyFoldersView;

    /**
     * super binds nativeAdContainer first; each findRequiredView below throws if its id is not in
     * the inflated layout.
     */
    public JunkFragment_ViewBinding(final JunkFragment target, View source) {
        super(target, source);
        this.junkTarget = target;
        View view = Utils.findRequiredView(source, R.id.cvApk, "method 'onClick'");
        this.cvApkView = view;
        // Each listener captures the final target parameter, which is why the views must have
        // their listeners removed in unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.cvLogFiles, "method 'onClick'");
        this.cvLogFilesView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.cvTempFiles, "method 'onClick'");
        this.cvTempFilesView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.cvEmptyFolders, "method 'onClick'");
        this.cvEmptyFoldersView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // junkTarget guards against a second call: it is nulled first, so calling unbind again
        // throws rather than dereferencing the cleared view fields.
        if (this.junkTarget != null) {
            this.junkTarget = null;
            this.cvApkView.setOnClickListener(null);
            this.cvApkView = null;
            this.cvLogFilesView.setOnClickListener(null);
            this.cvLogFilesView = null;
            this.cvTempFilesView.setOnClickListener(null);
            this.cvTempFilesView = null;
            this.cvEmptyFoldersView.setOnClickListener(null);
            this.cvEmptyFoldersView = null;
            // Runs after this class's views are released; the base unbind then clears
            // nativeAdContainer and its own target.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
