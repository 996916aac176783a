/*
 * When the RAM booster fireworks animation ends, hides the fireworks and the loader group. This
 * leaves the result card that CleanEndListener slid into place. Nothing changes if the fragment is
 * not ready.
 */
package app.ui.fragments.callbacks;

import android.animation.Animator;
import android.view.View;

import com.jallavan.phone.optimizer.listeners.SimpleAnimatorListener;
import com.jallavan.phone.optimizer.ui.fragments.RamBoosterFragment;

public class LoaderEndListener extends SimpleAnimatorListener {

    public final RamBoosterFragment fragment;

    public LoaderEndListener(final RamBoosterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.isFragmentReady()) {
            fragment.fireWorks.setVisibility(View.GONE);
            fragment.llLoaders.setVisibility(View.GONE);
        }
    }
}
