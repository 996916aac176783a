/*
 * Binds ListFragment's views. After the base class binds nativeAdContainer, it fills the
 * fragment's panel, list, loader, animation and text fields. It also attaches click listeners to
 * finish, btnAllowPermission, btnCancel, btnDelete and icSelectAll, each forwarding to
 * ListFragment.onClick. Every lookup uses findRequiredView, so the layout must hold each id or
 * construction throws, and castView also checks the class of each view. unbind nulls the
 * fragment's fields and detaches the listeners before handing over to the base unbind.
 */
package com.jallavan.phone.optimizer.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.phone.optimizer.R;

public class ListFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Non-null only between construction and unbind; it is the guard against a second unbind.
     */
    public ListFragment listTarget;
    /**
     * This field and the four below are kept only so unbind can remove their click listeners.
     */
    public View finishButton;
    public View btnAllowPermissionView;
    public View btnCancelView;
    public View btnDeleteView;
    public View icSelectAllView;

    public ListFragment_ViewBinding(final ListFragment target, View source) {
        super(target, source);
        this.listTarget = target;
        // castView fails if the view under the id is not of the given class, for example a
        // TextView where a LinearLayout is expected.
        target.llPermission = Utils.castView(Utils.findRequiredView(source, R.id.llPermission, "field 'llPermission'"), R.id.llPermission, "field 'llPermission'", LinearLayout.class);
        target.llButtons = Utils.castView(Utils.findRequiredView(source, R.id.llButtons, "field 'llButtons'"), R.id.llButtons, "field 'llButtons'", LinearLayout.class);
        target.cvNoData = Utils.castView(Utils.findRequiredView(source, R.id.cvNoData, "field 'cvNoData'"), R.id.cvNoData, "field 'cvNoData'", CardView.class);
        View view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
        Button finish = Utils.castView(view, R.id.finish, "field 'finish'", Button.class);
        this.finishButton = view;
        // The listener captures the final target, so each click calls onClick on the fragment
        // instance bound here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These fields are set straight on the fragment, so ListFragment can use them as soon as
        // initViews runs.
        target.flLoader = Utils.castView(Utils.findRequiredView(source, R.id.flLoader, "field 'flLoader'"), R.id.flLoader, "field 'flLoader'", FrameLayout.class);
        target.rvFiles = Utils.castView(Utils.findRequiredView(source, R.id.rvFiles, "field 'rvFiles'"), R.id.rvFiles, "field 'rvFiles'", RecyclerView.class);
        CardView cvAfterClear = Utils.castView(Utils.findRequiredView(source, R.id.cvAfterClear, "field 'cvAfterClear'"), R.id.cvAfterClear, "field 'cvAfterClear'", CardView.class);
        target.fireWorks = Utils.castView(Utils.findRequiredView(source, R.id.fireWorks, "field 'fireWorks'"), R.id.fireWorks, "field 'fireWorks'", LottieAnimationView.class);
        target.tvTotalSize = Utils.castView(Utils.findRequiredView(source, R.id.tvTotalSize, "field 'tvTotalSize'"), R.id.tvTotalSize, "field 'tvTotalSize'", TextView.class);
        TextView tvCleared = Utils.castView(Utils.findRequiredView(source, R.id.tvCleared, "field 'tvCleared'"), R.id.tvCleared, "field 'tvCleared'", TextView.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Click-only ids are looked up without a cast, because only the View is needed to attach a
        // listener.
        View view2 = Utils.findRequiredView(source, R.id.btnAllowPermission, "method 'onClick'");
        this.btnAllowPermissionView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
        this.btnCancelView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.btnDelete, "method 'onClick'");
        this.btnDeleteView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.icSelectAll, "method 'onClick'");
        this.icSelectAllView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // If listTarget is already null, this throws, so each binding can be unbound only once.
        ListFragment target = this.listTarget;
        if (target != null) {
            this.listTarget = null;
            // Clearing the fragment's view fields lets the old views be collected after
            // onDestroyView even while the fragment itself is kept.
            target.llPermission = null;
            target.llButtons = null;
            target.cvNoData = null;
            target.flLoader = null;
            target.rvFiles = null;
            target.fireWorks = null;
            target.tvTotalSize = null;
            target.tvTitle = null;
            // The anonymous listeners hold the fragment; removing them breaks that reference from
            // the views.
            this.finishButton.setOnClickListener(null);
            this.finishButton = null;
            this.btnAllowPermissionView.setOnClickListener(null);
            this.btnAllowPermissionView = null;
            this.btnCancelView.setOnClickListener(null);
            this.btnCancelView = null;
            this.btnDeleteView.setOnClickListener(null);
            this.btnDeleteView = null;
            this.icSelectAllView.setOnClickListener(null);
            this.icSelectAllView = null;
            // Called last, so the base class clears nativeAdContainer only after this class has
            // released everything it bound.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
