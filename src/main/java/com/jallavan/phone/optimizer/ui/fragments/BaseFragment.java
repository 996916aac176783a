/*
 * Base class for the app's screens. onCreateView inflates the layout a subclass names in
 * getLayoutId, binds its views with ButterKnife, creates a fresh CompositeDisposable and starts
 * loading a native ad into nativeAdContainer. onViewCreated then hands control to the subclass's
 * initViews, so the bound fields are already set when initViews runs. onDestroyView disposes the
 * disposables and then unbinds the views. onCreateView, onCreate and onViewCreated are final, so
 * subclasses shape their screen only through getLayoutId, initViews and onFragmentReady.
 */
package com.jallavan.phone.optimizer.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import androidx.core.util.Preconditions;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jallavan.phone.optimizer.R;

import com.cleaner.app.core.listeners.NativeAdCallback;
import com.cleaner.app.core.nativeads.NativeAdEventListener;
import com.cleaner.app.core.nativeads.NativeAdLoadedListener;

import d.d.b.a.a.s;
import d.d.b.a.e.a.ek2;
import d.d.b.a.e.a.el2;
import d.d.b.a.e.a.hl2;
import d.d.b.a.e.a.kk2;
import d.d.b.a.e.a.nn2;
import d.d.b.a.e.a.o5;
import d.d.b.a.e.a.qn2;
import d.d.b.a.e.a.sl2;
import d.d.b.a.e.a.u2;
import d.d.b.a.e.a.xk2;
import d.d.b.a.e.a.ya;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

public abstract class BaseFragment extends Fragment {
    /**
     * Set by BaseFragment_ViewBinding during ButterKnife.bind in onCreateView, and set back to
     * null by unbind in onDestroyView.
     */
    @BindView(R.id.nativeAdContainer)
    public FrameLayout nativeAdContainer;
    /**
     * Null until the first onCreateView; onDestroyView treats a non-null value as the sign that
     * views were bound.
     */
    public Unbinder unbinder;
    /**
     * A new instance is created on each onCreateView and disposed in onDestroyView, so each
     * instance covers exactly one view lifetime.
     */
    public CompositeDisposable uiHelper;

    /**
     * Inflated by onCreateView; the layout must hold every id the matching binding class requires,
     * or binding throws before initViews runs.
     */
    public abstract int getLayoutId();

    /**
     * Called from onViewCreated after the views are bound; the bundle is null on a first creation
     * and holds saved state on re-creation.
     */
    public abstract void initViews(Bundle bundle);

    public void onFragmentReady() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstance) {
        // attachToRoot is false because the fragment host adds the returned view to parent itself;
        // parent is passed only so layout params resolve.
        View view = inflater.inflate(getLayoutId(), parent, false);
        this.unbinder = ButterKnife.bind(this, view);
        this.uiHelper = new CompositeDisposable();
        // getActivity() is null when the fragment is not attached; the checkNotNull below then
        // throws NullPointerException with its message before any ad work starts.
        FragmentActivity context = getActivity();
        FrameLayout nativeAdContainer = this.nativeAdContainer;
        NativeAdCallback adCallback = new NativeAdCallback() {};
        // Builds a native ad loader for nativeAdContainer and starts loading an ad
        Preconditions.checkNotNull(context, "context cannot be null");
        xk2 clientFactory = hl2.j.b;
        ya adapterCreator = new ya();
        // A null value here throws NullPointerException and aborts onCreateView, so no view is
        // returned.
        Objects.requireNonNull(clientFactory);
        sl2 loaderBuilder = (sl2) new el2(clientFactory, context, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).b(context, false);
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(nativeAdContainer, adCallback);
        // Each builder call below sits in its own try block, so a RemoteException in one step is
        // only logged and the later steps still run.
        try {
            loaderBuilder.a6(new o5(loadedListener));
        } catch (RemoteException ex) {
            d.d.b.a.b.k.e_2.g1("Failed to add google native ad listener", ex);
        }
        s.a_2 videoOptionsBuilder = new s.a_2();
        videoOptionsBuilder.a = true;
        d.d.b.a.a.d_2 adLoader = null;
        s videoOptions = new s(videoOptionsBuilder, null);
        d.d.b.a.a.u.e_2.a_2 nativeOptionsBuilder = new d.d.b.a.a.u.e_2.a_2();
        nativeOptionsBuilder.e = videoOptions;
        d.d.b.a.a.u.e_2 nativeAdOptions = nativeOptionsBuilder.a();
        try {
            loaderBuilder.M1(new u2(nativeAdOptions));
        } catch (RemoteException ex) {
            d.d.b.a.b.k.e_2.g1("Failed to specify native ad options", ex);
        }
        NativeAdEventListener adListener = new NativeAdEventListener();
        try {
            loaderBuilder.H5(new ek2(adListener));
        } catch (RemoteException ex) {
            d.d.b.a.b.k.e_2.g1("Failed to set AdListener.", ex);
        }
        try {
            adLoader = new d.d.b.a.a.d_2(context, loaderBuilder.y1());
        } catch (RemoteException ex) {
            d.d.b.a.b.k.e_2.c1("Failed to build AdLoader.", ex);
        }
        qn2 requestBuilder = new qn2();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        nn2 adRequest = new nn2(requestBuilder);
        // adLoader stays null when building it failed above; then there is nothing to load
        if (adLoader == null) {
            return view;
        }
        // A RemoteException while loading is only logged; the inflated view is returned either
        // way.
        try {
            adLoader.b.o1(kk2.a(adLoader.a, adRequest));
        } catch (RemoteException ex) {
            d.d.b.a.b.k.e_2.c1("Failed to load ad.", ex);
        }
        return view;
    }

    /**
     * True only while all six checks pass: the fragment is added and attached to a host activity,
     * not being removed or detached, and its view exists.
     */
    public boolean isFragmentReady() {
        return !isRemoving() && getActivity() != null && !isDetached() && getHost() != null && isAdded() && getView() != null;
    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onViewCreated(View v, Bundle bundle) {
        initViews(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Unbinder boundUnbinder = this.unbinder;
        if (boundUnbinder != null) {
            // Work started for this view, such as a scan, would reach its unbound fields: drop it
            this.uiHelper.dispose();
            boundUnbinder.unbind();
        }
    }
}
