/*
 * Writes each animator frame's value into the RAM booster trash label as megabytes, while the
 * fragment is ready.
 */
package app.ui.fragments.callbacks;

import android.animation.ValueAnimator;

import com.jallavan.phone.optimizer.ui.fragments.RamBoosterFragment;

public class TrashTextUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final RamBoosterFragment fragment;

    public TrashTextUpdateListener(final RamBoosterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (fragment.isFragmentReady()) {
            // The text follows the value's type: an Integer 12 shows "12 MB", and a Float 12.5
            // shows "12.5 MB".
            fragment.tvTrash.setText(animation.getAnimatedValue().toString() + " MB");
        }
    }
}
