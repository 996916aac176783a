/*
 * Binds the RAM boost layout's views into the fragment's annotated fields and wires its finish
 * button. The constructor finds each required view, casts it to the field's declared type and
 * stores it directly on the fragment. The finish button also gets a click listener that goes back
 * through the host activity. unbind nulls every one of those fields, detaches the listener and
 * then releases the base bindings; a second call throws.
 */
package com.jallavan.phone.optimizer.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.phone.optimizer.R;
import com.wang.avi.AVLoadingIndicatorView;

public class RamBoosterFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Non-null only while bound; unbind checks it before clearing anything.
     */
    public RamBoosterFragment target3;
    /**
     * Kept separately so the listener can still be detached after fragment.btnFinish has been
     * nulled.
     */
    public View finishClickView;

    public RamBoosterFragment_ViewBinding(RamBoosterFragment fragment, View view) {
        super(fragment, view);
        this.target3 = fragment;
        // castView throws, naming the field, if the view found under this id is not of the
        // expected type.
        fragment.loader = Utils.castView(Utils.findRequiredView(view, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", LottieAnimationView.class);
        fragment.fireWorks = Utils.castView(Utils.findRequiredView(view, R.id.fireWorks, "field 'fireWorks'"), R.id.fireWorks, "field 'fireWorks'", LottieAnimationView.class);
        fragment.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        fragment.rvApps = Utils.castView(Utils.findRequiredView(view, R.id.rvApps, "field 'rvApps'"), R.id.rvApps, "field 'rvApps'", RecyclerView.class);
        fragment.tvTrash = Utils.castView(Utils.findRequiredView(view, R.id.tvTrash, "field 'tvTrash'"), R.id.tvTrash, "field 'tvTrash'", TextView.class);
        fragment.avi = Utils.castView(Utils.findRequiredView(view, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        fragment.llLoaders = Utils.castView(Utils.findRequiredView(view, R.id.llLoaders, "field 'llLoaders'"), R.id.llLoaders, "field 'llLoaders'", LinearLayout.class);
        fragment.cvAfterClear = Utils.castView(Utils.findRequiredView(view, R.id.cvAfterClear, "field 'cvAfterClear'"), R.id.cvAfterClear, "field 'cvAfterClear'", CardView.class);
        fragment.tvCleared = Utils.castView(Utils.findRequiredView(view, R.id.tvCleared, "field 'tvCleared'"), R.id.tvCleared, "field 'tvCleared'", TextView.class);
        // The description names both the field and the method, so a missing button is reported for
        // both uses.
        View findRequiredView = Utils.findRequiredView(view, R.id.btnFinish, "field 'btnFinish' and method 'onClick'");
        fragment.btnFinish = Utils.castView(findRequiredView, R.id.btnFinish, "field 'btnFinish'", Button.class);
        this.finishClickView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (view.getId() == R.id.btnFinish) {
                    // Relies on fragment.activity, which initViews assigns.
                    fragment.activity.onBackPressed();
                }
            }
        });
    }

    @Override
    public void unbind() {
        RamBoosterFragment target = this.target3;
        // Copied to a local so the fields can be cleared after target3 is set to null.
        if (target != null) {
            this.target3 = null;
            target.loader = null;
            target.fireWorks = null;
            target.progressBar = null;
            target.rvApps = null;
            target.tvTrash = null;
            target.avi = null;
            target.llLoaders = null;
            target.cvAfterClear = null;
            target.tvCleared = null;
            target.btnFinish = null;
            // The listener is detached through the stored view because the fragment's btnFinish
            // field was already cleared above.
            this.finishClickView.setOnClickListener(null);
            this.finishClickView = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
