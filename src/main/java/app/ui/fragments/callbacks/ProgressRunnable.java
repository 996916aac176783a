/*
 * Advances the RAM booster progress bar by 5 every 10 ms through the fragment's handler, until the
 * value passes 1000.
 */
package app.ui.fragments.callbacks;

import com.jallavan.phone.optimizer.ui.fragments.RamBoosterFragment;

public class ProgressRunnable implements Runnable {

    public final RamBoosterFragment fragment;

    public ProgressRunnable(final RamBoosterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The check comes before the increment. Starting from 0, the bar takes 201 steps and ends
        // at 1005, which takes at least two seconds.
        if (fragment.progressValue <= 1000) {
            fragment.progressBar.setProgress(fragment.progressValue += 5);
            // Reposts the fragment's handlerRunnable field, not necessarily this instance.
            fragment.handler.postDelayed(fragment.handlerRunnable, 10);
        } else {
            fragment.handler.removeCallbacks(fragment.handlerRunnable);
        }
    }
}
