/*
 * Connects the main screen's four cards to the fragment's single onClick handler and removes that
 * connection on unbind. The constructor first lets the base binding run. It then finds each card
 * by id, keeps the view so it can be detached later, and attaches a listener that passes the
 * tapped view to the fragment. Because all four cards share one handler, onClick must tell them
 * apart by view id. unbind clears the listeners and references before calling the base class, and
 * it may run only once per binding.
 */
package com.jallavan.phone.optimizer.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallavan.phone.optimizer.R;

public class MainFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Non-null only while bound; unbind treats it as the "still bound" flag.
     */
    public MainFragment target2;

    public View apkCard;

    public View logFilesCard;

    public View tempFilesCard;

    public View emptyFoldersCard;

    public MainFragment_ViewBinding(MainFragment fragment, View view) {
        super(fragment, view);
        this.target2 = fragment;
        // findRequiredView fails with an error that quotes the description when the id is absent
        // from the layout, so a layout without this card stops binding here.
        View findRequiredView = Utils.findRequiredView(view, R.id.cvApk, "method 'onClick'");
        this.apkCard = findRequiredView;
        // The debouncing listener keeps a burst of taps from running onClick several times in
        // quick succession.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.cvLogFiles, "method 'onClick'");
        this.logFilesCard = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.cvTempFiles, "method 'onClick'");
        this.tempFilesCard = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.cvEmptyFolders, "method 'onClick'");
        this.emptyFoldersCard = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target2 already null and throws, so each binding must be unbound
        // exactly once.
        if (this.target2 != null) {
            this.target2 = null;
            this.apkCard.setOnClickListener(null);
            this.apkCard = null;
            this.logFilesCard.setOnClickListener(null);
            this.logFilesCard = null;
            this.tempFilesCard.setOnClickListener(null);
            this.tempFilesCard = null;
            this.emptyFoldersCard.setOnClickListener(null);
            this.emptyFoldersCard = null;
            // Base bindings are released only after this class's own views are detached.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
