/*
 * Runs the final stage of the clean sequence when the loader animation ends. It reveals the result
 * card, slides the loaders off screen and plays a two-second fireworks animation. When that
 * animation ends, LoaderEndListener hides the fireworks and the loaders.
 */
package app.ui.fragments.callbacks;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import com.jallavan.phone.optimizer.listeners.SimpleAnimatorListener;
import com.jallavan.phone.optimizer.ui.fragments.RamBoosterFragment;

public class CleanEndListener extends SimpleAnimatorListener {

    public final RamBoosterFragment fragment;

    public CleanEndListener(final RamBoosterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Nothing happens if the fragment's views are not ready when the animation finishes.
        if (fragment.isFragmentReady()) {
            fragment.btnFinish.setVisibility(View.VISIBLE);
            // The fragment's duration value is shown as the number of megabytes cleared.
            fragment.tvCleared.setText(fragment.duration + " MB Cleared");
            fragment.llLoaders.animate().translationY(-1000f).setDuration(2000).start();
            fragment.cvAfterClear.animate().translationY(0f).setDuration(2000).start();
            fragment.fireWorks.setVisibility(View.VISIBLE);
            ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(2000);
            animator.addUpdateListener(new LoaderUpdateListener(fragment));
            animator.addListener(new LoaderEndListener(fragment));
            if (fragment.isFragmentReady()) {
                // The fireworks animator starts only when the view is at zero progress. Otherwise
                // the view is reset to zero and this animator is not started.
                if (fragment.fireWorks.getProgress() == 0f) {
                    animator.start();
                } else {
                    fragment.fireWorks.setProgress(0f);
                }
            }
        }
    }
}
