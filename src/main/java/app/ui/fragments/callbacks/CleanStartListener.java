/*
 * When the clean-start animation ends, saves the clean time and schedules HideLoaderRunnable for
 * two seconds later. It also runs a five-second loader animation that, through CleanEndListener,
 * leads to the cleared-result stage. It writes the fragment's delayHandler and delayRunnable,
 * replacing whatever RamBoosterObserver stored there.
 */
package app.ui.fragments.callbacks;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Handler;

import com.jallavan.phone.optimizer.listeners.SimpleAnimatorListener;
import com.jallavan.phone.optimizer.preferences.AppPreferences;
import com.jallavan.phone.optimizer.storage.PreferencesHolder;
import com.jallavan.phone.optimizer.ui.fragments.RamBoosterFragment;

public class CleanStartListener extends SimpleAnimatorListener {

    public final RamBoosterFragment fragment;

    public CleanStartListener(final RamBoosterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        //Remember when the last clean happened
        long currentTimeMillis = System.currentTimeMillis();
        AppPreferences appPreferences = PreferencesHolder.instance;
        if (appPreferences == null) {
            // PreferencesHolder.instance must be set before any clean finishes. Without it this
            // callback throws instead of skipping the timestamp.
            throw new RuntimeException("AppPreferences has not been instantiated. Call init() with context");
        }
        // commit writes synchronously, so the time is stored before the later steps run.
        appPreferences.sharedPreferences.edit().putLong("LAST_CLEAN_TIME", currentTimeMillis).commit();

        // The new Handler is bound to the looper of the thread running this callback, so
        // HideLoaderRunnable runs on that same thread.
        fragment.delayHandler = new Handler();
        fragment.delayRunnable = new HideLoaderRunnable(fragment);
        fragment.delayHandler.postDelayed(fragment.delayRunnable, 2000);

        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(5000);
        animator.addUpdateListener(new LoaderProgressListener(fragment));
        animator.addListener(new CleanEndListener(fragment));
        try {
            if (fragment.isFragmentReady()) {
                // The loader animator runs only when the loader is at zero progress. Otherwise the
                // loader is just reset to zero.
                if (fragment.loader.getProgress() == 0f) {
                    animator.start();
                } else {
                    fragment.loader.setProgress(0f);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
