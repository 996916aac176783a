/*
 * Drives the RAM booster fireworks progress from CleanEndListener's two-second animator, whose
 * value runs from 0 to 1. Frames are ignored while the fragment is not ready.
 */
package app.ui.fragments.callbacks;

import android.animation.ValueAnimator;

import com.jallavan.phone.optimizer.ui.fragments.RamBoosterFragment;

public class LoaderUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final RamBoosterFragment fragment;

    public LoaderUpdateListener(final RamBoosterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (fragment.isFragmentReady()) {
            fragment.fireWorks.setProgress((float) animation.getAnimatedValue());
        }
    }
}
