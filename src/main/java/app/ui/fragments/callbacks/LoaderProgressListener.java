/*
 * Drives the RAM booster loader's progress from the five-second clean animator, whose value runs
 * from 0 to 1. Frames that arrive while the fragment is not ready are ignored, and a failed update
 * is printed.
 */
package app.ui.fragments.callbacks;

import android.animation.ValueAnimator;

import com.jallavan.phone.optimizer.ui.fragments.RamBoosterFragment;

public class LoaderProgressListener implements ValueAnimator.AnimatorUpdateListener {

    public final RamBoosterFragment fragment;

    public LoaderProgressListener(final RamBoosterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (fragment.isFragmentReady()) {
            try {
                fragment.loader.setProgress((float) animation.getAnimatedValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
