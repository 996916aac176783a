/*
 * Runs the RAM boost screen, which starts several timed pieces at once from initViews. initViews
 * picks a random duration and schedules a progress tick on a Handler. It fills the app list from
 * an Observable that loads on the io scheduler and delivers on the main thread, and runs a
 * three-second animator from 0 to that duration with update and end-style listeners. It also
 * installs listeners into RamCleaner's static fields and asks LightService to scan if the service
 * is not already running. The helper callbacks each receive the fragment and share its public
 * fields. onDestroy cancels queued handler work.
 */
package com.jallavan.phone.optimizer.ui.fragments;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragments.callbacks.CleanStartListener;
import app.ui.fragments.callbacks.InstalledAppsLoader;
import app.ui.fragments.callbacks.ProgressRunnable;
import app.ui.fragments.callbacks.RamBoosterObserver;
import app.ui.fragments.callbacks.TrashTextUpdateListener;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.phone.optimizer.HomeActivity;
import com.jallavan.phone.optimizer.R;
import com.jallavan.phone.optimizer.listeners.CleanListener;
import com.jallavan.phone.optimizer.listeners.ScanListener;
import com.jallavan.phone.optimizer.services.LightService;
import com.jallavan.phone.optimizer.ui.adapters.AppsAdapter;
import com.jallavan.phone.optimizer.utils.AppUtils;
import com.jallavan.phone.optimizer.utils.RamCleaner;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

import java.util.Random;

public class RamBoosterFragment extends BaseFragment {
    public static final int ZERO = 0;
    public AppsAdapter appsAdapter;
    @BindView(R.id.avi)
    public AVLoadingIndicatorView avi;
    @BindView(R.id.btnFinish)
    public Button btnFinish;
    @BindView(R.id.cvAfterClear)
    public CardView cvAfterClear;
    /**
     * Chosen in initViews within minDelay..maxDelay inclusive, and used as the animator's end
     * value.
     */
    public int duration;
    @BindView(R.id.fireWorks)
    public LottieAnimationView fireWorks;
    @BindView(R.id.llLoaders)
    public LinearLayout llLoaders;
    @BindView(R.id.loader)
    public LottieAnimationView loader;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.rvApps)
    public RecyclerView rvApps;
    @BindView(R.id.tvCleared)
    public TextView tvCleared;
    @BindView(R.id.tvTrash)
    public TextView tvTrash;
    /**
     * Assigned in initViews; the finish button's click handler goes back through it.
     */
    public HomeActivity activity;
    public RamCleaner ramCleaner;
    /**
     * onDestroy cancels delayRunnable on this handler only if it was set.
     */
    public Handler delayHandler;
    public Runnable delayRunnable;
    public Handler handler;
    public Runnable handlerRunnable;
    public int progressValue = 0;
    /**
     * Default bounds of the random duration; initViews shrinks them after a recent boost.
     */
    public int maxDelay = 800;
    public int minDelay = 300;
    /**
     * Listeners with no overrides, handed to RamCleaner's static fields in initViews.
     */
    public CleanListener cleanListener = new CleanListener() {
    };
    public ScanListener scanListener = new ScanListener() {
    };

    @Override
    public void initViews(Bundle savedInstanceState) {
        this.activity = (HomeActivity) getActivity();
        // A boost finished less than 50 seconds ago leaves almost nothing to free
        if (AppUtils.getLastCleanTime() != 0L && (System.currentTimeMillis() - AppUtils.getLastCleanTime()) / 1000L < 50L) {
            this.minDelay = 0;
            this.maxDelay = 10;
        }
        // min is read after the recent-boost branch, so the shortened bounds take effect.
        int min = this.minDelay;
        // With the defaults, nextInt(501) + 300 gives 300..800; after a recent boost, nextInt(11)
        // + 0 gives 0..10.
        this.duration = new Random().nextInt((this.maxDelay - min) + 1) + min;
        // 8 is View.GONE, so the fireworks take no space until shown.
        this.fireWorks.setVisibility(8);
        this.progressBar.setMax(1000);
        this.handler = new Handler();
        Handler progressHandler = this.handler;
        ProgressRunnable progressRunnable = new ProgressRunnable(this);
        this.handlerRunnable = progressRunnable;
        // First tick comes 100 ms later; the runnable is kept so onDestroy() can cancel it.
        progressHandler.postDelayed(progressRunnable, 100);
        this.appsAdapter = new AppsAdapter();
        // Vertical, non-reversed list.
        this.rvApps.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.rvApps.setAdapter(this.appsAdapter);
        this.rvApps.setItemAnimator(new SlideInLeftAnimator());
        InstalledAppsLoader installedAppsLoader = new InstalledAppsLoader(this);
        // Loading runs on an io thread, and results arrive on the main thread so the observer can
        // touch views.
        Observable.create(installedAppsLoader).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RamBoosterObserver(this));
        // Counts from 0 to duration over three seconds; with a duration of 0 every frame reports
        // 0.
        ValueAnimator animator = ValueAnimator.ofInt(0, this.duration);
        animator.setDuration(3000L);
        animator.addUpdateListener(new TrashTextUpdateListener(this));
        animator.addListener(new CleanStartListener(this));
        animator.start();
        this.ramCleaner = new RamCleaner(this.activity);
        // These are static, so the most recently initialized fragment's listeners replace any
        // earlier ones.
        RamCleaner.scanListener = this.scanListener;
        RamCleaner.cleanListener = this.cleanListener;
        // If the service is running and scanning, this only logs; if it is running but idle, no
        // scan is started.
        if (!LightService.running) {
            // The flag is raised before the service starts.
            RamCleaner.scanRequested = true;
            Intent intent = new Intent(this.ramCleaner.context, LightService.class);
            intent.setAction("action.scan");
            this.ramCleaner.context.startService(intent);
        } else if (RamCleaner.scanning) {
            Log.d("RAMBooster", "Already Scanning.Skip");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rambooster;
    }

    @Override
    public void onDestroy() {
        // Both handlers are cancelled so no queued runnable touches views after teardown;
        // delayHandler may never have been set, hence the null checks.
        Handler currentHandler = this.handler;
        if (currentHandler != null) {
            currentHandler.removeCallbacks(this.handlerRunnable);
        }
        Handler currentFinishHandler = this.delayHandler;
        if (currentFinishHandler != null) {
            currentFinishHandler.removeCallbacks(this.delayRunnable);
        }
        // Pending callbacks are removed before the base class tears down.
        super.onDestroy();
    }
}
