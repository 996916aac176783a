/*
 * Copies each animator frame's value into the list fragment's fireworks view as its progress.
 */
package app.ui.fragments.callbacks;

import android.animation.ValueAnimator;

import com.jallavan.phone.optimizer.ui.fragments.ListFragment;

public class FireworksUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ListFragment fragment;

    public FireworksUpdateListener(final ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            // The cast unboxes a Float, as produced by ofFloat from 0 to 1. Any failure is printed
            // and that frame is skipped.
            fragment.fireWorks.setProgress((float) animation.getAnimatedValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
